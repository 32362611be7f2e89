/*
 * Wraps the tenant selection screen by finding the root LinearLayout, the included tenant toolbar
 * and the RecyclerView with id tenant_list. It exposes the toolbar's binding as toolBarTenant and
 * the list as tenantList. The layout has no variables, so a rebind only clears this binding's
 * flags and runs the toolbar's pending work. Changes in the toolbar binding, observed as local
 * field 0, raise bit 0x1 and request a rebind.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_select_tenant layout: the tenants the user can enter.
 */
public class ActivitySelectTenantBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, toolbar include 1, and the id-mapped list 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_select_tenant"},
            new int[] {1},
            new int[] {R.layout.toolbar_select_tenant});
        // tenant_list is located by view id and placed in slot 2, after the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tenant_list, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView tenantList;
    public final com.raldania.commander.databinding.ToolbarSelectTenantBinding toolBarTenant;

    public ActivitySelectTenantBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding at field id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once to fill all three slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapping; the list keeps its tag.
        this.mboundView0.setTag(null);
        this.tenantList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolBarTenant = (com.raldania.commander.databinding.ToolbarSelectTenantBinding) bindings[1];
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Schedules the first pass so the toolbar's bindings run on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit 0x2; the lock matches
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding has its own flags, so it is invalidated separately.
        toolBarTenant.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or the toolbar still has bindings to execute.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarTenant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarTenant((com.raldania.commander.databinding.ToolbarSelectTenantBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarTenant(com.raldania.commander.databinding.ToolbarSelectTenantBinding ToolBarTenant, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; other field ids
        // return false.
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
        synchronized(this) {
            // Snapshot and clear under one lock, so changes during the pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; the tenant list is filled by code outside this
        // binding.
        toolBarTenant.executePendingBindings();
    }

    public static ActivitySelectTenantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectTenantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent; attachToRoot decides whether the view is added to it.
        return DataBindingUtil.<ActivitySelectTenantBinding>inflate(inflater, R.layout.activity_select_tenant, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectTenantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectTenantBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout_ attributes get no parent params, then checks
        // the tag in bind.
        return bind(inflater.inflate(R.layout.activity_select_tenant, null, false), bindingComponent);
    }
    public static ActivitySelectTenantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectTenantBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_select_tenant lacks this root tag, including when the
        // tag is null, and causes a RuntimeException.
        if (!"layout/activity_select_tenant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectTenantBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarTenant
        flag 1 (0x2L): null
    flag mapping end*/
}
