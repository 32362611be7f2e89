/*
 * Turns an inflated activity_selector view tree into an object with two public RecyclerView fields
 * and the included toolbar binding. The static slot tables guide mapBindings, and the constructor
 * casts each slot into its field and then invalidates everything. mDirtyFlags, always accessed
 * under synchronized(this), records pending work. It is set by invalidateAll or by a toolbar
 * change reported through onFieldChange, and it is cleared by executeBindings, whose only job is
 * to push the toolbar binding through its own pending pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_selector layout: two side-by-side choice lists under a toolbar.
 */
public class ActivitySelectorBinding extends android.databinding.ViewDataBinding  {

    /**
     * Four slots in all: root at 0, toolbar include at 1, and selector1 and selector2 at 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Declares that the toolbar is included in the root view (index 0) and that its binding is
        // stored at index 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        // selector1 goes to bindings[2] and selector2 to bindings[3]; the constructor reads those
        // exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selector1, 2);
        sViewsWithIds.put(R.id.selector2, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView selector1;
    public final android.support.v7.widget.RecyclerView selector2;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    public ActivitySelectorBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: the toolbar binding, registered as local field 0.
        super(bindingComponent, root, 1);
        // The count of 4 has to equal the number of slots described by sIncludes and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, so a second call to bind on this view throws
        // instead of creating another binding.
        this.mboundView0.setTag(null);
        this.selector1 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.selector2 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; writing it outright also discards a stale
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the toolbar so it does not keep old values.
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
        // A change waiting in the toolbar also means this binding is not up to date.
        if (toolBarView.hasPendingBindings()) {
            return true;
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
        // Switches on local field 0, the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and returns true; any other field id returns
        // false, so no rebind follows.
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
        // Copying and zeroing the flags together keeps a concurrent set from being wiped out by
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its own pending bindings; this binding updates no views itself.
        toolBarView.executePendingBindings();
    }

    public static ActivitySelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectorBinding>inflate(inflater, R.layout.activity_selector, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.activity_selector, null, false), bindingComponent);
    }
    public static ActivitySelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root's tag is exactly "layout/activity_selector_0".
        if (!"layout/activity_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
