/*
 * A ListModel of Category items; each of its eight overrides only calls the same method on
 * ListModel, so data, paging, counts and the null check behave exactly as the parent defines them.
 */
package com.raldania.commander.module.ranking.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class CategoryTree extends ListModel<Category> {
    @Override
    public List<Category> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Category> data) {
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

    /**
     * The current page is stored by ListModel, not by this class, so the parent's paging rules
     * apply unchanged.
     */
    @Override
    public int getCurrentPage() {
        return super.getCurrentPage();
    }

    @Override
    public void setCurrentPage(int currentPage) {
        super.setCurrentPage(currentPage);
    }
}
