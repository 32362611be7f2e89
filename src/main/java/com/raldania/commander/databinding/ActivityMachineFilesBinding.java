/*
 * Binds the machine files screen by pulling the file list and the root out of the view tree, with
 * the included toolbar at slot 1 as the only bound part. No variables are declared, so each
 * executeBindings pass clears the flags and flushes the toolbar. invalidateAll, hasPendingBindings
 * and the static inflate and bind entry points all route through the same toolbar handling and
 * root tag check.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineFilesBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the toolbar included under the root at 1, and the list found
        // by id at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.files_list, 2);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView filesList;
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    /**
     * Passes one observed slot up, used for the toolbar; if mapBindings returns a view of another
     * type in any slot, the casts below throw ClassCastException.
     */
    public ActivityMachineFilesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.filesList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's full-rebind bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed on to the toolbar because executeBindings only flushes what the
        // toolbar itself has pending.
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
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no variables declared, every id is refused and false is returned.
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
            // The snapshot is taken and zeroed under the lock; with no variables, only the reset
            // of the bits matters here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushed unconditionally, so toolbar updates are applied whichever flag started the pass.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMachineFilesBinding>inflate(inflater, R.layout.activity_machine_files, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineFilesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_machine_files, null, false), bindingComponent);
    }
    public static ActivityMachineFilesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineFilesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first view is accepted; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/activity_machine_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineFilesBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): [viewmodel] toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
