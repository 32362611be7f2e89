/*
 * List model of WorkRecord entries: the data, page and null checks forward to ListModel, while the
 * total item count is kept in this class.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.ListModel;

import java.util.List;

public class WorkRecordMain extends ListModel<WorkRecord> {

    /**
     * Filled by fastjson from total_item_count and used by the overrides below in place of the
     * parent's storage, so ListModel's own count is never set through them.
     */
    @JSONField(name = "total_item_count")
    private int totalItemCount;

    @Override
    public List<WorkRecord> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<WorkRecord> data) {
        super.setData(data);
    }

    @Override
    public int getTotalPageCount() {
        return super.getTotalPageCount();
    }

    @Override
    public void setTotalPageCount(int totalPageCount) {
        super.setTotalPageCount(totalPageCount);
    }

    @Override
    public boolean dataIsNull() {
        return super.dataIsNull();
    }

    @Override
    public int getTotalItemCount() {
        return totalItemCount;
    }

    @Override
    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

}
