/*
 * Shows one Invitation as three text lines, enterprise, name and phone, in the
 * item_invitation_exterprise row. setInvitation (or setVariable with id 17) stores the object and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes
 * and clears the bits under the lock and copies the three strings when either bit is set. Only
 * mDirtyFlags is guarded by synchronized(this); the Invitation reference is assigned outside it.
 * The static inflate and bind factories build instances and require the root to carry this
 * layout's tag.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemInvitationExterpriseBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is reached through a binding tag, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.raldania.commander.module.invitation.model.Invitation mInvitation;

    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemInvitationExterpriseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then enterprise, name and phone at 1 to 3, each cleared of
        // its tag once stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enterpriseView = (android.widget.TextView) bindings[1];
        this.enterpriseView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 by itself still triggers the full copy in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 17 is accepted; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setInvitation((com.raldania.commander.module.invitation.model.Invitation) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setInvitation(com.raldania.commander.module.invitation.model.Invitation Invitation) {
        this.mInvitation = Invitation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 17 changed before scheduling the
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.raldania.commander.module.invitation.model.Invitation getInvitation() {
        return mInvitation;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there is nothing to react to here.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setInvitation that lands after this
            // point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invitationName = null;
        java.lang.String invitationPhone = null;
        com.raldania.commander.module.invitation.model.Invitation invitation = mInvitation;
        java.lang.String invitationEnterprise = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Invitation leaves all three strings null, so the views are set to null
                // text rather than keeping their old values.
                if (invitation != null) {
                    // read invitation.name
                    invitationName = invitation.getName();
                    // read invitation.phone
                    invitationPhone = invitation.getPhone();
                    // read invitation.enterprise
                    invitationEnterprise = invitation.getEnterprise();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseView, invitationEnterprise);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, invitationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, invitationPhone);
        }
    }
    /**
     * These three view fields are assigned in the constructor from slots 1 to 3 and are read only
     * by executeBindings.
     */
    private  final android.widget.TextView enterpriseView;
    private  final android.widget.TextView nameView;
    private  final android.widget.TextView phoneView;

    public static ItemInvitationExterpriseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInvitationExterpriseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout under root and returns this
        // binding type.
        return android.databinding.DataBindingUtil.<ItemInvitationExterpriseBinding>inflate(inflater, com.raldania.commander.R.layout.item_invitation_exterprise, root, attachToRoot, bindingComponent);
    }
    public static ItemInvitationExterpriseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInvitationExterpriseBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_invitation_exterprise, null, false), bindingComponent);
    }
    public static ItemInvitationExterpriseBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInvitationExterpriseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check makes sure the view tree matches the four-slot layout the constructor
        // casts against; a mismatch throws.
        if (!"layout/item_invitation_exterprise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvitationExterpriseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invitation
        flag 1 (0x2L): null
    flag mapping end*/
}
