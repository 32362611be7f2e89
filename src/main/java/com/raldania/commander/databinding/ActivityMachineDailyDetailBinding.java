/*
 * Binds the activity_machine_daily_detail layout, giving typed fields for a bottom RelativeLayout
 * holding two TextViews, a NoScrollViewPager and an included toolbar binding, with no layout
 * variables. Every factory leads to the constructor, which maps the views into six slots, clears
 * the root's layout tag, records this binding on the root and invalidates everything. mDirtyFlags,
 * guarded by this object's lock, records either a toolbar change (0x1) or a full rebind (0x2).
 * Executing bindings only forwards to the included toolbar.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineDailyDetailBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout and includes the toolbar layout at slot 1, and the
        // id-mapped views fill slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.rl_bottom, 2);
        sViewsWithIds.put(com.raldania.commander.R.id.tv_last, 3);
        sViewsWithIds.put(com.raldania.commander.R.id.tv_next, 4);
        sViewsWithIds.put(com.raldania.commander.R.id.daily_pager, 5);
    }
    // views
    public final com.raldania.commander.common.views.NoScrollViewPager dailyPager;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlBottom;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.widget.TextView tvLast;
    public final android.widget.TextView tvNext;

    public ActivityMachineDailyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, is the included toolbar binding that onFieldChange
        // routes.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dailyPager = (com.raldania.commander.common.views.NoScrollViewPager) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing this tag means a later bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.tvLast = (android.widget.TextView) bindings[3];
        this.tvNext = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 means rebind everything and it subsumes a
                // pending 0x1. It also replaces the all-ones initial value when called from the
                // constructor.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated on its own because its flags are kept separately.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have pending work even when this binding's own flags are 0.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for every id.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Field 0 sets 0x1 and returns true, which schedules a rebind, while other field ids
        // return false.
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically. No expression reads the snapshot, since the
            // only work is flushing the toolbar.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineDailyDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineDailyDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMachineDailyDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_machine_daily_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMachineDailyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineDailyDetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_machine_daily_detail, null, false), bindingComponent);
    }

    public static ActivityMachineDailyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineDailyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag identifies the root of activity_machine_daily_detail, and any other
        // view throws a RuntimeException naming the tag it found.
        if (!"layout/activity_machine_daily_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineDailyDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
