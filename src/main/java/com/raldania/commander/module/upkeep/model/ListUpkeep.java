/*
 * Holds one page of upkeep records from the list endpoint, along with the total page count, total
 * item count and current page from ListModel. Every override only forwards to the superclass, so
 * paging and the meaning of dataIsNull are defined there; the class fixes the element type to
 * Upkeep for mapping.
 */
package com.raldania.commander.module.upkeep.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListUpkeep extends ListModel<Upkeep> {
    @Override
    public List<Upkeep> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Upkeep> data) {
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
