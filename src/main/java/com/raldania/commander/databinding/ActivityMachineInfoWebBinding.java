/*
 * Wraps the activity_machine_info_web view tree: a WebView under an included toolbar, with the
 * toolbar held as a nested binding. The static inflate and bind methods create or verify the view,
 * and the constructor maps the root, the include and the WebView into fields once. The toolbar
 * binding is the only observed field. Its change reports set a dirty bit, and invalidation, the
 * pending check and execution all pass through to it, so the two bindings stay in step.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_machine_info_web layout: the machine info card page.
 */
public class ActivityMachineInfoWebBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the toolbar include at 1 and the WebView at 2. setIncludes
        // places the toolbar_simple_data_binding include inside slot 0 and stores its binding in
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is found by its id and put in slot 2. This matches the cast of bindings[2]
        // in the constructor.
        sViewsWithIds.put(R.id.wv_info, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.webkit.WebView wvInfo;

    public ActivityMachineInfoWebBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the marker that bind checks, so a second bind on
        // this view throws.
        this.mboundView0.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.wvInfo = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2L is set here. The toolbar is invalidated on its own
                // just below, which covers its bit 0x1L.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirty state, so it must be invalidated separately or it keeps
        // showing stale values.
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
        // Pending work in the toolbar also counts, so a caller waiting for false sees both
        // bindings idle.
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
        switch (localFieldId) {
            // Only local field 0, the toolbar, is handled. Any other id gives false and causes no
            // rebind.
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1L and returns true, which makes the base class schedule a
            // rebind. Other field ids return false.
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
            // The flags are read and zeroed under the lock in one step, so a bit set by
            // onFieldChange after this point stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the toolbar's views up to date within this pass. The WebView has no bound values,
        // so nothing else runs.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineInfoWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineInfoWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMachineInfoWebBinding>inflate(inflater, R.layout.activity_machine_info_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineInfoWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineInfoWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_machine_info_web, null, false), bindingComponent);
    }
    public static ActivityMachineInfoWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineInfoWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view of another layout, or for a root already bound, since the constructor
        // clears its tag.
        if (!"layout/activity_machine_info_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineInfoWebBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
