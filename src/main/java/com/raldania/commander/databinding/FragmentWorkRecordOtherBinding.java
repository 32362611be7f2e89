/*
 * Wraps an inflated fragment_work_record_other view tree, exposing the ranking recycler list and
 * keeping the root LinearLayout private. Callers use the static inflate or bind methods, which
 * verify the root's layout tag before calling the constructor. The constructor casts the root and
 * the list out of the two-slot array that mapBindings fills. The binding has no variables, so its
 * dirty flag only marks a requested rebind, which executeBindings clears.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the fragment_work_record_other layout: the 7 and 30 day rankings.
 */
public class FragmentWorkRecordOtherBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ranking_list takes slot 1 because slot 0 is reserved for the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_list, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.common.views.MoreRecyclerView rankingList;

    public FragmentWorkRecordOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: root at 0 and ranking list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's binding tag from the root once the mapping has read it.
        this.mboundView0.setTag(null);
        this.rankingList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[1];
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the one flag in use.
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
            // Taking and zeroing the flags under one lock keeps a parallel invalidateAll from
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentWorkRecordOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkRecordOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentWorkRecordOtherBinding>inflate(inflater, R.layout.fragment_work_record_other, root, attachToRoot, bindingComponent);
    }
    public static FragmentWorkRecordOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkRecordOtherBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout params in the file are ignored, and routes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_work_record_other, null, false), bindingComponent);
    }
    public static FragmentWorkRecordOtherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkRecordOtherBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than layout/fragment_work_record_other_0 means the view came from
        // another layout, and a RuntimeException with that tag is thrown.
        if (!"layout/fragment_work_record_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkRecordOtherBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
