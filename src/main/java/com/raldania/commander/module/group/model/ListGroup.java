/*
 * Typed page of Group results; GroupManagerApi names this class as the type the group list
 * response is converted into. Every override only forwards to ListModel, so the list, the page
 * counts, the item count and the null check all live there, and changing one here changes nothing
 * unless the body is changed.
 */
package com.raldania.commander.module.group.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListGroup extends ListModel<Group> {

    @Override
    public List<Group> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Group> data) {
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
