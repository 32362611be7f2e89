/*
 * Represents a system account inside a department. It holds its contact and department as nested
 * objects, its login status, login count and last login time, and a list of role names, with JSON
 * keys mapped by fastjson annotations. The nested objects and the role list start non-null, so
 * chained reads such as getContact().getPhone() work on a freshly built user.
 */
package com.raldania.commander.module.department.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工账号(部门成员)
 */
public class User extends BaseModel {

    private Contact contact = new Contact();
    private Department department = new Department();
    /** normal:正常 inactive:未登录 其他:禁用 */
    @JSONField(name = "login_status")
    private String loginStatus = "";
    @JSONField(name = "login_count")
    private int loginCount;
    @JSONField(name = "last_login_time")
    private String lastLoginTime = "";
    /**
     * The role list starts empty; setRoles stores the caller's list itself rather than copying it.
     */
    private List<String> roles = new ArrayList<>();

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
}
