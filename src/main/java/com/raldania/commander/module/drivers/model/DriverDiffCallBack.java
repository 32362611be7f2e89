/*
 * Tells DiffUtil how two driver lists relate. A null list counts as empty, and two drivers are the
 * same item when their ids match. Their contents match when the position and the contact's name,
 * phone and job are all equal. Contents are compared only after the identity check passes, so a
 * null entry or a changed id always reports a change.
 */
package com.raldania.commander.module.drivers.model;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * Abstract although every method is implemented, so callers subclass it anonymously.
 */
public abstract class DriverDiffCallBack extends DiffUtil.Callback {
    protected List<Driver> oldData;
    protected List<Driver> newData;

    public DriverDiffCallBack(List<Driver> oldData, List<Driver> newData) {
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
        // A null list or a null entry at either position makes the items differ, which also makes
        // areContentsTheSame return false.
        if (oldData == null || oldData.get(oldItemPosition) == null || newData == null || newData.get(newItemPosition) == null)
            return false;
        return oldData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (!areItemsTheSame(oldItemPosition, newItemPosition))
            return false;
        Driver o = oldData.get(oldItemPosition), n = newData.get(newItemPosition);
        return o.getPosition().equals(n.getPosition()) &&
                o.getContact().getRealName().equals(n.getContact().getRealName()) &&
                o.getContact().getPhone().equals(n.getContact().getPhone()) &&
                o.getContact().getJob().equals(n.getContact().getJob());
    }
}
