/*
 * Binds the contact-add screen's layout to an EmployeeProvider. It pushes the employee's real
 * name, phone and job, plus the provider's gender text, into the views. It writes edits of the
 * three EditTexts back into that employee. setProvider or setVariable set a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and picks
 * which views to refresh. An included toolbar binding is invalidated and executed alongside this
 * one, and its field changes also mark this binding dirty.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.model.EmployeeProvider;

public class ActivityContactsAddBinding extends ViewDataBinding {

    /**
     * The root at slot 0 includes one toolbar layout, whose binding lands in slot 5; 18 is the
     * slot count, the same count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that get no bound text to slots 6 through 17, so mapBindings puts them
     * into the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView genderArrow;
    public final TextView genderTip;
    public final RelativeLayout genderView;
    public final TextView jobTip;
    public final RelativeLayout jobView;
    /**
     * Slots 2, 3 and 4 are the phone, gender and job views that executeBindings fills; they are
     * kept private.
     */
    private final EditText mboundView2;
    private final TextView mboundView3;
    private final EditText mboundView4;
    public final ImageView nameStar;
    public final TextView nameTip;
    public final RelativeLayout nameView;
    public final ImageView phoneStar;
    public final TextView phoneTip;
    public final RelativeLayout phoneView;
    public final EditText realName;
    public final RelativeLayout rootView;
    public final Button saveBtn;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * May be null; every read of it and of its employee is null-checked.
     */
    private EmployeeProvider mProvider;
    /**
     * Bit 1 means the toolbar changed, bit 2 means the provider was replaced, and bit 4 means a
     * full invalidation. It starts as all ones until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{5}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_view, 6);
        sViewsWithIds.put(R.id.name_star, 7);
        sViewsWithIds.put(R.id.name_tip, 8);
        sViewsWithIds.put(R.id.phone_view, 9);
        sViewsWithIds.put(R.id.phone_star, 10);
        sViewsWithIds.put(R.id.phone_tip, 11);
        sViewsWithIds.put(R.id.gender_view, 12);
        sViewsWithIds.put(R.id.gender_tip, 13);
        sViewsWithIds.put(R.id.gender_arrow, 14);
        sViewsWithIds.put(R.id.job_view, 15);
        sViewsWithIds.put(R.id.job_tip, 16);
        sViewsWithIds.put(R.id.save_btn, 17);
    }

    public ActivityContactsAddBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the included toolbar is local field 0, as
        // onFieldChange shows.
        super(bindingComponent, root, 1);
        // Fills one array slot per view, using sIncludes for the toolbar and sViewsWithIds for the
        // id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.genderArrow = (ImageView) bindings[14];
        this.genderTip = (TextView) bindings[13];
        this.genderView = (RelativeLayout) bindings[12];
        this.jobTip = (TextView) bindings[16];
        this.jobView = (RelativeLayout) bindings[15];
        this.mboundView2 = (EditText) bindings[2];
        // Clears the tag the layout used to mark this view as bound, so the view does not keep
        // that marker.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.nameStar = (ImageView) bindings[7];
        this.nameTip = (TextView) bindings[8];
        this.nameView = (RelativeLayout) bindings[6];
        this.phoneStar = (ImageView) bindings[10];
        this.phoneTip = (TextView) bindings[11];
        this.phoneView = (RelativeLayout) bindings[9];
        this.realName = (EditText) bindings[1];
        this.realName.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.saveBtn = (Button) bindings[17];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[5];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The first bind sets bit 4, which both fills the texts and attaches the text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 is inside mask 6 and the toolbar executes on every
            // pass, so bits 1 and 2 would add nothing.
            this.mDirtyFlags = 4;
        }
        // Resets the toolbar's own state so it rebinds fully when executeBindings runs its pending
        // bindings.
        toolBarView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included toolbar still has unapplied changes; the
     * lock is released before the toolbar is asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 30 is accepted, and its value is cast to EmployeeProvider, so any other type throws
     * ClassCastException; other ids return false and change nothing.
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
     * Bit 2 refreshes the four texts but does not attach the text watchers again, since only bit 4
     * does that.
     */
    public void setProvider(EmployeeProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public EmployeeProvider getProvider() {
        return this.mProvider;
    }

    /**
     * Local field 0 is the included toolbar; changes on any other local field are ignored and
     * reported as unhandled.
     */
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) variable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 sets bit 1 and returns true; other ids return false and mark nothing.
     */
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Taking and clearing the bits together under the lock means a change made during the bind
     * stays pending for the next pass. Example: after setProvider alone, dirtyFlags is 2, so 6 & 2
     * is nonzero and the texts refresh, while 4 & 2 is 0 and the watchers are left as they were.
     */
    protected void executeBindings() {
        long dirtyFlags;
        Employee providerEmployee = null;
        String providerPhone = null;
        String providerGenderString = null;
        String providerJob = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The three text-change callbacks stay null, so only the inverse listeners below are
        // installed.
        String realNameEmployeeProv = null;
        TextViewBindingAdapter.OnTextChanged onTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
        TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
        EmployeeProvider provider = this.mProvider;
        // If the provider is null, or its employee is null, the matching strings stay null and the
        // views are given null text.
        if ((6 & dirtyFlags) != 0) {
            if (provider != null) {
                providerEmployee = provider.getEmployee();
                // The gender text comes from the provider, not the employee, so it is set even
                // when the employee is null.
                providerGenderString = provider.genderString();
            }
            if (providerEmployee != null) {
                realNameEmployeeProv = providerEmployee.getReal_name();
                providerPhone = providerEmployee.getPhone();
                providerJob = providerEmployee.getJob();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, providerPhone);
            TextViewBindingAdapter.setText(this.mboundView3, providerGenderString);
            TextViewBindingAdapter.setText(this.mboundView4, providerJob);
            TextViewBindingAdapter.setText(this.realName, realNameEmployeeProv);
        }
        // Watchers are attached only on a full invalidation. The gender view at slot 3 gets none,
        // so gender text flows one way only.
        if ((4 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, beforeTextChanged, onTextChanged, afterTextChanged, this.phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, beforeTextChanged, onTextChanged, afterTextChanged, this.jobTextListener);
            TextViewBindingAdapter.setTextWatcher(this.realName, beforeTextChanged, onTextChanged, afterTextChanged, this.realNameTextListener);
        }
        // Runs on every pass, so a toolbar-only change (bit 1) still reaches the toolbar even
        // though neither branch above applies.
        this.toolBarView.executePendingBindings();
    }

    /**
     * Copies the phone text into the current provider's employee on each change; if the provider
     * or its employee is null, the edit is not stored.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInString = TextViewBindingAdapter.getTextString(ActivityContactsAddBinding.this.mboundView2);
            // mProvider is read at edit time, so edits go to whichever provider is current, not
            // the one present when the watcher was attached.
            EmployeeProvider provider = ActivityContactsAddBinding.this.mProvider;
            boolean providerJavaLangObjectNull = false;
            Employee providerEmployee = null;
            boolean providerEmployeeJavaLangObjectNull = false;
            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {
                providerEmployee = provider.getEmployee();
                if (providerEmployee != null) {
                    providerEmployeeJavaLangObjectNull = true;
                }
            }

            if (providerEmployeeJavaLangObjectNull) {
                providerEmployee.setPhone(phoneInString);
            }
        }
    }
            ;
    /**
     * Same pattern for the job field, writing through setJob.
     */
    private InverseBindingListener jobTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String jobInString = TextViewBindingAdapter.getTextString(ActivityContactsAddBinding.this.mboundView4);
            EmployeeProvider provider = ActivityContactsAddBinding.this.mProvider;
            boolean providerJavaLangObjectNull = false;
            Employee providerEmployee = null;
            boolean providerEmployeeJavaLangObjectNull = false;
            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {
                providerEmployee = provider.getEmployee();
                if (providerEmployee != null) {
                    providerEmployeeJavaLangObjectNull = true;
                }
            }

            if (providerEmployeeJavaLangObjectNull) {
                providerEmployee.setJob(jobInString);
            }
        }
    };
    /**
     * Same pattern for the name field, writing through setReal_name.
     */
    private InverseBindingListener realNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String realNameString = TextViewBindingAdapter.getTextString(ActivityContactsAddBinding.this.realName);
            EmployeeProvider provider = ActivityContactsAddBinding.this.mProvider;
            boolean providerJavaLangObjectNull = false;
            Employee providerEmployee = null;
            boolean providerEmployeeJavaLangObjectNull = false;
            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {
                providerEmployee = provider.getEmployee();
                if (providerEmployee != null) {
                    providerEmployeeJavaLangObjectNull = true;
                }
            }

            if (providerEmployeeJavaLangObjectNull) {
                providerEmployee.setReal_name(realNameString);
            }
        }
    };
    /**
     * These overloads use the default DataBindingComponent.
     */
    public static ActivityContactsAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil into the given parent and attaches it only if attachToRoot
     * is true.
     */
    public static ActivityContactsAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityContactsAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contacts_add, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactsAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container, then checks its
     * tag and binds it.
     */
    public static ActivityContactsAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contacts_add, null, false), bindingComponent);
    }
    public static ActivityContactsAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; any other view, including one with no tag, throws
     * before a binding is built.
     */
    public static ActivityContactsAddBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_contacts_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsAddBinding(bindingComponent, view);
    }
}
