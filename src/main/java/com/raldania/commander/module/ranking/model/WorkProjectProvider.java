/*
 * Provider for WorkProject rows; getWorkString and getUnworkString give the two machine counts as
 * text, e.g. 0 becomes "0".
 */
package com.raldania.commander.module.ranking.model;

import android.support.annotation.NonNull;

public class WorkProjectProvider extends BaseRankingProvider<WorkProject> {

    @NonNull
    @Override
    public WorkProject getData() {
        return super.getData();
    }

    public String getWorkString() {
        return "" + getData().getWorkMachineCount();
    }

    public String getUnworkString() {
        return "" + getData().getUnworkMachineCount();
    }
}
