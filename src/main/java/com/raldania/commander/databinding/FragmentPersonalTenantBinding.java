/*
 * Binds a two-field form to a NewTenantProvider: the tenant's name and contact name from
 * provider.data are shown in two EditTexts, and text watchers copy each edit back into that
 * Tenant. setEnterprise or invalidateAll marks a dirty bit and requests a rebind. executeBindings
 * then pushes the current values into the fields and installs the watchers, but only on a full
 * invalidation. The listeners look up mEnterprise when the text changes, so edits go to whichever
 * provider is set at that moment.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;

public class FragmentPersonalTenantBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.EditText contactNameEdit;
    // variables
    private com.raldania.commander.module.login.model.NewTenantProvider mEnterprise;
    /**
     * Called by nameEdit's text watcher after an edit; it reads the current text and stores it
     * with setName. With no provider or null data the text stays in the view but reaches no model.
     */
    private android.databinding.InverseBindingListener nameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of provider.data.name
            //         is provider.data.setName((java.lang.String) InverseBindingAdapterCall(callbackArg_0))
            boolean providerDataNameJavaLangObjectNull = false;
            // Inverse of TextViewBindingAdapter.getTextString(nameEdit)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // provider
            com.raldania.commander.module.login.model.NewTenantProvider provider = mEnterprise;
            // provider.data
            com.raldania.commander.module.login.model.Tenant providerData = null;
            // provider != null
            boolean providerJavaLangObjectNull = false;



            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {



                providerData = provider.getData();

                providerDataNameJavaLangObjectNull = (providerData) != (null);
                if (providerDataNameJavaLangObjectNull) {




                    providerData.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as nameListener for contactNameEdit through setContactName, with the same
     * null handling.
     */
    private android.databinding.InverseBindingListener contactNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of provider.data.contactName
            //         is provider.data.setContactName((java.lang.String) InverseBindingAdapterCall(callbackArg_0))
            boolean providerDataContactNameJavaLangObjectNull = false;
            // Inverse of TextViewBindingAdapter.getTextString(contactNameEdit)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactNameEdit);
            // provider
            com.raldania.commander.module.login.model.NewTenantProvider provider = mEnterprise;
            // provider.data
            com.raldania.commander.module.login.model.Tenant providerData = null;
            // provider != null
            boolean providerJavaLangObjectNull = false;



            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {



                providerData = provider.getData();

                providerDataContactNameJavaLangObjectNull = (providerData) != (null);
                if (providerDataContactNameJavaLangObjectNull) {




                    providerData.setContactName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 enterprise replaced, 0x2 full invalidation; every bit is set until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, so changes inside Tenant do
     * not refresh the views on their own; only setEnterprise or invalidateAll does. The three
     * slots are root, nameEdit and contactNameEdit, all found by binding tag and then untagged.
     */
    public FragmentPersonalTenantBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.contactNameEdit = (android.widget.EditText) bindings[2];
        this.contactNameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings install the text watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 10 is routed to setEnterprise; any other id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 10 :
                setEnterprise((com.raldania.commander.module.login.model.NewTenantProvider) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 so the next pass rereads provider.data. The watchers are not reinstalled; they
     * already read mEnterprise on each change.
     */
    public void setEnterprise(@Nullable com.raldania.commander.module.login.model.NewTenantProvider Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.raldania.commander.module.login.model.NewTenantProvider getEnterprise() {
        return mEnterprise;
    }

    /**
     * No local fields are observed, so every callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so a setEnterprise during this pass sets a bit for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerDataName = null;
        java.lang.String providerDataContactName = null;
        com.raldania.commander.module.login.model.NewTenantProvider provider = mEnterprise;
        com.raldania.commander.module.login.model.Tenant providerData = null;

        // Values are read when either bit is set. A null provider or null data leaves both strings
        // null, which empties both fields.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (provider != null) {
                        // read provider.data
                        providerData = provider.getData();
                    }


                    if (providerData != null) {
                        // read provider.data.name
                        providerDataName = providerData.getName();
                        // read provider.data.contactName
                        providerDataContactName = providerData.getContactName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, providerDataName);
            TextViewBindingAdapter.setText(this.contactNameEdit, providerDataContactName);
        }
        // Example: the constructor's pass carries 0x2, so it sets the text and installs the
        // watchers; a later setEnterprise pass carries only 0x1 and just updates the text.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactNameListener);
        }
    }

    @NonNull
    public static FragmentPersonalTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPersonalTenantBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personal_tenant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalTenantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result directly through the tag-checking bind.
     */
    @NonNull
    public static FragmentPersonalTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_personal_tenant, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalTenantBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's marker is rejected with a RuntimeException naming the
     * tag.
     */
    @NonNull
    public static FragmentPersonalTenantBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_personal_tenant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalTenantBinding(bindingComponent, view);
    }
}
