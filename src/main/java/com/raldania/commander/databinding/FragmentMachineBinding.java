/*
 * Binds the fragment_machine layout: a LinearLayout root holding an included toolbar binding and a
 * DropDownMenu found by id. The toolbar binding is the one observed child. invalidateAll,
 * hasPendingBindings and executeBindings each forward to it, so refreshing this binding refreshes
 * the toolbar as well. Property changes from the toolbar arrive through onFieldChange and set bit
 * 0x1. This binding has no variables of its own.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class FragmentMachineBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the includes for three binding slots. setIncludes(0, ...) declares that the view
        // in slot 0, the root, contains the include tagged "toolbar_machine_data_binding"; its
        // binding is placed in slot 1 and inflated from the toolbar_machine_data_binding layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_machine_data_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_machine_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropDownMenu, 2);
    }
    // views
    public final com.raldania.commander.common.views.DropDownMenu dropDownMenu;
    private final android.widget.LinearLayout mboundView0;
    public final ToolbarMachineDataBindingBinding toolbarView;

    public FragmentMachineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local field id 0, which onFieldChange uses for
        // the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dropDownMenu = (com.raldania.commander.common.views.DropDownMenu) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This slot holds the child binding object rather than a View, which is why the cast is to
        // ToolbarMachineDataBindingBinding.
        this.toolbarView = (ToolbarMachineDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's catch-all bit. The toolbar is then invalidated as well, so
                // both redraw in full.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding or the toolbar has dirty bits. The toolbar is checked after
     * this lock is released.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((ToolbarMachineDataBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports the change as handled. Bit 0x1 records it until the next
     * executeBindings clears it.
     */
    private boolean onChangeToolbarView(ToolbarMachineDataBindingBinding ToolbarView, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately, inside this binding's pass, rather than
        // leaving them to a separate pass.
        toolbarView.executePendingBindings();
    }

    public static FragmentMachineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMachineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMachineBinding>inflate(inflater, R.layout.fragment_machine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMachineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMachineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_machine, null, false), bindingComponent);
    }
    public static FragmentMachineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMachineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_machine_0" is accepted; anything else throws instead
        // of building a binding whose casts could fail.
        if (!"layout/fragment_machine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMachineBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
