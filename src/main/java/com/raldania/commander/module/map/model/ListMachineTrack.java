/*
 * A paged list of MachineTrack items that takes all its paging state from ListModel. Every
 * override here only delegates to the superclass, so the class just fixes the element type to
 * MachineTrack.
 */
package com.raldania.commander.module.map.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListMachineTrack extends ListModel<MachineTrack> {

    /**
     * Typed access to the superclass list; the override adds no behavior, so paging logic has to
     * change in ListModel.
     */
    @Override
    public List<MachineTrack> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<MachineTrack> data) {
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
     * Delegates unchanged, so the empty-data rule is whatever ListModel defines.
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
