package com.raldania.commander.module.worktable.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class RealTimeList extends ListModel<RealTimeItem> {
    @Override
    public List<RealTimeItem> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<RealTimeItem> list) {
        super.setData(list);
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
}
