/*
 * Row of the work group ranking read by fastjson: a group's id and name plus its counts of working
 * and non-working machines, keyed by the JSONField names.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;

public class WorkGroup extends BaseRanking {
    @JSONField(name = "group_id")
    private int groupId = -1;
    @JSONField(name = "group_name")
    private String groupName = "";

    /**
     * Turned into text by WorkGroupProvider.getWorkString, and the unwork count below by
     * getUnworkString.
     */
    @JSONField(name = "work_machine_count")
    private int workMachineCount;
    @JSONField(name = "unwork_machine_count")
    private int unworkMachineCount;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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
