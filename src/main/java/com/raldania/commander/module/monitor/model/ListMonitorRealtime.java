/*
 * A paged list of MonitorRealtime entries. Every accessor passes straight through to ListModel, so
 * the only thing this class adds is a concrete element type. MonitorApi names this class as the
 * target when it converts a monitor-list response.
 */
package com.raldania.commander.module.monitor.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

/**
 * The generic argument fixes the list's element type to MonitorRealtime, so getData returns
 * map-ready items without casts.
 */
public class ListMonitorRealtime extends ListModel<MonitorRealtime> {
    @Override
    public List<MonitorRealtime> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<MonitorRealtime> data) {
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
