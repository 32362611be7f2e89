/*
 * Two-way binds three password EditTexts to the Login object returned by the LoginProvider
 * variable, alongside an included toolbar and a submit button. Setting the provider raises bit 0x2
 * and requests a rebind. executeBindings then copies password, new_password and re_password into
 * the fields, and on a full invalidation it also attaches one text watcher per field. Each
 * watcher's InverseBindingListener reads its field's text and writes it back through the matching
 * Login setter, so edits flow from view to model and rebinds flow from model to view. mDirtyFlags
 * is shared by all these paths and is guarded by synchronizing on this binding.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.module.login.model.LoginProvider;

public class ActivityChangePwdBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the three password fields at 1 to 3, the toolbar include at 4 and
        // the submit button at 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {4},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the submit button is located by id; the EditTexts carry expressions and are found
        // through their binding tags.
        sViewsWithIds.put(com.raldania.commander.R.id.submit_pwd, 5);
    }
    // views
    public final android.widget.EditText currentPwd;
    public final android.widget.EditText newPwd;
    public final android.widget.EditText newRePwd;
    public final android.widget.Button submitPwd;
    // variables
    private LoginProvider mProvider;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener currentPwdListener = new android.databinding.InverseBindingListener() {
        // Fires when the current-password field's text changes and copies that text into the
        // model's password. If the provider or its data is null, the text is dropped and the model
        // stays unchanged.
        @Override
        public void onChange() {
            // Inverse of provider.data.password
            //         is provider.data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(currentPwd);
            // localize variables for thread safety
            // provider.data
            com.raldania.commander.module.login.model.Login providerData = null;
            // provider
            com.raldania.commander.module.login.model.LoginProvider provider = mProvider;
            // provider.data != null
            boolean providerDataJavaLangObjectNull = false;

            if (provider != null) {
                providerData = provider.getData();
            }

            providerDataJavaLangObjectNull = (providerData) != (null);
            if (providerDataJavaLangObjectNull) {


                // The cast is a no-op on a String; it only mirrors the inverse expression's
                // callback argument.
                providerData.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener newPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the current-password listener, reading newPwd and writing through
        // setNew_password.
        @Override
        public void onChange() {
            // Inverse of provider.data.new_password
            //         is provider.data.setNew_password((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPwd);
            // localize variables for thread safety
            // provider.data
            com.raldania.commander.module.login.model.Login providerData = null;
            // provider
            com.raldania.commander.module.login.model.LoginProvider provider = mProvider;
            // provider.data != null
            boolean providerDataJavaLangObjectNull = false;

            if (provider != null) {
                providerData = provider.getData();
            }

            providerDataJavaLangObjectNull = (providerData) != (null);
            if (providerDataJavaLangObjectNull) {


                providerData.setNew_password(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener newRePwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern again, reading newRePwd and writing through setRe_password.
        @Override
        public void onChange() {
            // Inverse of provider.data.re_password
            //         is provider.data.setRe_password((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newRePwd);
            // localize variables for thread safety
            // provider.data
            com.raldania.commander.module.login.model.Login providerData = null;
            // provider
            com.raldania.commander.module.login.model.LoginProvider provider = mProvider;
            // provider.data != null
            boolean providerDataJavaLangObjectNull = false;

            if (provider != null) {
                providerData = provider.getData();
            }

            providerDataJavaLangObjectNull = (providerData) != (null);
            if (providerDataJavaLangObjectNull) {


                providerData.setRe_password(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Inverse Binding End
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    public ActivityChangePwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: the toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.currentPwd = (android.widget.EditText) bindings[1];
        // Views found through binding tags have those tags cleared after mapping; the id-only
        // submit button is left as it is.
        this.currentPwd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPwd = (android.widget.EditText) bindings[2];
        this.newPwd.setTag(null);
        this.newRePwd = (android.widget.EditText) bindings[3];
        this.newRePwd.setTag(null);
        this.submitPwd = (android.widget.Button) bindings[5];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[4];
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings both fills the fields and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x4; the provider and toolbar bits are not needed
                // because 0x4 alone passes both checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps separate dirty state and must be invalidated on its own.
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
        // Even with no local bits set, pending work in the toolbar counts as pending for this
        // binding.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 30 :
                    // The cast throws ClassCastException if an object of another type arrives
                    // under this id.
                    setProvider((com.raldania.commander.module.login.model.LoginProvider) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setProvider(LoginProvider Provider) {
        // The field is assigned before the bit is raised, so any rebind that sees bit 0x2 reads
        // the new provider.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the provider property changed, then schedules the
        // rebind that consumes bit 0x2.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public LoginProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change raises 0x1, which makes hasPendingBindings true;
                        // executeBindings handles it through the toolbar flush at the end.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a bit raised by setProvider during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // provider.data.re_password
        java.lang.String providerDataRePassword = null;
        // provider.data.new_password
        java.lang.String providerDataNewPassword = null;
        // provider.data
        com.raldania.commander.module.login.model.Login providerData = null;
        // provider.data.password
        java.lang.String providerDataPassword = null;
        // provider
        com.raldania.commander.module.login.model.LoginProvider provider = mProvider;

        // 0x6 covers provider (0x2) or full invalidation (0x4). For example, after setProvider the
        // flags are 0x2: 0x2 & 0x6 = 0x2, so the fields are refreshed, while 0x2 & 0x4 = 0, so the
        // watchers are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            // read provider.data
            providerData = (provider != null) ? provider.getData() : null;
            // read provider.data.password
            providerDataPassword = (providerData != null) ? providerData.getPassword() : null;
            // read provider.data.new_password
            providerDataNewPassword = (providerData != null) ? providerData.getNew_password() : null;
            // read provider.data.re_password
            providerDataRePassword = (providerData != null) ? providerData.getRe_password() : null;
        }
        // A null provider or null data leaves all three strings null, and they are still pushed to
        // the fields.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPwd, providerDataPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPwd, providerDataNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newRePwd, providerDataRePassword);
        }
        // Watchers are attached only on full invalidation, such as the 0x4 set by the constructor,
        // not on each provider change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newRePwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newRePwdandroidTextAttrChanged);
        }
        // Runs after the local views, so the toolbar's bindings are flushed on every pass.
        toolBarView.executePendingBindings();
    }
    public static ActivityChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityChangePwdBinding>inflate(inflater, com.raldania.commander.R.layout.activity_change_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangePwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePwdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so parent layout params are not applied; bind then checks the tag.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_change_pwd, null, false), bindingComponent);
    }
    public static ActivityChangePwdBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_change_pwd, including any whose tag is null.
        if (!"layout/activity_change_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): provider
        flag 2 (0x4L): null
    flag mapping end*/
}
