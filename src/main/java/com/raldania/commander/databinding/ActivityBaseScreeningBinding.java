/*
 * Binds the activity_base_screening layout, which declares no variables. It maps the root, an
 * included toolbar binding and nine views reached by id (seven EditItemView fields and two
 * buttons), so callers can read and wire them. Dirty state is a bit set in mDirtyFlags, changed
 * under the object lock by invalidateAll and by the toolbar's change callback. executeBindings
 * only clears those bits and flushes the toolbar. inflate and bind create instances, and bind
 * checks the root's tag first.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;

public class ActivityBaseScreeningBinding extends ViewDataBinding {
    /**
     * Eleven slots; only slot 0, the root, includes a layout: the toolbar at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Slots 2 to 10 are views that mapBindings finds by id alone, with no bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_view, 2);
        sViewsWithIds.put(R.id.issue_time_view, 3);
        sViewsWithIds.put(R.id.issue_status_view, 4);
        sViewsWithIds.put(R.id.upkeep_time_view, 5);
        sViewsWithIds.put(R.id.upkeep_remind_view, 6);
        sViewsWithIds.put(R.id.reporter_view, 7);
        sViewsWithIds.put(R.id.operator_view, 8);
        sViewsWithIds.put(R.id.clear_btn, 9);
        sViewsWithIds.put(R.id.save_btn, 10);
    }

    /**
     * 0x1 means the toolbar changed and 0x2 a full rebind. Starting at -1 makes the binding count
     * as pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button clearBtn;
    public final com.raldania.commander.common.views.EditItemView issueStatusView;
    public final com.raldania.commander.common.views.EditItemView issueTimeView;
    private final android.widget.RelativeLayout rootLayout;
    public final com.raldania.commander.common.views.EditItemView operatorView;
    public final com.raldania.commander.common.views.EditItemView reporterView;
    public final android.widget.Button saveBtn;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final com.raldania.commander.common.views.EditItemView typeView;
    public final com.raldania.commander.common.views.EditItemView upkeepRemindView;
    public final com.raldania.commander.common.views.EditItemView upkeepTimeView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared under the lock. None of the mapped views depends on them, so each pass
        // only flushes the toolbar.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        this.toolBarView.executePendingBindings();
    }

    public ActivityBaseScreeningBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar, at local id 0.
        super(bindingComponent, root, 1);
        // Builds an 11-element array by slot from the view tree, the include table and the id map;
        // each field below reads its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.clearBtn = (android.widget.Button) bindings[9];
        this.issueStatusView = (com.raldania.commander.common.views.EditItemView) bindings[4];
        this.issueTimeView = (com.raldania.commander.common.views.EditItemView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the id-only views were located through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.operatorView = (com.raldania.commander.common.views.EditItemView) bindings[8];
        this.reporterView = (com.raldania.commander.common.views.EditItemView) bindings[7];
        this.saveBtn = (android.widget.Button) bindings[10];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.typeView = (com.raldania.commander.common.views.EditItemView) bindings[2];
        this.upkeepRemindView = (com.raldania.commander.common.views.EditItemView) bindings[6];
        this.upkeepTimeView = (com.raldania.commander.common.views.EditItemView) bindings[5];
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, which flushes the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own bindings are redone on the next pass.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's bits are set or the toolbar still has work, checked in that
        // order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id returns false and callers can tell nothing was
        // applied.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, the toolbar; any other id returns false.
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the toolbar as changed with 0x1, and returning true lets the base
            // class schedule a pass. Other field ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ActivityBaseScreeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseScreeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach flag, which creates the
        // binding from the layout id.
        return (ActivityBaseScreeningBinding)android.databinding.DataBindingUtil.<ActivityBaseScreeningBinding>inflate(inflater, com.raldania.commander.R.layout.activity_base_screening, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseScreeningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseScreeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the tag.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_base_screening, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseScreeningBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseScreeningBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_base_screening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseScreeningBinding(bindingComponent, view);
    }
}
