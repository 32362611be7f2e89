/*
 * Holds a machine's management summary: work group name, brcode, and counts of logs, employees and
 * files. The strings start empty and the counts stay 0 when their keys are missing.
 * ManageInfoProvider substitutes a placeholder when the group name is empty.
 */
package com.raldania.commander.module.machinedetail.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class ManageInfo extends BaseModel {

    @JSONField(name = "work_group_name")
    private String workGroupName = "";

    /**
     * Has no JSONField, so it binds to the JSON key "brcode" through its getter and setter name.
     */
    private String brcode = "";

    @JSONField(name = "log_count")
    private int logCount;

    @JSONField(name = "employee_count")
    private int employeeCount;

    @JSONField(name = "file_count")
    private int fileCount;

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public int getLogCount() {
        return logCount;
    }

    public void setLogCount(int logCount) {
        this.logCount = logCount;
    }

    public int getEmployeeCount() {
        return employeeCount;
    }

    public void setEmployeeCount(int employeeCount) {
        this.employeeCount = employeeCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public String getBrcode() {
        return brcode;
    }

    public void setBrcode(String brcode) {
        this.brcode = brcode;
    }


}
