/*
 * Paged list of Driver records that the driver, selectable-driver and member list calls parse
 * into. Each override only calls the ListModel version, which fixes the element type to Driver.
 */
package com.raldania.commander.module.drivers.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class DriverList extends ListModel<Driver> {

    @Override
    public List<Driver> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Driver> data) {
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
