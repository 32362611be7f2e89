/*
 * Response wrapper for the work project ranking: project rows from data_list, total_item_count,
 * and the counts of working and non-working projects, each filled by fastjson through its
 * JSONField key.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkProjectMain extends BaseModel {
    @JSONField(name = "data_list")
    private List<WorkProject> dataList = new ArrayList<>();
    @JSONField(name = "total_item_count")
    private int totalItemCount;
    /**
     * Taken as sent in work_project_count; nothing here counts it from dataList, so it can differ
     * from the list size.
     */
    @JSONField(name = "work_project_count")
    private int workProjectCount;
    @JSONField(name = "unwork_project_count")
    private int unworkProjectCount;

    public List<WorkProject> getDataList() {
        return dataList;
    }

    public void setDataList(List<WorkProject> dataList) {
        this.dataList = dataList;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public int getWorkProjectCount() {
        return workProjectCount;
    }

    public void setWorkProjectCount(int workProjectCount) {
        this.workProjectCount = workProjectCount;
    }

    public int getUnworkProjectCount() {
        return unworkProjectCount;
    }

    public void setUnworkProjectCount(int unworkProjectCount) {
        this.unworkProjectCount = unworkProjectCount;
    }
}
