/*
 * A page of NotificationSimple entries for the notification center; each override only forwards to
 * ListModel, fixing the element type without changing how the data, the page count or the null
 * check behave.
 */
package com.raldania.commander.module.notification.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class CenterList extends ListModel<NotificationSimple> {

    @Override
    public List<NotificationSimple> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<NotificationSimple> data) {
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
}
