/*
 * A list page model with AttendanceStatistics elements. All overrides call straight through to
 * ListModel without changing behaviour. Declaring a concrete subclass keeps the element type
 * available through reflection on its generic superclass.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListAttendanceStatistics extends ListModel<AttendanceStatistics> {
    @Override
    public List<AttendanceStatistics> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<AttendanceStatistics> data) {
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

    /**
     * Delegates unchanged; whatever ListModel treats as null or empty applies here too.
     */
    @Override
    public boolean dataIsNull() {
        return super.dataIsNull();
    }

    @Override
    public int getTotalItemCount() {
        return super.getTotalItemCount();
    }

    @Override
    public void setTotalItemCount(int totalItemCount) {
        super.setTotalItemCount(totalItemCount);
    }

    @Override
    public int getCurrentPage() {
        return super.getCurrentPage();
    }

    @Override
    public void setCurrentPage(int currentPage) {
        super.setCurrentPage(currentPage);
    }
}
