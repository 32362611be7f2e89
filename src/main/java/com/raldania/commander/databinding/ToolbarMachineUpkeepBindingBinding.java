/*
 * Exposes an inflated toolbar layout as fields: the root Toolbar from slot 0 and an icon ImageView
 * from slot 1, located by id. Each public factory, whether it inflates or binds an existing view,
 * reaches the constructor. The constructor maps the views, links the root to the binding and
 * invalidates. The single dirty flag is guarded by the object's lock: invalidateAll sets it and
 * executeBindings clears it. No variable or observable field sets it.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the toolbar_machine_upkeep_binding layout: machine upkeep toolbar with an icon button.
 */
public class ToolbarMachineUpkeepBindingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_icon takes slot 1, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.iv_icon, 1);
    }
    // views
    public final android.widget.ImageView ivIcon;
    public final android.support.v7.widget.Toolbar toolBar;

    public ToolbarMachineUpkeepBindingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once, producing [0] the root Toolbar and [1] the iv_icon view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[0];
        // Removing the layout tag here means bind() cannot wrap this root a second time.
        this.toolBar.setTag(null);
        setRootTag(root);
        // The new binding begins dirty, with its first pass queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; the word is cleared only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns false for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    /**
     * Nothing is observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read and the reset one step, so hasPendingBindings is false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Shortcut that supplies the default component.
     */
    public static ToolbarMachineUpkeepBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarMachineUpkeepBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarMachineUpkeepBindingBinding>inflate(inflater, R.layout.toolbar_machine_upkeep_binding, root, attachToRoot, bindingComponent);
    }
    public static ToolbarMachineUpkeepBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and validates through bind.
     */
    public static ToolbarMachineUpkeepBindingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_machine_upkeep_binding, null, false), bindingComponent);
    }
    public static ToolbarMachineUpkeepBindingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarMachineUpkeepBindingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only layout/toolbar_machine_upkeep_binding_0 passes; a null or other tag throws before
        // the constructor runs.
        if (!"layout/toolbar_machine_upkeep_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarMachineUpkeepBindingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
