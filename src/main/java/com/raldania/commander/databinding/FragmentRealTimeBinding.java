/*
 * Wraps an inflated fragment_real_time view tree and exposes its tip title, time row, refresh time
 * text and recycler list as public fields, keeping the root LinearLayout private. The static
 * inflate and bind methods produce or accept the view, verify its layout tag and call the
 * constructor. The constructor pulls the views out of the array mapBindings builds and casts each
 * slot to its field type. No variables are bound, so the dirty flag only tracks that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the fragment_real_time layout: one state page of the real-time monitor.
 */
public class FragmentRealTimeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4 in layout order; slot 0 is taken by the tagged root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_title, 1);
        sViewsWithIds.put(R.id.time_view, 2);
        sViewsWithIds.put(R.id.fresh_time, 3);
        sViewsWithIds.put(R.id.real_list, 4);
    }
    // views
    public final android.widget.TextView freshTime;
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.common.views.MoreRecyclerView realList;
    public final android.widget.LinearLayout timeView;
    public final android.widget.TextView tipTitle;

    public FragmentRealTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slots 0 to 4; it has to grow if another id is added to sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.freshTime = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding tag from the root after mapping, leaving the view tag
        // empty.
        this.mboundView0.setTag(null);
        this.realList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[4];
        this.timeView = (android.widget.LinearLayout) bindings[2];
        this.tipTitle = (android.widget.TextView) bindings[1];
        // Attaches this binding to the root view so DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Sets the only flag and schedules a pass, so hasPendingBindings stays true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites the all-ones value the field starts with; 0x1 is the
                // only flag this binding uses.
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
            // Flags are taken and zeroed inside the lock so that a concurrent invalidateAll sets
            // them again rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentRealTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRealTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil into root, attached only when attachToRoot
        // is true.
        return DataBindingUtil.<FragmentRealTimeBinding>inflate(inflater, R.layout.fragment_real_time, root, attachToRoot, bindingComponent);
    }
    public static FragmentRealTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRealTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means root layout params from the file are dropped; bind then checks the
        // tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_real_time, null, false), bindingComponent);
    }
    public static FragmentRealTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRealTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose root tag equals layout/fragment_real_time_0 is accepted; any other
        // tag, including none, throws a RuntimeException showing that tag.
        if (!"layout/fragment_real_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRealTimeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
