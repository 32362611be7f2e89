/*
 * Row of the work project ranking read by fastjson: project id, name, the pricipale_name value,
 * and counts of working and non-working machines. Its layout matches WorkGroup, with a project in
 * place of a group.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;

public class WorkProject extends BaseRanking {
    @JSONField(name = "project_id")
    private int projectId = -1;
    @JSONField(name = "project_name")
    private String projectName = "";
    /**
     * Filled only from the key spelled pricipale_name; the annotation, not the field name, sets
     * which key is read.
     */
    @JSONField(name = "pricipale_name")
    private String pricipaleName = "";

    /**
     * Turned into text by WorkProjectProvider.getWorkString, and the unwork count below by
     * getUnworkString.
     */
    @JSONField(name = "work_machine_count")
    private int workMachineCount;
    @JSONField(name = "unwork_machine_count")
    private int unworkMachineCount;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPricipaleName() {
        return pricipaleName;
    }

    public void setPricipaleName(String pricipaleName) {
        this.pricipaleName = pricipaleName;
    }

    public int getWorkMachineCount() {
        return workMachineCount;
    }

    public void setWorkMachineCount(int workMachineCount) {
        this.workMachineCount = workMachineCount;
    }

    public int getUnworkMachineCount() {
        return unworkMachineCount;
    }

    public void setUnworkMachineCount(int unworkMachineCount) {
        this.unworkMachineCount = unworkMachineCount;
    }

    /**
     * Returns itself as its BaseRanking.
     */
    @Override
    public BaseRanking getBase() {
        return this;
    }
}
