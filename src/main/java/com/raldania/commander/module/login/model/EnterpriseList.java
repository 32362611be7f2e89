/*
 * A paged list model of Tenant entries. Every override here just calls the ListModel version, so
 * data, page count, item count, current page and the null check all behave exactly as in the base
 * class.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class EnterpriseList extends ListModel<Tenant> {
    @Override
    public List<Tenant> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Tenant> data) {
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
        // The answer comes entirely from ListModel; nothing here changes how an empty or missing
        // list is reported.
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
