/*
 * Binds the phone-entry layout to a LoginProvider. The constructor maps the inflated views, and
 * the static inflate and bind helpers create instances. setLogin stores the provider, marks the
 * binding dirty and requests a rebind. executeBindings then reads the provider's data and its
 * canGetCode result to fill the phone field and to enable or dim the register button. A text
 * listener, attached on a full invalidation, writes typed text back into the provider's data. The
 * setters and executeBindings share state through mDirtyFlags, guarded by synchronizing on the
 * binding itself, and the included toolbar binding is invalidated, checked and executed alongside
 * this one.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.module.login.model.Login;
import com.raldania.commander.module.login.model.LoginProvider;

public class ActivityAuthPhoneBinding extends ViewDataBinding {
    /**
     * Records that slot 3 of the mapped views holds the included toolbar layout; the table is
     * sized for the 5 slots the constructor reads.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the icon's view id to slot 4 so mapBindings can locate it by id rather than by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ImageView phoneIcon;
    public final Button register;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final EditText userPhone;
    private LoginProvider mLogin;
    /**
     * Bit field of pending work: 1 comes from a toolbar change, 2 from setLogin and 4 from
     * invalidateAll; executeBindings reads and clears it under the lock.
     */
    private long mDirtyFlags;
    private InverseBindingListener userPhoneListener;

    static {
        sIncludes = new IncludedLayouts(5);
        String[] includeNames = new String[1];
        includeNames[0] = "toolbar_simple_data_binding";
        int[] includeIndexes = new int[1];
        includeIndexes[0] = 3;
        int[] includeLayouts = new int[1];
        includeLayouts[0] = R.layout.toolbar_simple_data_binding;
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_icon, 4);
    }

    public ActivityAuthPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument, 1, matches the single observed field, the toolbar binding handled as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Writes the edited phone number back into the login data (two-way binding)
        this.userPhoneListener = new InverseBindingListener() {
            public void onChange() {
                String userPhoneInput = TextViewBindingAdapter.getTextString(ActivityAuthPhoneBinding.this.userPhone);
                LoginProvider login = ActivityAuthPhoneBinding.this.mLogin;
                boolean localLoginJavaLangObjectNull = login != null;
                // Text typed while no login is set, or while its data is null, is dropped rather
                // than stored anywhere.
                if (localLoginJavaLangObjectNull) {
                    Login data = login.getData();
                    boolean localLoginDataJavaLangObjectNull = data != null;
                    if (localLoginDataJavaLangObjectNull) {
                        data.setPhone(userPhoneInput);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // Returns the views indexed by slot: tagged views from the layout at 0 to 2, the toolbar
        // include at 3 and the id-mapped icon at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.phoneIcon = (ImageView) bindings[4];
        this.register = (Button) bindings[2];
        this.register.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[3];
        this.userPhone = (EditText) bindings[1];
        this.userPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityAuthPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAuthPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_auth_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityAuthPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_auth_phone, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityAuthPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // raises a RuntimeException that names the tag found.
        if ("layout/activity_auth_phone_0".equals(view.getTag()))
            return new ActivityAuthPhoneBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:"
                + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning exactly 4 marks a full refresh, which executeBindings treats as both a
            // data refresh (mask 6) and the listener setup (mask 4).
            this.mDirtyFlags = 4;
        }
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding is reported before the included toolbar is asked.
            if (this.mDirtyFlags != 0)
                return true;
        }
        if (this.toolBarView.hasPendingBindings())
            return true;
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 22 is handled, and the cast fails if the value is not a LoginProvider; any
            // other id returns false.
            case 22:
                setLogin((LoginProvider) variable);
                return true;
        }
        return false;
    }

    public void setLogin(LoginProvider Login) {
        this.mLogin = Login;
        synchronized (this) {
            // Bit 2 alone triggers the data refresh in executeBindings but not the watcher setup,
            // so repeated setLogin calls add no further watchers.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public LoginProvider getLogin() {
        return this.mLogin;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // A toolbar change with field id 0 sets bit 1 and returns true to report it as
            // handled; other field ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        int registerTextColor = 0;
        Login loginData = null;
        boolean loginCanGetCode = false;
        String loginDataPhone = null;
        synchronized (this) {
            // Copying and then zeroing under the lock means that changes made while the views
            // update set fresh bits and get a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginProvider login = this.mLogin;
        // Mask 6 covers bits 2 and 4: after setLogin the flags are 2, and 2 & 6 = 2, so the
        // provider is read again; a toolbar-only change (flags 1) skips this block.
        if ((dirtyFlags & 6) != 0) {
            // With no login, loginData stays null and loginCanGetCode stays false, so the phone
            // field gets null text and the button becomes unclickable with the alpha_white colour.
            if (login != null) {
                loginData = login.getData();
                loginCanGetCode = login.canGetCode();
            }
            if ((dirtyFlags & 6) != 0)
                if (loginCanGetCode) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            if (loginData != null)
                loginDataPhone = loginData.getPhone();
            // The colour is resolved from resources against the register button on every data
            // refresh; true selects white and false selects alpha_white.
            registerTextColor = loginCanGetCode ? DynamicUtil.getColorFromResource(this.register, R.color.white) : DynamicUtil.getColorFromResource(this.register, R.color.alpha_white);
        }
        if ((dirtyFlags & 6) != 0) {
            this.register.setClickable(loginCanGetCode);
            this.register.setTextColor(registerTextColor);
            TextViewBindingAdapter.setText(this.userPhone, loginDataPhone);
        }
        // Only a full invalidation (bit 4) installs the watcher, so it is attached after
        // construction rather than on every setLogin.
        if ((dirtyFlags & 4) != 0)
            TextViewBindingAdapter.setTextWatcher(this.userPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.userPhoneListener);
        // The toolbar's own pending bindings run after this layout's, in the same pass.
        this.toolBarView.executePendingBindings();
    }
}
