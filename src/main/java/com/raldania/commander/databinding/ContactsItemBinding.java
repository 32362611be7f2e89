/*
 * Binds an EmployeeProvider to a contact list row that shows a sub name, the employee's real name
 * and a phone number. setProvider sets a dirty bit and requests a rebind. executeBindings later
 * reads the provider's employee and sub name and writes the three texts. The circular image
 * container is looked up by id only and receives no data. Instances come from the static inflate
 * and bind methods.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.contacts.model.EmployeeProvider;

public class ContactsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * contact_img has an id but no binding expression, so it is mapped by id into slot 4 of the
     * bindings array rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contact_img, 4);
    }
    // views
    public final com.raldania.commander.common.views.CircleRelativeLayout contactImg;
    // variables
    private EmployeeProvider mProvider;
    public final TextView contactName;
    public final TextView contactPhone;
    private final RelativeLayout mboundView0;
    public final TextView subName;

    /**
     * Bit 0x1 marks a new provider and bit 0x2 a full invalidation. The value -1 sets every bit,
     * so the binding reports pending work until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ContactsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: 0 root, 1 sub name, 2 name, 3 phone, 4 image. The image keeps
        // its tag because it was found by id, while the bound views have their binding tags
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contactImg = (com.raldania.commander.common.views.CircleRelativeLayout) bindings[4];
        this.contactName = (TextView) bindings[2];
        this.contactName.setTag(null);
        this.contactPhone = (TextView) bindings[3];
        this.contactPhone.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subName = (TextView) bindings[1];
        this.subName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any pending bits are overwritten with 0x2. That value still passes the 0x3 mask, so all
     * three texts are redrawn from mProvider.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is handled. Any other id returns false, and a wrongly typed value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setProvider((com.raldania.commander.module.contacts.model.EmployeeProvider) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is accepted, and the next pass then clears all three texts. Only the dirty bit is
     * written under the lock.
     */
    public void setProvider(EmployeeProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public EmployeeProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a setProvider during this pass sets
     * its bit for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldania.commander.module.contacts.model.Employee providerEmployee = null;
        java.lang.String providerSubName = null;
        java.lang.String providerEmployeeReal_name = null;
        java.lang.String providerEmployeePhone = null;
        com.raldania.commander.module.contacts.model.EmployeeProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

            // The null checks cascade. A null provider leaves every text null. A provider whose
            // employee is null still shows its sub name but clears the name and phone.
            if (provider != null) {
                providerEmployee = provider.getEmployee();
                providerSubName = provider.getSubName();
            }
            if (providerEmployee != null) {
                providerEmployeeReal_name = providerEmployee.getReal_name();
                providerEmployeePhone = providerEmployee.getPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Any bit of 0x3 triggers all three writes. There is no per-field dirtiness, so a
            // changed provider always rewrites every text.
            TextViewBindingAdapter.setText(this.contactName, providerEmployeeReal_name);
            TextViewBindingAdapter.setText(this.contactPhone, providerEmployeePhone);
            TextViewBindingAdapter.setText(this.subName, providerSubName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/

    public static ContactsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // contacts_item is inflated through DataBindingUtil and attached to root only when
        // attachToRoot is true.
        return (ContactsItemBinding)DataBindingUtil.<ContactsItemBinding>inflate(inflater, com.raldania.commander.R.layout.contacts_item, root, attachToRoot, bindingComponent);
    }
    public static ContactsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and its root tag is then checked through bind.
        return bind(inflater.inflate(com.raldania.commander.R.layout.contacts_item, null, false), bindingComponent);
    }
    public static ContactsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the layout's own root view carries this tag. Any other view throws here rather than
        // yielding a binding built on wrong view casts.
        if (!"layout/contacts_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactsItemBinding(bindingComponent, view);
    }
}
