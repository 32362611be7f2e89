/*
 * A page of Notification items; each override only forwards to ListModel, fixing the element type
 * without adding any logic.
 */
package com.raldania.commander.module.notification.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class NotificationList extends ListModel<Notification> {
    @Override
    public List<Notification> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Notification> data) {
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

    /**
     * Unlike CenterList, this list also forwards the total item count and the current page, still
     * without any logic of its own.
     */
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
