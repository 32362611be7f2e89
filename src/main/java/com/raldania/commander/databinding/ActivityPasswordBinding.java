/*
 * Binds the password screen to a LoginProvider and an edit-enable flag. Two edit fields are
 * two-way bound to the provider's Login password and re_password. The finish button's text colour
 * and clickability follow loginPasswordValid(), and the enable flag switches both edits on or off.
 * Setters and invalidateAll set bits in a dirty-flag word under the object's lock. executeBindings
 * snapshots those bits, updates only the views whose inputs changed, then runs the included
 * toolbar binding.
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
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.login.model.Login;
import com.raldania.commander.module.login.model.LoginProvider;

public class ActivityPasswordBinding extends ViewDataBinding {

    /**
     * Eight slots. Slot 0, the root, holds an include of the toolbar layout, which is mapped as a
     * nested binding into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{4}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds.put(R.id.password_icon, 5);
        sViewsWithIds.put(R.id.repassword_icon, 6);
        sViewsWithIds.put(R.id.psd_info, 7);
    }

    public final Button finishRegister;
    public final EditText passwordEdit;
    public final ImageView passwordIcon;
    public final TextView psdInfo;
    public final EditText repasswordEdit;
    public final ImageView repasswordIcon;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * Writes the password field's current text into login.data on each text change, once
     * executeBindings has installed it as the field's watcher.
     */
    private InverseBindingListener passwordEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.data.password
            //         is login.data.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login
            LoginProvider login = mLogin;
            // login.data
            Login loginData = null;
            // login.data != null
            boolean loginDataJavaLangObjectNull = false;

            // With no provider, or a provider whose data is null, the typed text is dropped.
            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {
                loginData = login.getData();

                loginDataJavaLangObjectNull = (loginData) != (null);
                if (loginDataJavaLangObjectNull) {
                    // No dirty bit is set here, so typing does not re-run loginPasswordValid().
                    // The button's colour and clickability change only after setLogin or
                    // invalidateAll.
                    loginData.setPassword(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse path as the password watcher, but it fills re_password from the second edit
     * field.
     */
    private InverseBindingListener repasswordEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.data.re_password
            //         is login.data.setRe_password((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(repasswordEdit);
            // localize variables for thread safety
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login
            LoginProvider login = mLogin;
            // login.data
            Login loginData = null;
            // login.data != null
            boolean loginDataJavaLangObjectNull = false;

            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {
                loginData = login.getData();

                loginDataJavaLangObjectNull = (loginData) != (null);
                if (loginDataJavaLangObjectNull) {
                    loginData.setRe_password(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private boolean mEableEdit;
    private final LinearLayout mboundView0;
    private LoginProvider mLogin;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 the enable flag, 0x4 the login provider and 0x8 a full
     * invalidation. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the nested toolbar binding, watched as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.finishRegister = (Button) bindings[3];
        this.finishRegister.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdit = (EditText) bindings[1];
        this.passwordEdit.setTag(null);
        this.passwordIcon = (ImageView) bindings[5];
        this.psdInfo = (TextView) bindings[7];
        this.repasswordEdit = (EditText) bindings[2];
        this.repasswordEdit.setTag(null);
        this.repasswordIcon = (ImageView) bindings[6];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns, so earlier bits are replaced by the full-invalidation bit alone.
            mDirtyFlags = 0x8L;
        }
        // Pushes the invalidation into the included toolbar so its views refresh too.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                // Id 8 expects a Boolean that unboxes into the primitive setter, so passing null
                // for it throws NullPointerException.
                setEableEdit((Boolean) variable);
                break;
            case 22:
                setLogin((LoginProvider) variable);
                break;
            // Ids other than 8 and 22 return false, telling the caller this binding does not own
            // that variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEableEdit(boolean EableEdit) {
        this.mEableEdit = EableEdit;
        synchronized (this) {
            // Bit 0x2 only affects the enabled state of the two edit fields on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public boolean getEableEdit() {
        return mEableEdit;
    }

    public void setLogin(LoginProvider Login) {
        this.mLogin = Login;
        synchronized (this) {
            // Bit 0x4 triggers a recompute of button colour, clickability and both field texts,
            // but not a reinstall of the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public LoginProvider getLogin() {
        return mLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar binding marks this one dirty; other ids return
            // false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a concurrent setter's bit either joins
            // this pass or survives for the next one.
            mDirtyFlags = 0;
        }
        boolean eableEdit = mEableEdit;
        // login
        LoginProvider login = mLogin;
        // login.loginPasswordValid() ? white : alpha_white
        int loginSure1Color1Color0 = 0;
        // login.loginPasswordValid()
        boolean loginSure1 = false;
        // login.data
        Login loginData = null;
        // login.loginPasswordValid() ? white : alpha_white
        boolean loginSure10Integer = false;
        java.lang.String loginDataPassword = null;
        java.lang.String loginDataRe_password = null;


        // 0xc is the login bit plus the full-invalidation bit, so only those cases re-query the
        // provider.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null provider leaves loginSure1 false and loginData null. The button then gets
            // alpha_white, becomes unclickable, and both fields are set from null.
            if (login != null) {
                // login.loginPasswordValid()
                loginSure1 = login.loginPasswordValid();
                // login.data
                loginData = login.getData();
            }


            if ((dirtyFlags & 0xcL) != 0) {
                if (loginSure1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // login.loginPasswordValid() ? white : alpha_white
            loginSure10Integer = ((loginSure1) ? (true) : (false));
            // Example: if loginPasswordValid() returns true, the colour is resolved from
            // R.color.white, otherwise from R.color.alpha_white. The colour is resolved against
            // finishRegister's context.
            if (loginSure10Integer) {

                loginSure1Color1Color0 = DynamicUtil.getColorFromResource(finishRegister, R.color.white);
            } else {

                loginSure1Color1Color0 = DynamicUtil.getColorFromResource(finishRegister, R.color.alpha_white);
            }


            if (loginData != null) {
                // read login.data.password
                loginDataPassword = loginData.getPassword();
                // read login.data.re_password
                loginDataRe_password = loginData.getRe_password();
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {
            this.finishRegister.setTextColor(loginSure1Color1Color0);
            // Clickability uses the same validity result as the colour, so the two always change
            // together in one pass.
            this.finishRegister.setClickable(loginSure1);
            TextViewBindingAdapter.setText(this.passwordEdit, loginDataPassword);
            TextViewBindingAdapter.setText(this.repasswordEdit, loginDataRe_password);
        }
        // 0xa is the enable bit plus the full-invalidation bit. For example, setEableEdit(false)
        // after the first bind leaves flags 0x2: 0x2 & 0xc is zero, so the texts stay put, while
        // 0x2 & 0xa is nonzero, so both edits are disabled.
        if ((dirtyFlags & 0xaL) != 0) {
            this.passwordEdit.setEnabled(eableEdit);
            this.repasswordEdit.setEnabled(eableEdit);
        }
        // Watchers are installed only on a full invalidation, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.repasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, repasswordEditWatcher);
        }
        // batch finished
        toolBarView.executePendingBindings();
    }

    public static ActivityPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with a caller-supplied component, optionally attaching
        // the result to the given parent.
        return (ActivityPasswordBinding) DataBindingUtil.<ActivityPasswordBinding>inflate(inflater, R.layout.activity_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root's layout tag in bind.
        return bind(inflater.inflate(R.layout.activity_password, null, false), bindingComponent);
    }

    public static ActivityPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag, or the method throws instead of mapping the
        // wrong views.
        if (!"layout/activity_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPasswordBinding(bindingComponent, view);
    }
}
