/*
 * Holds the fields of the login, registration and password-reset forms in one model; strings start
 * empty and passport starts false.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.BaseModel;

/**
 * 登录/注册/找回密码表单
 */
public class Login extends BaseModel {

    /**
     * Each setter stores its argument unchanged, including null.
     */
    private String phone = "";
    private String password = "";
    private String code = "";
    /**
     * The snake_case field names carry through to the accessor names, as getNew_password and
     * setRe_password show.
     */
    private String new_password = "";
    private String re_password = "";
    /** 该手机号是否已有账号 */
    private boolean passport;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public String getRe_password() {
        return re_password;
    }

    public void setRe_password(String re_password) {
        this.re_password = re_password;
    }

    /**
     * Boolean getter named isPassport rather than getPassport; false until setPassport(true) is
     * called.
     */
    public boolean isPassport() {
        return passport;
    }

    public void setPassport(boolean passport) {
        this.passport = passport;
    }
}
