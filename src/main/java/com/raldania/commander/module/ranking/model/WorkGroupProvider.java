/*
 * Provider for WorkGroup rows that turns both machine counts into strings, e.g. 3 becomes "3".
 */
package com.raldania.commander.module.ranking.model;

import android.support.annotation.NonNull;

public class WorkGroupProvider extends BaseRankingProvider<WorkGroup> {
    @NonNull
    @Override
    public WorkGroup getData() {
        return super.getData();
    }

    public String getWorkString() {
        return "" + getData().getWorkMachineCount();
    }

    public String getUnworkString() {
        return "" + getData().getUnworkMachineCount();
    }
}
