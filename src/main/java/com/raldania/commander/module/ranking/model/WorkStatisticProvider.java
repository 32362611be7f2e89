/*
 * Holds the filter state for the work statistics query, next to the selected WorkStatistic row.
 * RankingParams.getStatisticParams reads every filter field to build the request. Each of the
 * project, work group and category setters clears the other two, so at most one of those filters
 * is non-empty after any of them is set. The check state starts as STATE_WORK.
 */
package com.raldania.commander.module.ranking.model;

import android.support.annotation.NonNull;

public class WorkStatisticProvider extends BaseRankingProvider<WorkStatistic> {

    public static final String STATE_ALL = "all", STATE_WORK = "work", STATE_UNWORK = "unwork";

    private String selectStartTime, selectEndTime, checkState = STATE_WORK, project = "", workGroup = "", category = "";

    public String getSelectStartTime() {
        return selectStartTime;
    }

    public void setSelectStartTime(String selectStartTime) {
        this.selectStartTime = selectStartTime;
    }

    public String getSelectEndTime() {
        return selectEndTime;
    }

    public void setSelectEndTime(String selectEndTime) {
        this.selectEndTime = selectEndTime;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    @Override
    @NonNull
    public WorkStatistic getData() {
        return super.getData();
    }

    /**
     * Joins the brand and model names with no separator, so brand "X" and model "200" give "X200".
     */
    public String machineCategory() {
        return getData().getBrandName() + getData().getModelName();
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
        this.category = "";
        this.workGroup = "";
    }

    public String getWorkGroup() {
        return workGroup;
    }

    public void setWorkGroup(String workGroup) {
        this.workGroup = workGroup;
        this.project = "";
        this.category = "";
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
        this.workGroup = "";
        this.project = "";
    }
}
