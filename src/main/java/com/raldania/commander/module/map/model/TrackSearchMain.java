/*
 * A paged list of LocationHistoryDetail records whose overrides all delegate to ListModel
 * unchanged. MapApi names this class as the parse target for both the paged track list and the
 * track map response.
 */
package com.raldania.commander.module.map.model;

import com.raldania.commander.base.ListModel;
import com.raldania.commander.module.statistic.elements.LocationHistoryDetail;

import java.util.List;

/**
 * 轨迹搜索页
 */

public class TrackSearchMain extends ListModel<LocationHistoryDetail> {

    @Override
    public List<LocationHistoryDetail> getData() {
        return super.getData();
    }

    /**
     * Stores the parsed rows in the superclass list; no filtering or copying happens here.
     */
    @Override
    public void setData(List<LocationHistoryDetail> data) {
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
        // Delegates, so any null-or-empty rule lives in ListModel.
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
