/*
 * Binds the contact-detail screen to an EmployeeProvider, showing the employee's real name, phone
 * and job plus the provider's sub-name and gender text. Nothing is written back: there are no
 * inverse listeners, no included layouts and no observed fields. setProvider or setVariable set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the lock and refreshes all five texts when either bit is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.CircleRelativeLayout;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.model.EmployeeProvider;

public class ActivityContactsDetailBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no bound text to slots 6 through 14.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView callPhone;
    public final TextView contactGender;
    public final CircleRelativeLayout contactImg;
    public final TextView contactJob;
    public final TextView contactMore;
    public final TextView contactPhone;
    public final TextView driverInfo;
    public final TextView employeeInfo;
    public final TextView genderTip;
    public final TextView jobTip;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final TextView phoneTip;
    public final TextView setDriver;
    public final TextView subName;
    private EmployeeProvider mProvider;
    /**
     * Bit 1 means the provider was replaced and bit 2 means a full invalidation; it starts as all
     * ones until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_more, 6);
        sViewsWithIds.put(R.id.contact_img, 7);
        sViewsWithIds.put(R.id.phone_tip, 8);
        sViewsWithIds.put(R.id.call_phone, 9);
        sViewsWithIds.put(R.id.gender_tip, 10);
        sViewsWithIds.put(R.id.job_tip, 11);
        sViewsWithIds.put(R.id.set_driver, 12);
        sViewsWithIds.put(R.id.employee_info, 13);
        sViewsWithIds.put(R.id.driver_info, 14);
    }

    public ActivityContactsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 15 slots: 0 is the LinearLayout root, 1 to 5 are the bound texts, and 6 to 14 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.callPhone = (ImageView) bindings[9];
        this.contactGender = (TextView) bindings[4];
        this.contactGender.setTag(null);
        this.contactImg = (CircleRelativeLayout) bindings[7];
        this.contactJob = (TextView) bindings[5];
        this.contactJob.setTag(null);
        this.contactMore = (TextView) bindings[6];
        this.contactPhone = (TextView) bindings[3];
        this.contactPhone.setTag(null);
        this.driverInfo = (TextView) bindings[14];
        this.employeeInfo = (TextView) bindings[13];
        this.genderTip = (TextView) bindings[10];
        this.jobTip = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneTip = (TextView) bindings[8];
        this.setDriver = (TextView) bindings[12];
        this.subName = (TextView) bindings[1];
        this.subName.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no provider yet, every text is set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1, which does no harm because both bits select the
            // same work.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 30 is accepted and cast to EmployeeProvider; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setProvider((EmployeeProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 1 alone is enough for executeBindings to refresh every text.
     */
    public void setProvider(EmployeeProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public EmployeeProvider getProvider() {
        return this.mProvider;
    }

    /**
     * Nothing is observed, so later changes to the employee show only after setProvider or
     * invalidateAll runs again.
     */
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Example: a provider whose employee has a null phone gives dirtyFlags 1, and 3 & 1 is
     * nonzero, so contactPhone gets null while the other views get their values.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String javaLangStringProviderGetSubName = null;
        Employee providerEmployee = null;
        String realNameEmployeeProv = null;
        String providerGenderString = null;
        String jobEmployeeProvider = null;
        String phoneEmployeeProvide = null;
        EmployeeProvider provider = this.mProvider;
        if ((3 & dirtyFlags) != 0) {
            if (provider != null) {
                providerEmployee = provider.getEmployee();
                // The sub-name and gender text come from the provider and are filled even when its
                // employee is null; the name, phone and job then stay null.
                javaLangStringProviderGetSubName = provider.getSubName();
                providerGenderString = provider.genderString();
            }
            if (providerEmployee != null) {
                realNameEmployeeProv = providerEmployee.getReal_name();
                phoneEmployeeProvide = providerEmployee.getPhone();
                jobEmployeeProvider = providerEmployee.getJob();
            }
        }
        // Uses the same mask as the read step, so reading and setting the texts always happen
        // together.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.contactGender, providerGenderString);
            TextViewBindingAdapter.setText(this.contactJob, jobEmployeeProvider);
            TextViewBindingAdapter.setText(this.contactPhone, phoneEmployeeProvide);
            // Slot 2 shows the real name, while the subName view at slot 1 shows the provider's
            // sub-name.
            TextViewBindingAdapter.setText(this.mboundView2, realNameEmployeeProv);
            TextViewBindingAdapter.setText(this.subName, javaLangStringProviderGetSubName);
        }
    }

    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityContactsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contacts_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then checks the root's tag in bind.
     */
    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contacts_detail, null, false), bindingComponent);
    }
    public static ActivityContactsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view without this layout's tag throws a RuntimeException before construction.
     */
    public static ActivityContactsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_contacts_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsDetailBinding(bindingComponent, view);
    }
}
