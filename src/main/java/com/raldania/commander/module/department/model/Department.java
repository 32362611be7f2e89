/*
 * Describes one department with its name, member count and child departments, forming a tree
 * through the nested list. fastjson annotations map the snake-case JSON keys onto the fields.
 */
package com.raldania.commander.module.department.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门
 */
public class Department extends BaseModel {

    @JSONField(name = "department_name")
    private String departmentName = "";
    @JSONField(name = "user_count")
    private int userCount;
    @JSONField(name = "sub_departments")
    private List<Department> subDepartments = new ArrayList<>();

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public List<Department> getSubDepartments() {
        return subDepartments;
    }

    public void setSubDepartments(List<Department> subDepartments) {
        this.subDepartments = subDepartments;
    }
}
