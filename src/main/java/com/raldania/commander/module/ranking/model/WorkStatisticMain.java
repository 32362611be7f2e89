/*
 * Holds one deserialized page of work statistics: fastjson maps the response keys total_item_count
 * and data_list onto a count and a list of WorkStatistic rows, and RankingApi.getStatistic names
 * this class as its parse target.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkStatisticMain extends BaseModel {

    @JSONField(name = "total_item_count")
    private int totalItemCount;

    @JSONField(name = "data_list")
    private List<WorkStatistic> workStatistics = new ArrayList<>();

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public List<WorkStatistic> getWorkStatistics() {
        return workStatistics;
    }

    public void setWorkStatistics(List<WorkStatistic> workStatistics) {
        this.workStatistics = workStatistics;
    }
}
