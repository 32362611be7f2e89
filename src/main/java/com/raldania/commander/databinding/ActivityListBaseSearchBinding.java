/*
 * Holds typed references to the views of the activity_list_base_search layout and keeps the
 * binding of its included toolbar layout in step with its own. The static tables tell mapBindings
 * which slot of a four-element array each view lands in, and the constructor casts those slots
 * into fields and then invalidates everything so a first pass is scheduled. The layout declares no
 * variables, so a binding pass only clears the dirty flags and forwards pending work to the
 * toolbar binding. Instances come from the inflate or bind factories, and bind rejects any view
 * whose tag does not name this layout.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityListBaseSearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: root at 0, included toolbar binding at 1, search view at 2, list at
        // 3; the include sits under the root view (index 0) and its binding fills slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_machine_simple_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_machine_simple_binding});
        // These views have ids but no expressions, so they are only looked up by id and dropped
        // into the given slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.search_view, 2);
        sViewsWithIds.put(com.raldania.commander.R.id.data_list, 3);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView dataList;
    public final com.raldania.commander.common.views.SearchView searchView;
    public final com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding toolBarView;
    private final android.widget.LinearLayout mboundView0;

    public ActivityListBaseSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; local field 0 is the toolbar binding,
        // which onFieldChange handles as case 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dataList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView = (com.raldania.commander.common.views.SearchView) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding) bindings[1];
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2), the catch-all bit, is set; any earlier bits are overwritten,
                // not merged.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so it redraws in the same pass as this binding.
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
        // Pending work in the included toolbar counts as well, so this returns true even when this
        // binding's own flags are zero.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every variableId is refused.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 stands for a change to the toolbar binding as a whole; it
                        // sets flag 0 and returns true so a rebind follows.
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
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public static ActivityListBaseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBaseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityListBaseSearchBinding>inflate(inflater, com.raldania.commander.R.layout.activity_list_base_search, root, attachToRoot, bindingComponent);
    }
    /**
    * Inflates the data binding layout without a parent.
    */
    public static ActivityListBaseSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBaseSearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, so the layout tag check applies here as
        // well.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_list_base_search, null, false), bindingComponent);
    }
    /**
    * binds data binding without a parent.
    */
    public static ActivityListBaseSearchBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListBaseSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, makes this throw a RuntimeException.
        if (!"layout/activity_list_base_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListBaseSearchBinding(bindingComponent, view);
    }
}
