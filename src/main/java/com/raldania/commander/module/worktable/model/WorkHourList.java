package com.raldania.commander.module.worktable.model;

import com.raldania.commander.base.ListModel;

import java.util.ArrayList;
import java.util.List;

public class WorkHourList extends ListModel<WorkHour> {

    @Override
    public List<WorkHour> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<WorkHour> list) {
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

    public List<WorkHour> sortList() {
        List<WorkHour> list = new ArrayList<>();
        for (int i = getData().size() - 1; i > -1; i--) {
            list.add(getData().get(i));
        }
        return list;
    }

}
