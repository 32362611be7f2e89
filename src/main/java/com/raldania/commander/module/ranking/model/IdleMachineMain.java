/*
 * Response wrapper for idle machines: fastjson fills data_list into the list and total_item_count
 * into the count.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class IdleMachineMain extends BaseModel {
    @JSONField(name = "data_list")
    private List<IdleMachine> idleMachines = new ArrayList<>();
    @JSONField(name = "total_item_count")
    private int totalItemCount;

    public List<IdleMachine> getIdleMachines() {
        return idleMachines;
    }

    public void setIdleMachines(List<IdleMachine> idleMachines) {
        this.idleMachines = idleMachines;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }
}
