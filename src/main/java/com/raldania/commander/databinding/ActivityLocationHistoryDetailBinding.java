/*
 * Holds typed references to the activity_location_history_detail layout: a root LinearLayout, a
 * date selector, a history list and an included toolbar layout. mapBindings fills a four-slot
 * array, and the constructor casts each slot into its field and then invalidates everything. The
 * layout declares no variables, so the only binding work is clearing this object's dirty flags and
 * flushing the toolbar binding. Instances come from the inflate or bind factories, and both end up
 * in the same tag check before the constructor runs.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityLocationHistoryDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toolbar binding 1, date selector 2, history list 3; the include sits
        // under the root view and its binding fills slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        // The date selector and list take no expressions, so they are found only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.date_select, 2);
        sViewsWithIds.put(com.raldania.commander.R.id.history_list, 3);
    }
    // views
    public final com.raldania.commander.common.views.EditItemView dateSelect;
    public final com.raldania.commander.common.views.MoreRecyclerView historyList;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocationHistoryDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: index 0, the included toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dateSelect = (com.raldania.commander.common.views.EditItemView) bindings[2];
        this.historyList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its layout tag cleared; the other mapped views carry no expression
        // tags.
        this.mboundView0.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the invalidate-all bit (flag 1, 0x2), discarding any other bits that
                // were pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding so both redraw in the same pass.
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
        // A pending change in the toolbar alone is enough for this to return true.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here, whatever the id.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0 (0x1) records that the toolbar binding changed; returning true
                        // asks for a rebind.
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
        // The snapshot and reset happen under the same lock the setters use, so no flag set in
        // between is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This forwarding is the whole of the pass; nothing else in the layout is bound by this
        // class.
        toolBarView.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
    /**
    * Inflates the data binding layout.
    */
    public static ActivityLocationHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLocationHistoryDetailBinding>inflate(inflater, com.raldania.commander.R.layout.activity_location_history_detail, root, attachToRoot, bindingComponent);
    }
    /**
    * Inflates the data binding layout without a parent.
    */
    public static ActivityLocationHistoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationHistoryDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and passed through bind, so the tag check
        // runs.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_location_history_detail, null, false), bindingComponent);
    }
    /**
    * binds data binding without a parent.
    */
    public static ActivityLocationHistoryDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationHistoryDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // If the tag does not match this layout, or is missing, a RuntimeException is thrown.
        if (!"layout/activity_location_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationHistoryDetailBinding(bindingComponent, view);
    }
}
