/*
 * Binds a DepartmentProvider to a department list row, putting the provider's department info
 * string into one text view. setProvider and invalidateAll each set a dirty bit and request a
 * rebind, and executeBindings clears the bits under the object lock and writes the text when
 * either was set. The static inflate and bind methods construct the binding, and bind checks the
 * root view's tag first. The row layout is the root and is exposed, as is an icon that is never
 * written here.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ItemDepartmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The icon has an id but no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.ic_department, 2);
    }

    public final android.widget.RelativeLayout departmentItem;
    public final android.widget.TextView departmentName;
    public final android.widget.ImageView icDepartment;
    private com.raldania.commander.module.department.model.DepartmentProvider mProvider;
    /**
     * 0x1 means a new provider and 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDepartmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root row, 1 the name text found by binding tag, and 2 the icon
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.departmentItem = (android.widget.RelativeLayout) bindings[0];
        this.departmentItem.setTag(null);
        this.departmentName = (android.widget.TextView) bindings[1];
        this.departmentName.setTag(null);
        // The icon was found by id, so unlike the two views above it has no binding tag to clear.
        this.icDepartment = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Ensures a first pass runs; with no provider the name text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone passes the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 30 is the only id handled here; anything else returns false without changing state.
            case 30 :
                setProvider((com.raldania.commander.module.department.model.DepartmentProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.department.model.DepartmentProvider Provider) {
        // Stored before flagging, so the requested rebind reads this provider; the flag becomes
        // 0x1 if it was 0, which passes the 0x3 mask.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.department.model.DepartmentProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of 0 observed fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one synchronized step, so a provider set after the
        // snapshot keeps its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerDepartmentInfo = null;
        com.raldania.commander.module.department.model.DepartmentProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the provider is null the department text stays null and is still written,
                // which resets the view rather than keeping old text.
                if (provider != null) {
                    // read provider.departmentInfo
                    providerDepartmentInfo = provider.getDepartmentInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentName, providerDepartmentInfo);
        }
    }

    public static ItemDepartmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDepartmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDepartmentBinding>inflate(inflater, R.layout.item_department, root, attachToRoot, bindingComponent);
    }
    public static ItemDepartmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDepartmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and relies on bind's tag check.
        return bind(inflater.inflate(R.layout.item_department, null, false), bindingComponent);
    }
    public static ItemDepartmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDepartmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view from any other layout is refused before its children are cast.
        if (!"layout/item_department_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDepartmentBinding(bindingComponent, view);
    }

}
