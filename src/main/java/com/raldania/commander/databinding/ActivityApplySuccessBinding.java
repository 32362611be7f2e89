/*
 * Binds the apply-success screen, which declares no variables. It holds the root layout, a finish
 * button found by id, and the included toolbar binding. Its flags track only a full invalidate
 * (0x2) and toolbar changes (0x1). executeBindings just clears them and runs the toolbar's pending
 * bindings, so every visible update on this screen comes from the toolbar child.
 */
package com.raldania.commander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.raldania.commander.R;

public class ActivityApplySuccessBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the included toolbar and 2 is the finish button. The
        // count matches the 3 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        // The finish button has an id but no expression, so it is found by id.
        sViewsWithIds.put(R.id.apply_finish, 2);
    }

    public final Button applyFinish;
    private final LinearLayout mboundView0;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidate. The initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplySuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field: the toolbar child, local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.applyFinish = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to locate the root view once it is held in a field.
        this.mboundView0.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2 so hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x2L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar child also counts as pending here.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // this layout declares no variables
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
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks 0x1; other ids return false and leave the flags unchanged.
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
        // No view here depends on the snapshot. Clearing the flags is what lets hasPendingBindings
        // turn false after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is the toolbar child's.
        toolBarView.executePendingBindings();
    }

    public static ActivityApplySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityApplySuccessBinding>inflate(inflater, com.raldania.commander.R.layout.activity_apply_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplySuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplySuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_apply_success with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_apply_success, null, false), bindingComponent);
    }
    public static ActivityApplySuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplySuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/activity_apply_success_0"; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/activity_apply_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplySuccessBinding(bindingComponent, view);
    }
}
