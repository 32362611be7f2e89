/*
 * Supplies DiffUtil with a comparison of two BaseModel lists, where a null list counts as empty.
 * Two items match only when both are non-null, their getId values are equal under ==, and their
 * getUpdated_at values are equal. areContentsTheSame reuses that same test, so a changed
 * updated_at makes DiffUtil treat the row as removed and inserted rather than changed.
 */
package com.raldania.commander.common.utils;

import android.support.v7.util.DiffUtil;

import com.raldania.commander.base.BaseModel;

import java.util.List;

/**
 * Descriptions: DiffUtil.Callback
 */

public abstract class ModelDiffCallBack<T extends BaseModel> extends DiffUtil.Callback {

    protected List<T> oldData;
    protected List<T> newData;

    public ModelDiffCallBack(List<T> oldData, List<T> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        return oldData == null ? 0 : oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData == null ? 0 : newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldData != null && oldData.get(oldItemPosition) != null && newData != null && newData.get(newItemPosition) != null) {
            return (oldData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId())
                    && (oldData.get(oldItemPosition).getUpdated_at().equals(newData.get(newItemPosition).getUpdated_at()));
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldData != null && oldData.get(oldItemPosition) != null && newData != null && newData.get(newItemPosition) != null) {
            return areItemsTheSame(oldItemPosition, newItemPosition);
        }
        return false;
    }
}
