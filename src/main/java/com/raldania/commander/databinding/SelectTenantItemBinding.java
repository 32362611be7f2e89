/*
 * Connects the views of the select_tenant_item layout to a User and shows that User's tenant name
 * in a TextView. An instance comes from inflate or bind, and bind checks the root's tag before
 * constructing. setTenant stores the User, sets a dirty bit and schedules a rebind;
 * executeBindings later takes and clears the bits under the object's lock and writes the text. The
 * two image views are only located and exposed, and nothing here sets their content.
 */
package com.raldania.commander.databinding;

import android.view.View;

import com.raldania.commander.R;

public class SelectTenantItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the array
     * mapBindings fills: ic_arrow to 2 and iv_tenant to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_arrow, 2);
        sViewsWithIds.put(R.id.iv_tenant, 3);
    }
    // views
    public final android.widget.ImageView icArrow;
    public final android.widget.ImageView ivTenant;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView tenantName;
    // variables
    private com.raldania.commander.common.user.User mTenant;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SelectTenantItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the tenant name TextView, and 2 and 3 the image
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icArrow = (android.widget.ImageView) bindings[2];
        this.ivTenant = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tenantName = (android.widget.TextView) bindings[1];
        this.tenantName.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if setTenant is never called; with no tenant, the name
        // view then receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            switch(variableId) {
                // Variable id 42 routes to setTenant, and a value that is not a User fails the
                // cast with ClassCastException. Any other id returns false, so the caller knows
                // this binding does not hold it.
                case 42 :
                    setTenant((com.raldania.commander.common.user.User) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setTenant(com.raldania.commander.common.user.User Tenant) {
        this.mTenant = Tenant;
        // The field is written before the lock is taken, while the bit is set inside it so it
        // cannot interleave with executeBindings reading and clearing the flags; requestRebind
        // then schedules the pass that reads mTenant.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public com.raldania.commander.common.user.User getTenant() {
        return mTenant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setTenant arriving during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tenantNameTenantName = null;
        com.raldania.commander.common.user.User tenant = mTenant;

        // Either bit triggers the read. After the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the name is written even though the tenant bit was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tenant != null) {
                // read Tenant.tenant_name
                tenantNameTenantName = tenant.getTenant_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tenantName, tenantNameTenantName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tenant
        flag 1 (0x2L): null
    flag mapping end*/
    public static SelectTenantItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectTenantItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SelectTenantItemBinding>inflate(inflater, com.raldania.commander.R.layout.select_tenant_item, root, attachToRoot, bindingComponent);
    }
    public static SelectTenantItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectTenantItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.select_tenant_item, null, false), bindingComponent);
    }
    public static SelectTenantItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectTenantItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/select_tenant_item_0 is accepted. Any other tag, null
        // included, throws a RuntimeException naming the tag, since equals is called on the
        // literal.
        if (!"layout/select_tenant_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectTenantItemBinding(bindingComponent, view);
    }
}
