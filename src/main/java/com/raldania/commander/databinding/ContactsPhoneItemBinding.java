/*
 * Binds an EmployeeProvider to a selectable contact row: sub name, real name, phone and a check
 * image. setProvider sets a dirty bit and asks for a rebind. executeBindings then reads the
 * employee through the provider, picks the selected or unselected drawable from the employee's
 * check flag, and pushes the texts and the image to the views. The circle image container is found
 * by id only and receives no data. Instances come from the static inflate and bind methods, which
 * require the layout's root tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.contacts.model.EmployeeProvider;

public class ContactsPhoneItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // contact_img has no binding expression, so it is located by id and stored in slot 5
        // rather than found through a binding tag.
        sViewsWithIds.put(R.id.contact_img, 5);
    }
    // views
    public final com.raldania.commander.common.views.CircleRelativeLayout contactImg;
    // variables
    private EmployeeProvider mProvider;
    public final TextView contactName;
    public final TextView contactPhone;
    private final RelativeLayout mboundView0;
    public final ImageView phoneCheck;
    public final TextView subName;

    /**
     * Bit 0x1 marks a new provider and bit 0x2 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContactsPhoneItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: 0 root, 1 check image, 2 sub name, 3 name, 4 phone, 5 contact
        // image. Only the views found by binding tag have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contactImg = (com.raldania.commander.common.views.CircleRelativeLayout) bindings[5];
        this.contactName = (TextView) bindings[3];
        this.contactName.setTag(null);
        this.contactPhone = (TextView) bindings[4];
        this.contactPhone.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneCheck = (ImageView) bindings[1];
        this.phoneCheck.setTag(null);
        this.subName = (TextView) bindings[2];
        this.subName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are overwritten with 0x2, dropping any pending 0x1. This still passes the 0x3
     * mask, so every view is refreshed from mProvider.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }

    /**
     * Returns true between a setProvider or invalidateAll call and the next executeBindings, which
     * zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted and routed to setProvider. Other ids return false, and a
     * value of the wrong type throws ClassCastException.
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
     * A null provider is accepted. The field is written outside the lock, and only the dirty bit
     * is guarded.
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
     * The flags are taken and cleared under the lock, so bits set by a concurrent setProvider
     * survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldania.commander.module.contacts.model.Employee providerEmployee = null;
        boolean providerEmployeeCheck = false;
        java.lang.String providerEmployeePhone = null;
        android.graphics.drawable.Drawable providerEmployeeCheckPhoneCheckAndroidDrawablePublishSelectedPhoneCheckAndroidDrawablePublishUnselected = null;
        java.lang.String providerSubName = null;
        java.lang.String providerEmployeeReal_name = null;
        com.raldania.commander.module.contacts.model.EmployeeProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null provider leaves every value at its default. A null employee leaves name and
            // phone null and check false, so the row then shows the unselected drawable.
            if (provider != null) {
                providerEmployee = provider.getEmployee();
                providerSubName = provider.getSubName();
            }
            if (providerEmployee != null) {
                providerEmployeeCheck = providerEmployee.isCheck();
                providerEmployeePhone = providerEmployee.getPhone();
                providerEmployeeReal_name = providerEmployee.getReal_name();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (providerEmployeeCheck) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // The drawable is resolved through the phoneCheck view's resources. Example: an
            // employee whose isCheck returns true gets publish_selected, and a false or missing
            // employee gets publish_unselected.
            if (providerEmployeeCheck) {
                providerEmployeeCheckPhoneCheckAndroidDrawablePublishSelectedPhoneCheckAndroidDrawablePublishUnselected = DynamicUtil.getDrawableFromResource(phoneCheck, R.drawable.publish_selected);
            } else {
                providerEmployeeCheckPhoneCheckAndroidDrawablePublishSelectedPhoneCheckAndroidDrawablePublishUnselected = DynamicUtil.getDrawableFromResource(phoneCheck, R.drawable.publish_unselected);
            }
        }
        // Any change to the provider rewrites all four views, because only the combined 0x3 mask
        // is tested.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contactName, providerEmployeeReal_name);
            TextViewBindingAdapter.setText(this.contactPhone, providerEmployeePhone);
            ImageViewBindingAdapter.setImageDrawable(this.phoneCheck, providerEmployeeCheckPhoneCheckAndroidDrawablePublishSelectedPhoneCheckAndroidDrawablePublishUnselected);
            TextViewBindingAdapter.setText(this.subName, providerSubName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
        flag 2 (0x4L): provider.employee.check is false, R.drawable.publish_unselected
        flag 3 (0x8L): provider.employee.check is true, R.drawable.publish_selected
    flag mapping end*/

    public static ContactsPhoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsPhoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // contacts_phone_item is inflated through DataBindingUtil and added to root only when
        // attachToRoot is true.
        return (ContactsPhoneItemBinding)DataBindingUtil.<ContactsPhoneItemBinding>inflate(inflater, com.raldania.commander.R.layout.contacts_phone_item, root, attachToRoot, bindingComponent);
    }
    public static ContactsPhoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsPhoneItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks its root tag before building
        // the binding.
        return bind(inflater.inflate(com.raldania.commander.R.layout.contacts_phone_item, null, false), bindingComponent);
    }
    public static ContactsPhoneItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsPhoneItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or that has lost its tag, throws here instead of
        // failing later in the constructor's casts.
        if (!"layout/contacts_phone_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactsPhoneItemBinding(bindingComponent, view);
    }
}
