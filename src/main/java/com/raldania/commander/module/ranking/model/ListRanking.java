/*
 * Ranking list model used as the response type of the ranking request; its four overrides only
 * forward to ListModel, so getData gives the rows the fragments hand to their list.
 */
package com.raldania.commander.module.ranking.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListRanking extends ListModel<Ranking> {

    @Override
    public List<Ranking> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Ranking> data) {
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
