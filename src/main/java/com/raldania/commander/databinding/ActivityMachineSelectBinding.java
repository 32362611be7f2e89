/*
 * Holds the views of the activity_machine_select layout as fields: a MoreRecyclerView list under
 * an included toolbar binding, with no variables or expressions of its own. Invalidation sets 0x2,
 * a toolbar change sets 0x1, and executeBindings clears both and then has the toolbar apply its
 * pending work. The static inflate and bind factories build instances after checking the root tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineSelectBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include at root index 0 places toolbar_simple_data_binding into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        // The list is found by id in slot 2, so its tag is left unchanged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.machine_list, 2);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView machineList;
    private final android.widget.LinearLayout rootLayout;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    public ActivityMachineSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.machineList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the list was found by id.
        this.rootLayout.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit, dropping any pending 0x1, because the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work counts if either this binding's bits or the toolbar's bits are set.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 (the toolbar) is observed, and every other id returns false.
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only toolbar field 0 sets 0x1 and reports the change as handled.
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
        // The flags are cleared under the lock, so hasPendingBindings sees no pending work of this
        // binding's own once the pass starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar applies its pending work on every pass.
        toolBarView.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityMachineSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_machine_select by resource id and returns the binding
        // typed as this class.
        return DataBindingUtil.<ActivityMachineSelectBinding>inflate(inflater, R.layout.activity_machine_select, root, attachToRoot, bindingComponent);
    }

    public static ActivityMachineSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineSelectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_machine_select, null, false), bindingComponent);
    }

    public static ActivityMachineSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineSelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with a null tag, causes a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_machine_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineSelectBinding(bindingComponent, view);
    }
}
