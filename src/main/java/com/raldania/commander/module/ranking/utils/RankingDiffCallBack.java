/*
 * Gives DiffUtil the list sizes and item comparisons for two ranking lists, so an adapter can
 * update only the rows that changed. A null list counts as empty. A null list or a null entry
 * makes both comparisons return false.
 */
package com.raldania.commander.module.ranking.utils;

import android.support.v7.util.DiffUtil;

import com.raldania.commander.module.ranking.model.BaseRanking;

import java.util.List;

public abstract class RankingDiffCallBack<T extends BaseRanking> extends DiffUtil.Callback {

    protected List<T> oldData;
    protected List<T> newData;

    public RankingDiffCallBack(List<T> oldData, List<T> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        // A null list is reported as size 0, so DiffUtil treats it as empty.
        return oldData == null ? 0 : oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData == null ? 0 : newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two rows count as the same item only when the machine id, start time and end time all
        // match. For example, machine 7 from 08:00 to 17:00 matches another row for machine 7 with
        // those same times even if its other fields differ.
        boolean result = false;
        if (oldData == null || oldData.get(oldItemPosition) == null || newData == null || newData.get(newItemPosition) == null)
            return result;
        String oldTime = oldData.get(oldItemPosition).getStartDt(), newTime = newData.get(newItemPosition).getStartDt(),
                endOldTime = oldData.get(oldItemPosition).getEndDt(), endNewTime = newData.get(newItemPosition).getEndDt();
        int oldId = oldData.get(oldItemPosition).getMachineId(), newId = newData.get(newItemPosition).getMachineId();
        if (oldTime.equals(newTime) && oldId == newId && endOldTime.equals(endNewTime)) {
            result = true;
        }
        return result;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldData == null || oldData.get(oldItemPosition) == null || newData == null || newData.get(newItemPosition) == null)
            return false;
        // Uses equals, which ranking models leave as identity, so every matched item of a new list
        // is rebound.
        return oldData.get(oldItemPosition).equals(newData.get(newItemPosition));
    }
}
