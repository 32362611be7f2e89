/*
 * Holds a page of employees parsed from a contacts response, plus the success and failure counts
 * returned by a batch import; the overridden list and page methods only delegate to ListModel.
 */
package com.raldania.commander.module.contacts.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.ListModel;

import java.util.List;

public class ContactsList extends ListModel<Employee> {
    @Override
    public List<Employee> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Employee> data) {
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
     * fastjson maps the success_count and fail_count keys onto these fields; when a response lacks
     * them they stay 0.
     */
    @JSONField(name = "success_count")
    private int successCount;
    @JSONField(name = "fail_count")
    private int failCount;

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }
}
