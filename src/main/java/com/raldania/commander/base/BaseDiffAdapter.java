/*
 * BaseAdapter variant whose diff reports every item matched across the old and new lists as
 * changed, so rows that survive an update are always rebound.
 */
package com.raldania.commander.base;

import android.support.v7.util.DiffUtil;

import com.raldania.commander.common.utils.ModelDiffCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDiffAdapter<T extends BaseModel> extends BaseAdapter {

    @Override
    public void setData(List list) {
        List<T> newList = new ArrayList<>();
        newList.addAll(list);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ModelDiffCallBack<T>(tList, newList) {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Returning false makes DiffUtil emit a change event for each matched item, which
                // runs onBindViewHolder again even when the content is equal.
                return false;
            }
        });
        this.tList = newList;
        result.dispatchUpdatesTo(this);
    }

}
