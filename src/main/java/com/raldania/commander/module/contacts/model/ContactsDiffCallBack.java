/*
 * Compares two employee lists for DiffUtil. A null list counts as empty, and a null list or entry
 * never matches. Identity and content use the same test: two entries match only when id, checked
 * flag, phone, real name, gender and job are all equal, so editing any of these is reported as a
 * removal plus an insertion rather than a change.
 */
package com.raldania.commander.module.contacts.model;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * The class is abstract without abstract methods, so callers create it as an anonymous subclass.
 */
public abstract class ContactsDiffCallBack extends DiffUtil.Callback {
    protected List<Employee> oldData;
    protected List<Employee> newData;

    public ContactsDiffCallBack(List<Employee> oldData, List<Employee> newData) {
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
        if (oldData == null||oldData.get(oldItemPosition) == null || newData == null|| newData.get(newItemPosition) == null)
            return false;
        // The id is compared with == and the strings with equals called on the old entry, so the
        // old entry's phone, real name, gender and job must be non-null.
        return oldData.get(oldItemPosition).getId()==newData.get(newItemPosition).getId() &&
                oldData.get(oldItemPosition).isCheck()==newData.get(newItemPosition).isCheck() &&
                oldData.get(oldItemPosition).getPhone().equals(newData.get(newItemPosition).getPhone()) &&
                oldData.get(oldItemPosition).getReal_name().equals(newData.get(newItemPosition).getReal_name()) &&
                oldData.get(oldItemPosition).getGender().equals(newData.get(newItemPosition).getGender()) &&
                oldData.get(oldItemPosition).getJob().equals(newData.get(newItemPosition).getJob());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldData == null||oldData.get(oldItemPosition) == null || newData == null|| newData.get(newItemPosition) == null)
            return false;
        // Contents count as the same exactly when the items do, so no partial change is ever
        // reported.
        return areItemsTheSame(oldItemPosition,newItemPosition);
    }
}
