/*
 * A paged list of OnlineRecords. It binds ListModel's element type to OnlineRecords, and every
 * override only calls the base class. Paging numbers, totals and the null check therefore behave
 * exactly as ListModel defines them, and changing them means changing the base class.
 */
package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListOnlineRecords extends ListModel<OnlineRecords> {

    @Override
    public List<OnlineRecords> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<OnlineRecords> data) {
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
     * Returns ListModel's own null check unchanged, so it has whatever meaning the base class
     * gives it.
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
