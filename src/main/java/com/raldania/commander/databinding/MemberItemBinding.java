package com.raldania.commander.databinding;

import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.drivers.model.DriverProvider;

/**
 * Binds member_item to a DriverProvider. It sets the contact name, phone, sub name and a selected
 * or unselected check image.
 */
public class MemberItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contact_img has no expression, so it is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.contact_img, 5);
    }
    // views
    public final com.raldania.commander.common.views.CircleRelativeLayout contactImg;
    public final android.widget.TextView contactName;
    public final android.widget.TextView contactPhone;
    private final android.widget.RelativeLayout boundView0;
    public final android.widget.ImageView phoneCheck;
    public final android.widget.TextView subName;
    // variables
    private DriverProvider mProvider;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MemberItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, four bound views in slots 1 to 4, and contact_img. Each index must
        // match its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contactImg = (com.raldania.commander.common.views.CircleRelativeLayout) bindings[5];
        this.contactName = (android.widget.TextView) bindings[3];
        this.contactName.setTag(null);
        this.contactPhone = (android.widget.TextView) bindings[4];
        this.contactPhone.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.phoneCheck = (android.widget.ImageView) bindings[1];
        this.phoneCheck.setTag(null);
        this.subName = (android.widget.TextView) bindings[2];
        this.subName.setTag(null);
        setRootTag(root);
        // The first pass runs with no provider. The texts stay null and the check shows
        // publish_unselected.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the provider changed. Both
                // fall under the 0x3 mask below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 30, the provider, is accepted. Any other id returns false, and a wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.drivers.model.DriverProvider) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null provider is allowed and gives the same result as the first pass.
     */
    public void setProvider(DriverProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public DriverProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setProvider schedules
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerSubName = null;
        com.raldania.commander.module.department.model.Contact providerDataContact = null;
        java.lang.String providerDataContactRealName = null;
        boolean providerHasId = false;
        java.lang.String providerDataContactPhone = null;
        android.graphics.drawable.Drawable androidPublishSelectedAndroidPublishUnselected = null;
        com.raldania.commander.module.drivers.model.DriverProvider provider = mProvider;
        com.raldania.commander.module.drivers.model.Driver providerData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // subName and hasId come from the provider directly. Name and phone need the full
                // provider, data and contact chain.
                if (provider != null) {
                    // read provider.subName
                    providerSubName = provider.getSubName();
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.hasId
                    providerHasId = provider.hasId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(providerHasId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read provider.hasId ? @drawable/publish_selected : @drawable/publish_unselected
                androidPublishSelectedAndroidPublishUnselected = providerHasId ? DynamicUtil.getDrawableFromResource(phoneCheck, R.drawable.publish_selected) : DynamicUtil.getDrawableFromResource(phoneCheck, R.drawable.publish_unselected);


                // Each link of the chain is null-checked. A missing data or contact leaves the
                // name and phone null but still shows subName.
                if (providerData != null) {
                    // read provider.data.contact
                    providerDataContact = providerData.getContact();
                }


                if (providerDataContact != null) {
                    // read provider.data.contact.realName
                    providerDataContactRealName = providerDataContact.getRealName();
                    // read provider.data.contact.phone
                    providerDataContactPhone = providerDataContact.getPhone();
                }
        }
        // For example, hasId true shows publish_selected on phoneCheck. False, or no provider,
        // shows publish_unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, providerDataContactRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, providerDataContactPhone);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.phoneCheck, androidPublishSelectedAndroidPublishUnselected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subName, providerSubName);
        }
    }
    /**
     * Inflates the data binding layout. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_* attributes are not applied to the inflated view.
        return bind(inflater.inflate(R.layout.member_item, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent A view group used as parent of the newly inflated view.
     * @param attachToParent <code>true</code> if the created view should be attached to the parent,
     * or <code>false</code> otherwise.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent A view group used as parent of the newly inflated view.
     * @param attachToParent <code>true</code> if the created view should be attached to the parent,
     * or <code>false</code> otherwise.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.raldania.commander.databinding.MemberItemBinding>inflate(inflater, R.layout.member_item, parent, attachToParent, bindingComponent);
    }
    /**
     * Binds a View hierarchy previously created by a given DataBinding class. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View hierarchy previously created by a given DataBinding class.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout of the root must match the layout of this ViewDataBinding.
            if (!"layout/member_item_0".equals(view.getTag())) {
                // Rejects any root whose tag is not the one this layout puts on its root,
                // including a null tag.
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.raldania.commander.databinding.MemberItemBinding(bindingComponent, view);    }
}
