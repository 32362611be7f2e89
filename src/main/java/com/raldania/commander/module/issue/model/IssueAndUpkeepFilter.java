/*
 * Holds the criteria used to filter issue and upkeep lists. Every String field starts as an empty
 * string and every int id as zero, so a criterion no one set reads as empty or 0 rather than null.
 * Category, project and work group each keep an id alongside its name, while machine, reporter and
 * operator are tracked by int id.
 */
package com.raldania.commander.module.issue.model;

import com.raldania.commander.base.BaseModel;

/**
 * 问题/保养列表的筛选条件
 */
public class IssueAndUpkeepFilter extends BaseModel {

    private String searchText = "";
    /**
     * Zero until setMachineId is called; the int fields have no other not-set marker.
     */
    private int machineId;
    /**
     * Start and end of the find-time range are kept as plain strings; no format or ordering
     * between them is checked here.
     */
    private String findTimeStart = "";
    private String findTimeEnd = "";
    /**
     * These ids are strings, unlike the int machine, reporter and operator ids.
     */
    private String categoryId = "";
    private String categoryName = "";
    private String projectId = "";
    private String projectName = "";
    private String workGroupId = "";
    private String workGroupName = "";
    /** waiting/done/discard */
    private String issueState = "";
    /**
     * Pairs with reportName below; the two are set independently and nothing here keeps them
     * consistent.
     */
    private int reporterId;
    private String reportName = "";
    private int operatorId;
    private String operatorName = "";
    private String upkeepTime = "";
    private String remindTime = "";

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public String getFindTimeStart() {
        return findTimeStart;
    }

    public void setFindTimeStart(String findTimeStart) {
        this.findTimeStart = findTimeStart;
    }

    public String getFindTimeEnd() {
        return findTimeEnd;
    }

    public void setFindTimeEnd(String findTimeEnd) {
        this.findTimeEnd = findTimeEnd;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public String getIssueState() {
        return issueState;
    }

    /**
     * Stores any string as given; it is not checked against the three states listed on the field.
     */
    public void setIssueState(String issueState) {
        this.issueState = issueState;
    }

    public int getReporterId() {
        return reporterId;
    }

    public void setReporterId(int reporterId) {
        this.reporterId = reporterId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getUpkeepTime() {
        return upkeepTime;
    }

    /**
     * Like the other setters, passing null replaces the empty-string default with null.
     */
    public void setUpkeepTime(String upkeepTime) {
        this.upkeepTime = upkeepTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }
}
