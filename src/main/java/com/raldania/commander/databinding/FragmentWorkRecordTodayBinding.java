/*
 * Wraps an inflated fragment_work_record_today view tree, exposing the ranking recycler list and
 * keeping the root LinearLayout private. The static inflate and bind methods check the root's
 * layout tag and then call the constructor, which casts both views out of the array built by
 * mapBindings. The binding holds no variables, so the dirty flag just notes that a rebind is
 * pending, and executeBindings clears it.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the fragment_work_record_today layout: today's ranking.
 */
public class FragmentWorkRecordTodayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 for ranking_list; slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_list, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.common.views.MoreRecyclerView rankingList;

    public FragmentWorkRecordTodayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 2 matches the root slot plus the list slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding tag from the root after it has been matched.
        this.mboundView0.setTag(null);
        this.rankingList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[1];
        setRootTag(root);
        // Raises the single flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value; 0x1 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock so a rebind requested meanwhile is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentWorkRecordTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkRecordTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, attaching to root only when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentWorkRecordTodayBinding>inflate(inflater, R.layout.fragment_work_record_today, root, attachToRoot, bindingComponent);
    }
    public static FragmentWorkRecordTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkRecordTodayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root layout params from the file are not applied; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.fragment_work_record_today, null, false), bindingComponent);
    }
    public static FragmentWorkRecordTodayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkRecordTodayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be layout/fragment_work_record_today_0, otherwise a RuntimeException
        // naming the found tag is thrown.
        if (!"layout/fragment_work_record_today_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkRecordTodayBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
