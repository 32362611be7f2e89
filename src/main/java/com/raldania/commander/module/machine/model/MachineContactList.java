/*
 * Typed ListModel page of Contact entries from the department module, holding the data list with
 * the current page, total page and total item counts. Each override here only forwards to
 * ListModel, so paging and dataIsNull work exactly as the base class defines them.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.ListModel;
import com.raldania.commander.module.department.model.Contact;

import java.util.List;

/**
 * Binding the element type to Contact lets getData return List<Contact> directly, with no casts at
 * the call sites.
 */
public class MachineContactList extends ListModel<Contact> {

    @Override
    public List<Contact> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Contact> data) {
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
