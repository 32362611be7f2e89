/*
 * Lighter issue record used as the element type of ListIssue, read from JSON in which fastjson's
 * JSONField maps snake_case keys such as find_time and issue_state onto these camel-case fields.
 * Every field starts non-null, so IssueSimpleProvider can chain getters such as
 * getMachine().getAssetsCode() on an instance whose JSON omitted those keys. Equality depends only
 * on the id inherited from BaseModel.
 */
package com.raldania.commander.module.issue.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.machine.model.MachineLib;

public class IssueSimple extends BaseModel {

    private String title = "";
    private MachineLib machine = new MachineLib();
    private String description = "";
    @JSONField(name = "find_time")
    private String findTime = "";
    @JSONField(name = "issue_state")
    private String issueState = "";
    private Employee reporter = new Employee();
    private Employee assignee = new Employee();
    /**
     * The file and image counts arrive here as strings, while IssueProvider computes them from
     * list sizes.
     */
    @JSONField(name = "file_count")
    private String fileCount = "";
    @JSONField(name = "image_count")
    private String imageCount = "";
    private boolean upkeepIssue = false;//是否来源于保养

    public MachineLib getMachine() {
        return machine;
    }

    public void setMachine(MachineLib machine) {
        this.machine = machine;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }

    public String getIssueState() {
        return issueState;
    }

    public void setIssueState(String issueState) {
        this.issueState = issueState;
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

    public String getFileCount() {
        return fileCount;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public String getImageCount() {
        return imageCount;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public boolean isUpkeepIssue() {
        return upkeepIssue;
    }

    public void setUpkeepIssue(boolean upkeepIssue) {
        this.upkeepIssue = upkeepIssue;
    }

    @Override
    public boolean equals(Object obj) {
        // Only ids are compared, so two entries with the same id but different titles or states
        // are equal, and List.contains or indexOf will match them.
        IssueSimple issue = (IssueSimple) obj;
        return this.getId() == issue.getId();
    }
}
