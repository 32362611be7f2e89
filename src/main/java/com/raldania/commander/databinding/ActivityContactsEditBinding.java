/*
 * Binds the contacts edit layout to an EmployeeProvider, filling three EditTexts and one TextView
 * from the provider's employee and gender string, and holds an included toolbar binding. A
 * provider given through setProvider or setVariable sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock and rewrites the texts
 * only when the provider bit or the full-invalidate bit is set. Every invalidate, pending check
 * and binding pass is also forwarded to the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.raldania.commander.R;

/**
 * DataBinder for ActivityContactsEditBinding
 *
 */
public class ActivityContactsEditBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: 0 to 4 are the root and the four bound text views, 5 is the
        // included toolbar, and 6 to 12 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root, slot 0, holds one include, which lands in slot 5 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {5},
            new int[] {R.layout.toolbar_simple_data_binding});
        // Maps each view id to its slot, so these views become fields although no expression is
        // bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_star, 6);
        sViewsWithIds.put(R.id.name_tip, 7);
        sViewsWithIds.put(R.id.phone_star, 8);
        sViewsWithIds.put(R.id.phone_tip, 9);
        sViewsWithIds.put(R.id.gender_tip, 10);
        sViewsWithIds.put(R.id.gender_arrow, 11);
        sViewsWithIds.put(R.id.job_tip, 12);
    }
    // views
    public final android.widget.ImageView genderArrow;
    public final android.widget.TextView genderTip;
    public final android.widget.TextView jobTip;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    public final android.widget.ImageView nameStar;
    public final android.widget.TextView nameTip;
    public final android.widget.ImageView phoneStar;
    public final android.widget.TextView phoneTip;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    // variables
    private com.raldania.commander.module.contacts.model.EmployeeProvider mProvider;

    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new provider and 0x4 a full invalidation;
     * invalidateAll in the constructor replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactsEditBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields, matching the single toolbar case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.genderArrow = (android.widget.ImageView) bindings[11];
        this.genderTip = (android.widget.TextView) bindings[10];
        this.jobTip = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each bound view is held in its field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.nameStar = (android.widget.ImageView) bindings[6];
        this.nameTip = (android.widget.TextView) bindings[7];
        this.phoneStar = (android.widget.ImageView) bindings[8];
        this.phoneTip = (android.widget.TextView) bindings[9];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[5];
        setRootTag(root);
        // Schedules the first binding pass, so the four texts are written even if no provider is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x4 falls inside the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout as well.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or the toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 30 maps to setProvider; any other id returns false, so the caller learns the
            // variable does not belong to this layout.
            case 30 :
                setProvider((com.raldania.commander.module.contacts.model.EmployeeProvider) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.contacts.model.EmployeeProvider Provider) {
        // The reference is stored before the 0x2 bit is set under the lock, so the pass that sees
        // the bit reads this provider; null is accepted and later yields null texts.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.contacts.model.EmployeeProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Field 0 is a change of the toolbar as a whole; 0x1 is set and true returned so a
            // rebind follows, yet 0x1 alone leaves this layout's texts untouched.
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
        // The flags are copied and zeroed in one locked step, so a bit set by setProvider during
        // the rest of this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringGenderPromptEmployeeProvider = null;
        java.lang.String employeeRealName = null;
        com.raldania.commander.module.contacts.model.EmployeeProvider Provider = mProvider;
        com.raldania.commander.module.contacts.model.Employee Employee = null;
        java.lang.String employeePhone = null;
        java.lang.String employeeJob = null;

        // Example: after setProvider the flags are 0x2 and 0x2 & 0x6 = 0x2, so the texts are
        // rebuilt; after only a toolbar change they are 0x1 and 0x1 & 0x6 = 0, so they stay as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null provider, or a provider whose employee is null, the reads are
                // skipped and the matching views get null text.
                if (Provider != null) {
                    // read provider.employee
                    Employee = Provider.getEmployee();
                    // read provider.genderString()
                    StringGenderPromptEmployeeProvider = Provider.genderString();
                }


                if (Employee != null) {
                    // read employee.real_name
                    employeeRealName = Employee.getReal_name();
                    // read employee.phone
                    employeePhone = Employee.getPhone();
                    // read employee.job
                    employeeJob = Employee.getJob();
                }
        }
        // The same mask guards the writes, so a view is set only in a pass that also read its
        // value.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, employeeRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, employeePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StringGenderPromptEmployeeProvider);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, employeeJob);
        }
        // The toolbar's pending bindings run in the same pass, whichever bits were set here.
        toolBarView.executePendingBindings();
    }

    public static ActivityContactsEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityContactsEditBinding>inflate(inflater, R.layout.activity_contacts_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactsEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_contacts_edit, null, false), bindingComponent);
    }
    public static ActivityContactsEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker, so a view from another layout throws
        // instead of being cast into the wrong fields.
        if (!"layout/activity_contacts_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsEditBinding(bindingComponent, view);
    }
}
