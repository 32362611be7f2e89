/*
 * Describes one planned upkeep of a machine: name, plan date, mileage, worked hours, reporter,
 * assignee, reminder settings, linked issues and remark. The @JSONField names map the server's
 * snake_case keys onto these camelCase fields when fastjson reads or writes the object.
 * UpkeepProvider formats the fields for display, and UpkeepParams copies them into request
 * parameters.
 */
package com.raldania.commander.module.upkeep.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.machine.model.MachineLib;

import java.util.ArrayList;
import java.util.List;

public class Upkeep extends BaseModel {
    /**
     * Every string field starts empty and every object field starts as a fresh instance, so a new
     * Upkeep can be read through nested getters such as getMachine().getId() without null checks;
     * passing null to a setter removes that guarantee.
     */
    private String  name = "";
    private MachineLib machine = new MachineLib();
    @JSONField(name = "plan_date")
    private String  planDate = "";
    /**
     * Mileage and worked hours are kept as strings, and an empty value is sent to the server as
     * is; only UpkeepProvider puts 0 in its place for display.
     */
    private String  mileage = "";
    @JSONField(name = "worked_hours")
    private String  workedHours = "";
    private Employee reporter = new Employee();
    private Employee assignee = new Employee();
    @JSONField(name = "remind_date")
    private String  remindDate = "";
    /**
     * Primitive, so a new record has reminders off until it is set.
     */
    private boolean   remind;
    @JSONField(name = "issue_count")
    private String issueCount  = "";
    /**
     * The getter hands out this list itself, so changes made through it alter the record.
     */
    private List<IssueSimple> issues     = new ArrayList<>();
    private String            remark     = "";


    public MachineLib getMachine() {
        return machine;
    }

    public void setMachine(MachineLib machine) {
        this.machine = machine;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getWorkedHours() {
        return workedHours;
    }

    public void setWorkedHours(String workedHours) {
        this.workedHours = workedHours;
    }

    public Employee getReporter() {
        return reporter;
    }

    public void setReporter(Employee reporter) {
        this.reporter = reporter;
    }

    public Employee getAssignee() {
        return assignee;
    }

    public void setAssignee(Employee assignee) {
        this.assignee = assignee;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public String getIssueCount() {
        return issueCount;
    }

    public void setIssueCount(String issueCount) {
        this.issueCount = issueCount;
    }

    public List<IssueSimple> getIssues() {
        return issues;
    }

    public void setIssues(List<IssueSimple> issues) {
        this.issues = issues;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
