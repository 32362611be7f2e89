/*
 * Page of machine logs typed as MachineLog. Every override only delegates to ListModel, so the
 * class just fixes the element type LogApi uses when decoding a list response.
 */
package com.raldania.commander.module.machinelog.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

/**
 * 日志list
 */
public class LogList extends ListModel<MachineLog> {

    @Override
    public List<MachineLog> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<MachineLog> data) {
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
