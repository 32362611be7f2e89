/*
 * Carries the apply-to-use form: phone, username, company, position and code, each starting as an
 * empty string.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.BaseModel;

/**
 * 申请使用表单
 */
public class ApplyCommander extends BaseModel {

    /**
     * Empty-string defaults mean the getters return "" rather than null until a setter stores
     * another value.
     */
    private String phone = "";
    private String username = "";
    private String company = "";
    private String position = "";
    private String code = "";

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Unlike the other four fields, code has a getter but no setter in this class.
     */
    public String getCode() {
        return code;
    }
}
