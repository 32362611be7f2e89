/*
 * Paged WorkTime list whose overrides only delegate to ListModel.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class WorkTimeList extends ListModel<WorkTime> {
    @Override
    public List<WorkTime> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<WorkTime> data) {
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

    // Replaces the held data with the given list in reverse order
    public List<WorkTime> sortList(List<WorkTime> workTimes) {
        // Because the held list is cleared first, the argument must be a different list; passing
        // the held list itself would leave it empty.
        getData().clear();
        // Walks from the last index down to 0, so [a, b, c] is appended as c, b, a.
        for (int i = workTimes.size() - 1; i > -1; i--) {
            getData().add(workTimes.get(i));
        }
        return getData();
    }
}
