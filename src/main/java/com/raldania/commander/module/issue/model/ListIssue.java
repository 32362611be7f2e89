/*
 * Binds the paged ListModel to IssueSimple elements, so IssueApi can pass ListIssue.class to
 * ApiAbsConvert for the issue list reply. Each override only delegates to ListModel and adds no
 * behaviour. Because the subclass is concrete, the IssueSimple type argument stays reachable
 * through its generic superclass.
 */
package com.raldania.commander.module.issue.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListIssue extends ListModel<IssueSimple> {
    @Override
    public List<IssueSimple> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<IssueSimple> data) {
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
