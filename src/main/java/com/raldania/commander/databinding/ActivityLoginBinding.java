/*
 * Binds the login screen's phone field, password field, a label TextView and an icon to three
 * variables: a LoginProvider, an edit-enable flag and a show-password flag. Each setter stores its
 * value, ORs in its own dirty bit and schedules a rebind. executeBindings then tests the bits
 * against masks so that only the views depending on a changed variable are updated. Text typed
 * into the two fields flows back through InverseBindingListeners attached on a full rebind.
 * Nothing inside the Login object is observed, so edits made to it elsewhere show only after
 * setLogin or invalidateAll.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_login layout. The phone and password fields are two-way: typed text
 * is written into login.getData(). eableEdit enables the phone field and seePw names the
 * show/hide button.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is mapped by id; slots 1 to 3 are views with expressions found by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.login_icon_view, 4);
    }
    // views
    public final android.widget.ImageView loginIconView;
    public final android.widget.EditText loginPassword;
    public final android.widget.EditText loginPhone;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the label chosen from seePw in executeBindings.
     */
    private final android.widget.TextView mboundView3;
    // variables
    private com.raldania.commander.module.login.model.LoginProvider mLogin;
    /**
     * Read only on the next executeBindings, not when the setter runs.
     */
    private boolean mEableEdit;
    private boolean mSeePw;
    // listeners
    private android.databinding.InverseBindingListener loginPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.data.password
            //         is login.data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // Reads mLogin at the time of the edit, so after setLogin the text goes to the new
            // provider's data.
            com.raldania.commander.module.login.model.LoginProvider login = mLogin;
            com.raldania.commander.module.login.model.Login loginData = null;
            // With no provider or null data, the typed text stays only in the view and is not
            // stored anywhere.
            if (login != null) {
                loginData = login.getData();
                if (loginData != null) {
                    loginData.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener loginPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.data.phone
            //         is login.data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginPhone);
            // Same path as the password listener, but it reads loginPhone and writes through
            // setPhone.
            com.raldania.commander.module.login.model.LoginProvider login = mLogin;
            com.raldania.commander.module.login.model.Login loginData = null;
            if (login != null) {
                loginData = login.getData();
                if (loginData != null) {
                    loginData.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots; the 0 passed to super means no local fields are observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginIconView = (android.widget.ImageView) bindings[4];
        this.loginPassword = (android.widget.EditText) bindings[2];
        // Views with expressions carry a binding tag, which is cleared here once mapping has read
        // it.
        this.loginPassword.setTag(null);
        this.loginPhone = (android.widget.EditText) bindings[1];
        this.loginPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced with 0x8, so the first pass runs every update
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; each mask in executeBindings includes it, so every
                // block runs.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports whether the id belongs to this binding; unknown ids return false and change
        // nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 22 :
                setLogin((com.raldania.commander.module.login.model.LoginProvider) variable);
                break;
            case 8 :
                // The unboxing cast throws on null or a non-Boolean value, before any state
                // changes.
                setEableEdit((boolean) variable);
                break;
            case 32 :
                setSeePw((boolean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLogin(com.raldania.commander.module.login.model.LoginProvider Login) {
        // The value is stored before the bit is set, so the scheduled pass reads the new provider.
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under id 22, the id setVariable maps to login.
        notifyPropertyChanged(22);
        // Only schedules the pass; the views change on the next frame or on
        // executePendingBindings.
        super.requestRebind();
    }
    public com.raldania.commander.module.login.model.LoginProvider getLogin() {
        return mLogin;
    }

    public void setEableEdit(boolean EableEdit) {
        this.mEableEdit = EableEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public boolean getEableEdit() {
        return mEableEdit;
    }

    public void setSeePw(boolean SeePw) {
        this.mSeePw = SeePw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public boolean getSeePw() {
        return mSeePw;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }

        com.raldania.commander.module.login.model.LoginProvider login = mLogin;
        boolean eableEdit = mEableEdit;
        boolean seePw = mSeePw;
        com.raldania.commander.module.login.model.Login loginData = null;
        java.lang.String loginDataPhone = null;
        java.lang.String loginDataPassword = null;
        java.lang.String seePwJavaLangStringJavaLangString = null;

        // 0x9 is the login bit 0x1 plus the full bit 0x8; for example setEableEdit alone leaves
        // 0x2, and 0x2 & 0x9 is 0, so the text fields are not reset.
        if ((dirtyFlags & 0x9L) != 0) {

                if (login != null) {
                    // read login.data
                    loginData = login.getData();
                }
                // A null provider or null data leaves both strings null, and the fields are then
                // set empty.
                if (loginData != null) {
                    // read login.data.phone
                    loginDataPhone = loginData.getPhone();
                    // read login.data.password
                    loginDataPassword = loginData.getPassword();
                }
        }
        // 0xc is the seePw bit 0x4 plus the full bit; the label is one of two fixed strings chosen
        // by seePw.
        if ((dirtyFlags & 0xcL) != 0) {

                // read seePw ? "隐藏" : "显示"
                seePwJavaLangStringJavaLangString = ((seePw) ? ("隐藏") : ("显示"));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter skips setText when the text has not changed, so text just written back
            // by an inverse listener does not re-set its own field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, loginDataPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhone, loginDataPhone);
        }
        // Watchers are attached only on a full rebind, once after construction or invalidateAll,
        // and remain on the fields afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPhoneandroidTextAttrChanged);
        }
        // 0xa is the eableEdit bit 0x2 plus the full bit; only the phone field follows eableEdit,
        // and the password field's enabled state is not set here.
        if ((dirtyFlags & 0xaL) != 0) {
            this.loginPhone.setEnabled(eableEdit);
        }
        // Example: setSeePw(true) leaves 0x4; 0x4 & 0x9, 0x4 & 0x8 and 0x4 & 0xa are all 0, so
        // only this label is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, seePwJavaLangStringJavaLangString);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether DataBindingUtil adds the new view to root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and routes the view through bind for its tag check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, null included, throws a RuntimeException naming
        // the tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): eableEdit
        flag 2 (0x4L): seePw
        flag 3 (0x8L): null
    flag mapping end*/
}
