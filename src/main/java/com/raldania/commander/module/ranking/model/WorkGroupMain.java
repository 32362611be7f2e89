/*
 * Response wrapper for the work group ranking: the group rows from data_list, total_item_count,
 * and the counts of working and non-working groups, all filled by fastjson through the JSONField
 * names.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkGroupMain extends BaseModel {
    @JSONField(name = "data_list")
    private List<WorkGroup> dataList = new ArrayList<>();
    @JSONField(name = "total_item_count")
    private int totalItemCount;

    /**
     * Read straight from work_group_count; nothing here derives it from dataList, so it can differ
     * from the list.
     */
    @JSONField(name = "work_group_count")
    private int workGroupCount;

    @JSONField(name = "unwork_group_count")
    private int unworkGroupCount;

    public List<WorkGroup> getDataList() {
        return dataList;
    }

    public void setDataList(List<WorkGroup> dataList) {
        this.dataList = dataList;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public int getWorkGroupCount() {
        return workGroupCount;
    }

    public void setWorkGroupCount(int workGroupCount) {
        this.workGroupCount = workGroupCount;
    }

    public int getUnworkGroupCount() {
        return unworkGroupCount;
    }

    public void setUnworkGroupCount(int unworkGroupCount) {
        this.unworkGroupCount = unworkGroupCount;
    }
}
