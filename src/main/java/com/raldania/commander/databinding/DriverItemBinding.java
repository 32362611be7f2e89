/*
 * Binds one driver list row. A DriverProvider fills the name, phone and sub-name texts and decides
 * whether three status icons show, and a selectMode flag shows or hides the selection icon. Each
 * setter ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose inputs changed.
 * invalidateAll, called from the constructor, sets the catch-all bit so that the first pass writes
 * every bound view. Instances come from the inflate overloads or from bind, which checks the root
 * view's layout tag first.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class DriverItemBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding slots 8 and 9, for views that have an id but no bound
     * expression; mapBindings finds these by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_img, 8);
        sViewsWithIds.put(R.id.ll_contact, 9);
    }
    // views
    public final com.raldania.commander.common.views.CircleRelativeLayout contactImg;
    public final android.widget.TextView contactName;
    public final android.widget.TextView contactPhone;
    public final android.widget.ImageView ivDrive;
    public final android.widget.ImageView ivId;
    public final android.widget.ImageView ivOperation;
    public final android.widget.ImageView ivSeletMode;
    public final android.widget.LinearLayout llContact;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView subName;
    // variables
    private boolean mSelectMode;
    private com.raldania.commander.module.drivers.model.DriverProvider mProvider;

    public DriverItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots: 0 to 7 are views carrying binding tags, and 8 and 9 come from
        // sViewsWithIds. The casts below must match the layout's view types, or construction
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contactImg = (com.raldania.commander.common.views.CircleRelativeLayout) bindings[8];
        this.contactName = (android.widget.TextView) bindings[2];
        // Each tagged view has its tag cleared to null once it is captured; contactImg and
        // llContact were found by id and are left as they are.
        this.contactName.setTag(null);
        this.contactPhone = (android.widget.TextView) bindings[6];
        this.contactPhone.setTag(null);
        this.ivDrive = (android.widget.ImageView) bindings[5];
        this.ivDrive.setTag(null);
        this.ivId = (android.widget.ImageView) bindings[3];
        this.ivId.setTag(null);
        this.ivOperation = (android.widget.ImageView) bindings[4];
        this.ivOperation.setTag(null);
        this.ivSeletMode = (android.widget.ImageView) bindings[7];
        this.ivSeletMode.setTag(null);
        this.llContact = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subName = (android.widget.TextView) bindings[1];
        this.subName.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with 0x4 rather than ORing into it. Bit 0x4 is part of both masks 0x5
     * and 0x6, so the next executeBindings rewrites every bound view regardless of which variable
     * changed.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the executeBindings that clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Sets a variable by numeric id: 34 routes to setSelectMode and 30 to setProvider, and any
     * other id returns false and stores nothing. For id 34, a non-Boolean value throws
     * ClassCastException and a null throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 34 :
                setSelectMode((boolean) variable);
                break;
            case 30 :
                setProvider((com.raldania.commander.module.drivers.model.DriverProvider) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag, then marks only bit 0x1 under the lock so the next pass refreshes just the
     * selection icon. notifyPropertyChanged(34) informs observers of this binding, and
     * requestRebind schedules executeBindings.
     */
    public void setSelectMode(boolean SelectMode) {
        this.mSelectMode = SelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean getSelectMode() {
        return mSelectMode;
    }
    /**
     * Follows the same pattern with bit 0x2. A null provider is accepted, and on the next pass it
     * sets the three texts to null and hides the three status icons.
     */
    public void setProvider(com.raldania.commander.module.drivers.model.DriverProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.drivers.model.DriverProvider getProvider() {
        return mProvider;
    }

    /**
     * The constructor registers no observed fields (it passes 0), so no change callback ever marks
     * anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter that runs after this point sets fresh bits
        // and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one consistent
        // provider and flag.
        boolean selectMode = mSelectMode;
        java.lang.String providerSubName = null;
        java.lang.String providerDataContactRealName = null;
        java.lang.String providerDataContactPhone = null;
        int ivSeletModeAndroidVisibilityVISIBLEVIEGONE = 0;
        com.raldania.commander.module.department.model.Contact providerDataContact = null;
        com.raldania.commander.module.drivers.model.DriverProvider provider = mProvider;
        com.raldania.commander.module.drivers.model.Driver providerData = null;
        int providerHasDrivingVISIBLEVIEGONE = 0;
        int providerHasIdVISIBLEVIEGONE = 0;
        int providerHasOperationVISIBLEVIEGONE = 0;
        boolean providerHasId = false;
        boolean providerHasDriving = false;
        boolean providerHasOperation = false;

        // 0x5 is selectMode (0x1) plus the invalidate-all bit (0x4). For example, after only
        // setProvider, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so ivSeletMode is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                // Records in the local copy which branch was taken: 0x40 for visible and 0x20 for
                // gone.
                if(selectMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read selectMode ? VISIBLE : VIEW.GONE
                ivSeletModeAndroidVisibilityVISIBLEVIEGONE = ((selectMode) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 is provider (0x2) plus invalidate-all (0x4). With a null provider, every read below
        // is skipped and the defaults stand: null texts and false for all three has-flags, which
        // become GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (provider != null) {
                    // read provider.subName
                    providerSubName = provider.getSubName();
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.hasId()
                    providerHasId = provider.hasId();
                    // read provider.hasOperation()
                    providerHasOperation = provider.hasOperation();
                    // read provider.hasDriving()
                    providerHasDriving = provider.hasDriving();
                }
            // Records each icon's branch in the local copy: 0x100 or 0x80 for id, 0x400 or 0x200
            // for operation, and 0x10 or 0x8 for driving.
            if((dirtyFlags & 0x6L) != 0) {
                if(providerHasId) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(providerHasOperation) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(providerHasDriving) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A provider without data leaves the contact null, and with it both the name and
                // the phone.
                if (providerData != null) {
                    // read provider.data.contact
                    providerDataContact = providerData.getContact();
                }


                // read provider.hasId() ? VISIBLE : VIEW.GONE
                providerHasIdVISIBLEVIEGONE = ((providerHasId) ? (View.VISIBLE) : (View.GONE));


                // read provider.hasOperation() ? VISIBLE : VIEW.GONE
                providerHasOperationVISIBLEVIEGONE = ((providerHasOperation) ? (View.VISIBLE) : (View.GONE));


                // read provider.hasDriving() ? VISIBLE : VIEW.GONE
                providerHasDrivingVISIBLEVIEGONE = ((providerHasDriving) ? (View.VISIBLE) : (View.GONE));


                // The contact is the last link in the null-checked chain provider, data, contact;
                // if any link is missing, contactName and contactPhone receive null.
                if (providerDataContact != null) {
                    // read provider.data.contact.realName
                    providerDataContactRealName = providerDataContact.getRealName();
                    // read provider.data.contact.phone
                    providerDataContactPhone = providerDataContact.getPhone();
                }
        }
        // All writes come after all reads and use the same 0x6 mask. For example, a provider with
        // hasId true and hasDriving false shows ivId and sets ivDrive to GONE in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, providerDataContactRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, providerDataContactPhone);
            this.ivDrive.setVisibility(providerHasDrivingVISIBLEVIEGONE);
            this.ivId.setVisibility(providerHasIdVISIBLEVIEGONE);
            this.ivOperation.setVisibility(providerHasOperationVISIBLEVIEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subName, providerSubName);
        }
        // VISIBLE in select mode, otherwise GONE, so the hidden icon takes no layout space.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivSeletMode.setVisibility(ivSeletModeAndroidVisibilityVISIBLEVIEGONE);
        }
    }

    /**
     * Inflates R.layout.driver_item through DataBindingUtil with the default component, attaching
     * to root only when attachToRoot is true.
     */
    public static DriverItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DriverItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DriverItemBinding>inflate(inflater, R.layout.driver_item, root, attachToRoot, bindingComponent);
    }
    public static DriverItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the layout tag
     * check applies here too.
     */
    public static DriverItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.driver_item, null, false), bindingComponent);
    }
    public static DriverItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriverItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of a bindable driver_item layout carries the tag "layout/driver_item_0". Any
        // other view, including one with no tag, throws rather than yielding a binding whose
        // fields would be cast from the wrong views.
        if (!"layout/driver_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectMode
        flag 1 (0x2L): provider
        flag 2 (0x4L): null
    flag mapping end*/
}
