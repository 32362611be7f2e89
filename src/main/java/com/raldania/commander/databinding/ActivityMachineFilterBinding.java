/*
 * Binds the machine filter screen, whose toolbar is included inside the filter container at slot 1
 * instead of directly under the root. The constructor stores the container, the type field and the
 * clear and save buttons in fields. No variables exist, so each pass only resets the flags and
 * flushes the toolbar. Invalidation, pending checks and toolbar change notices all combine this
 * binding's flags with the toolbar's own state.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineFilterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, container 1, toolbar 2, then the id-found type field, clear button
        // and save button at 3, 4 and 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The first argument is the parent slot, so the toolbar is looked up under filterContainer
        // rather than under the root.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {2},
            new int[] {R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_view, 3);
        sViewsWithIds.put(R.id.clear_btn, 4);
        sViewsWithIds.put(R.id.save_btn, 5);
    }
    // views
    public final android.widget.Button clearBtn;
    public final android.widget.LinearLayout filterContainer;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.Button saveBtn;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final com.raldania.commander.common.views.EditItemView typeView;

    /**
     * One observed slot is reserved, and onFieldChange routes it to the toolbar.
     */
    public ActivityMachineFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clearBtn = (android.widget.Button) bindings[4];
        this.filterContainer = (android.widget.LinearLayout) bindings[1];
        // The container and the root were found by binding tags, which are cleared once their
        // views are stored.
        this.filterContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn = (android.widget.Button) bindings[5];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[2];
        this.typeView = (com.raldania.commander.common.views.EditItemView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces any earlier bits, including the toolbar bit
                // 0x1.
                mDirtyFlags = 0x2L;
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

    /**
     * No variables are declared for this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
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
                        // Only toolbar field id 0 marks this binding dirty; any other field id
                        // returns false and leaves the flags unchanged.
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
            // Flags are read and zeroed together under the lock; no view here depends on their
            // value, so the reset is what matters.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is flushed on every pass regardless of which bit was set.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMachineFilterBinding>inflate(inflater, R.layout.activity_machine_filter, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Bypasses parent handling: the view is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_machine_filter, null, false), bindingComponent);
    }
    public static ActivityMachineFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag, null included, throws RuntimeException before
        // construction.
        if (!"layout/activity_machine_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): [viewmodel] toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
