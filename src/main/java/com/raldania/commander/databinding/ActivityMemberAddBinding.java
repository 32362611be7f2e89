/*
 * Binds the activity_member_add layout to two variables, a DriverProvider and a hasCheck flag,
 * plus an included toolbar binding. Each setter stores its value, sets its dirty bit, notifies
 * observers and requests a rebind. executeBindings then walks provider.data.contact step by step,
 * guarding each step against null, to fill the phone, job, name and sub-name views, and turns
 * hasCheck into opposite visibilities for the contact views and the add title. The job EditText is
 * two-way: on a full refresh a text watcher is attached whose listener writes each edit back into
 * the current provider's contact job. The toolbar binding is observed as local field 0 and runs
 * its own bindings at the end of every pass.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMemberAddBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root includes the simple toolbar layout, whose binding object takes
        // slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {7},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        // Slots 8 to 11 are views with ids but no expressions; slots 1 to 6 are the
        // expression-bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.iv_add_arrow, 9);
        sViewsWithIds.put(R.id.tv_item_title, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // variables
    private com.raldania.commander.module.drivers.model.DriverProvider mProvider;
    /**
     * True shows the phone, picture and name views and hides the add title; false does the
     * reverse.
     */
    private boolean mHasCheck;

    public final android.widget.Button btnSave;
    public final android.widget.TextView contactPhone;
    public final android.widget.EditText etJob;
    public final com.raldania.commander.common.views.CircleRelativeLayout imgContact;
    public final android.widget.ImageView ivAddArrow;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlTop;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.widget.TextView tvAddTitle;
    public final android.widget.TextView tvContactName;
    public final android.widget.TextView tvItemTitle;
    public final android.widget.TextView tvSubName;
    /**
     * Bits follow the mapping at the end of the class: 0x1 toolbar, 0x2 hasCheck, 0x4 provider,
     * 0x8 full refresh; -1 sets them all until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[11];
        this.contactPhone = (android.widget.TextView) bindings[4];
        this.contactPhone.setTag(null);
        this.etJob = (android.widget.EditText) bindings[6];
        this.etJob.setTag(null);
        this.imgContact = (com.raldania.commander.common.views.CircleRelativeLayout) bindings[1];
        this.imgContact.setTag(null);
        this.ivAddArrow = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[8];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[7];
        this.tvAddTitle = (android.widget.TextView) bindings[5];
        this.tvAddTitle.setTag(null);
        this.tvContactName = (android.widget.TextView) bindings[3];
        this.tvContactName.setTag(null);
        this.tvItemTitle = (android.widget.TextView) bindings[10];
        this.tvSubName = (android.widget.TextView) bindings[2];
        this.tvSubName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both 0xc and 0xa contain it, so a full refresh rebinds
                // texts, visibility and the text watcher together.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child too means a full refresh also reaches the toolbar views.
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
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only id 30 (provider) and 14 (hasCheck) are accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.drivers.model.DriverProvider) variable);
                break;
            case 14 :
                // The cast value is unboxed, so passing null under id 14 throws
                // NullPointerException.
                setHasCheck((Boolean) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.drivers.model.DriverProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // Only the provider bit is set, so the next pass refreshes the four texts but not
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 30 are told before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.drivers.model.DriverProvider getProvider() {
        return mProvider;
    }
    public void setHasCheck(boolean HasCheck) {
        this.mHasCheck = HasCheck;
        synchronized(this) {
            // Only the hasCheck bit is set, so the next pass touches visibility but not text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getHasCheck() {
        return mHasCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; other ids return false.
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Sets 0x1, which no block of executeBindings tests; the toolbar's own
            // executePendingBindings handles its views.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before the views are written, so any bit set by a setter during
            // this pass stays set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String providerSubName = null;
        int hasCheckViewVISIBLEViewGONE = 0;
        // Both variables are copied once, so the whole pass works from one snapshot.
        com.raldania.commander.module.drivers.model.DriverProvider provider = mProvider;
        java.lang.String drivercontactRealName = null;
        com.raldania.commander.module.department.model.Contact drivercontact = null;
        java.lang.String drivercontactPhone = null;
        com.raldania.commander.module.drivers.model.Driver driverData = null;
        boolean hasCheck = mHasCheck;
        java.lang.String drivercontactJob = null;
        int hasCheckViewGONEViewVISIBLE = 0;

        // 0xc is provider (0x4) or full refresh (0x8). After setProvider alone the mask is 0x4;
        // 0x4 & 0xc = 0x4, so this block runs, while 0x4 & 0xa = 0 skips the visibility block.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null provider, data or contact leaves every later string null, and the text
                // views are then set with null.
                if (provider != null) {
                    // read provider.subName
                    providerSubName = provider.getSubName();
                    // read provider.data
                    driverData = provider.getData();
                }


                if (driverData != null) {
                    // read provider.data.contact
                    drivercontact = driverData.getContact();
                }


                if (drivercontact != null) {
                    // read provider.data.contact.realName
                    drivercontactRealName = drivercontact.getRealName();
                    // read provider.data.contact.phone
                    drivercontactPhone = drivercontact.getPhone();
                    // read provider.data.contact.job
                    drivercontactJob = drivercontact.getJob();
                }
        }
        // With hasCheck true the first value is GONE and the second VISIBLE; with false they swap.
        if ((dirtyFlags & 0xaL) != 0) {



                // read !hasCheck ? VISIBLE : GONE
                hasCheckViewVISIBLEViewGONE = ((!hasCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasCheck ? VISIBLE : GONE
                hasCheckViewGONEViewVISIBLE = ((hasCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The job text lands in the EditText here; user edits travel back through
            // etJobTextListener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, drivercontactPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etJob, drivercontactJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, drivercontactRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, providerSubName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Phone, picture and name share one visibility; the add title gets the opposite value.
            this.contactPhone.setVisibility(hasCheckViewGONEViewVISIBLE);
            this.imgContact.setVisibility(hasCheckViewGONEViewVISIBLE);
            this.tvAddTitle.setVisibility(hasCheckViewVISIBLEViewGONE);
            this.tvContactName.setVisibility(hasCheckViewGONEViewVISIBLE);
        }
        // The watcher is attached only on a full refresh: once from the constructor and again
        // after each invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-text-changed slot is filled, with the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJob, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJobTextListener);
        }
        // Runs on every pass regardless of the mask.
        toolBarView.executePendingBindings();
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener etJobTextListener = new android.databinding.InverseBindingListener() {
        // Re-reads mProvider on each call, so edits go to whichever provider is currently set; if
        // the provider, its data or the contact is null, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of provider.data.contact.job
            //         is provider.data.contact.setJob((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etJob);
            // localize variables for thread safety
            // provider
            com.raldania.commander.module.drivers.model.DriverProvider provider = mProvider;
            // provider.data
            com.raldania.commander.module.drivers.model.Driver provider_data = null;
            // provider.data != null
            boolean provider_dataJavaLangObjectNull = false;
            // provider != null
            boolean providerJavaLangObjectNull = false;
            // provider.data.contact
            com.raldania.commander.module.department.model.Contact provider_data_contact = null;
            // provider.data.contact != null
            boolean provider_data_contactJavaLangObjectNull = false;



            // Each link of the chain is checked before the next getter is called.
            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {


                provider_data = provider.getData();

                provider_dataJavaLangObjectNull = (provider_data) != (null);
                if (provider_dataJavaLangObjectNull) {


                    provider_data_contact = provider_data.getContact();

                    provider_data_contactJavaLangObjectNull = (provider_data_contact) != (null);
                    if (provider_data_contactJavaLangObjectNull) {




                        // No dirty bit is set by this write, so this binding does not rebind the
                        // EditText from it.
                        provider_data_contact.setJob(callbackArg_0);
                    }
                }
            }
        }
    };

    public static ActivityMemberAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The only factory that passes the layout resource to DataBindingUtil; the three-argument
        // overload adds the default component.
        return android.databinding.DataBindingUtil.<ActivityMemberAddBinding>inflate(inflater, R.layout.activity_member_add, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberAddBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_member_add, null, false), bindingComponent);
    }
    public static ActivityMemberAddBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberAddBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or null tag throws before the constructor's casts run.
        if (!"layout/activity_member_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): hasCheck
        flag 2 (0x4L): provider
        flag 3 (0x8L): null
    flag mapping end*/
}
