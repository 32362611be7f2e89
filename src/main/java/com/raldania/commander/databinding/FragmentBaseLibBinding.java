/*
 * Connects the fragment_base_lib layout to typed fields for a machine MoreRecyclerView and a
 * floating filter button, and keeps a private reference to the root RelativeLayout. The binding
 * has no includes, observed fields or variables. It therefore tracks only one dirty flag, which
 * invalidateAll sets and a pass clears without changing any view.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the fragment_base_lib layout: machine list with a floating filter button.
 */
public class FragmentBaseLibBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts; the array has three slots: 0 for the root, 1 for the list and
     * 2 for the button.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the constructor's casts; for example, slot 2 is read
        // as the FloatingActionButton.
        sViewsWithIds.put(R.id.rv_machine_list, 1);
        sViewsWithIds.put(R.id.fab_select, 2);
    }
    // views
    public final com.getbase.floatingactionbutton.FloatingActionButton fabSelect;
    private final android.widget.RelativeLayout mboundView0;
    public final com.raldania.commander.common.views.MoreRecyclerView rvMachineList;

    public FragmentBaseLibBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fabSelect = (com.getbase.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, so a later bind on this root throws.
        this.mboundView0.setTag(null);
        this.rvMachineList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[1];
        setRootTag(root);
        // Schedules the initial pass at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the single flag; while it is set, hasPendingBindings returns
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag atomically; no view is written during the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentBaseLibBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBaseLibBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Routes through DataBindingUtil, which creates this binding for the layout id and honours
        // attachToRoot.
        return DataBindingUtil.<FragmentBaseLibBinding>inflate(inflater, R.layout.fragment_base_lib, root, attachToRoot, bindingComponent);
    }
    public static FragmentBaseLibBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBaseLibBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the new root in bind.
        return bind(inflater.inflate(R.layout.fragment_base_lib, null, false), bindingComponent);
    }
    public static FragmentBaseLibBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBaseLibBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that still holds this layout's tag is bound; any other view throws with the
        // tag it carries.
        if (!"layout/fragment_base_lib_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseLibBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
