/*
 * Paged list of DriverMachine records that DriverApi.getDriverMachines parses its response into.
 * Each override only calls the ListModel version, which fixes the element type to DriverMachine.
 * The page and item counters live in the base class, and these overrides add no logic to them.
 */
package com.raldania.commander.module.drivers.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

/**
 * <br/>
 * Description: 司机机械 list
 * <p>
 */
public class DriverMachineList extends ListModel<DriverMachine> {

    @Override
    public List<DriverMachine> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<DriverMachine> data) {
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
