/*
 * Binds the machine group screen, with the toolbar included under the root at slot 1 and an
 * empty-group text view and a group list found by id. A group variable with id 13 is claimed by
 * setVariable but not kept, and getGroup returns null, so executeBindings reads no model. Each
 * pass clears the flags and flushes the toolbar. Invalidation and pending checks are shared with
 * the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineGroupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toolbar 1, the empty-group text 2 and the list 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_none_group, 2);
        sViewsWithIds.put(R.id.group_list, 3);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView groupList;
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.widget.TextView tvNoneGroup;

    /**
     * One observed slot, slot 0, is tracked, and onFieldChange routes it to the toolbar.
     */
    public ActivityMachineGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.groupList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by binding tag; its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.tvNoneGroup = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's full-rebind bit; the flag mapping below assigns 0x2 to
                // group, and nothing in this binding sets that bit.
                mDirtyFlags = 0x4L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from this binding's own flags first, then from the toolbar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 13 is claimed, so callers see the variable as handled even though its value is
            // discarded; every other id returns false.
            case 13 :
                // the group variable is accepted but not stored
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Does nothing with its argument and requests no rebind.
     */
    public void setGroup(java.lang.String Group) {
    }
    /**
     * Returns null whatever was passed to setGroup or setVariable.
     */
    public java.lang.String getGroup() {
        return null;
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
                        // Records the toolbar change so hasPendingBindings reports true until the
                        // next pass clears it.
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
            // Flags are read and zeroed under the lock; with no model bound, only the reset
            // matters.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is flushed on every pass, whichever flag started it.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMachineGroupBinding>inflate(inflater, R.layout.activity_machine_group, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_machine_group, null, false), bindingComponent);
    }
    public static ActivityMachineGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of this layout passes; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/activity_machine_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): [viewmodel] toolBarView
        flag 1 (0x2L): group
        flag 2 (0x4L): null
    flag mapping end*/
}
