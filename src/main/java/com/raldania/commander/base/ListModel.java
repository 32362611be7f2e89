/*
 * Model for one page of a paged list. fastjson maps data_list, total_page_count, total_item_count
 * and current_page onto these fields, and the inherited BaseModel fields come along with them.
 */
package com.raldania.commander.base;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表模型
 */
public class ListModel<T extends BaseModel> extends BaseModel {

    @JSONField(name = "data_list")
    private List<T> data = new ArrayList<>();
    @JSONField(name = "total_page_count")
    private int totalPageCount;
    @JSONField(name = "total_item_count")
    private int totalItemCount;
    @JSONField(name = "current_page")
    private int currentPage;

    public ListModel() {
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // A null argument is replaced by an empty list, so after this call getData returns a list
        // that can be iterated without a null check.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns true both for an empty list and for a null one, so callers get one answer for "no
     * rows".
     */
    public boolean dataIsNull() {
        return data == null || data.isEmpty();
    }
}
