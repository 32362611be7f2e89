/*
 * Binds the auth-code screen to a LoginProvider. It shows getCodePhone() in a text view and
 * getData().getCode() in a PinEntryEditText. It also switches the register button and two text
 * views on isAuthCodeValid() and canGetCode(). setLogin sets bit 0x4 and invalidateAll sets 0x8,
 * and executeBindings reads the provider only when either bit is set. Values flow one way: no text
 * listener is attached, so digits typed into the pin field are not written back by this class. The
 * included toolbar binding runs at the end of each pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.login.model.Login;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.library.views.PinEntryEditText;

public class ActivityAuthCodeBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the phone text, 2 the pin entry, 3 register, 4
        // codeTimerDown, 5 getCodeAgin and 6 the toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{6}, new int[]{R.layout.toolbar_simple_data_binding});
        // Every bound view carries a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public final TextView codeTimerDown;
    public final TextView getCodeAgin;
    /**
     * The variable read by executeBindings; a new value takes effect on the next pass.
     */
    private LoginProvider mLogin;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final Button register;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final PinEntryEditText txtPinEntry1;
    /**
     * Bit 0x1 marks a toolbar change, 0x4 a new login and 0x8 a full invalidate. The initial -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field: the toolbar child, local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeTimerDown = (TextView) bindings[4];
        this.codeTimerDown.setTag(null);
        this.getCodeAgin = (TextView) bindings[5];
        this.getCodeAgin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.register = (Button) bindings[3];
        this.register.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[6];
        this.txtPinEntry1 = (PinEntryEditText) bindings[2];
        this.txtPinEntry1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass reads the login and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 8 and 22 report true and any other returns false; only 22 stores a value.
        boolean variableSet = true;
        switch (variableId) {
        case 8 :
            // eableEdit is accepted but not used
            break;
        case 22 :
            setLogin((com.raldania.commander.module.login.model.LoginProvider) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setEableEdit(boolean eableEdit) {
    }
    public boolean getEableEdit() {
        return false;
    }
    public void setLogin(com.raldania.commander.module.login.model.LoginProvider Login) {
        this.mLogin = Login;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass rereads every login value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public com.raldania.commander.module.login.model.LoginProvider getLogin() {
        return mLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks 0x1, which triggers just the toolbar's own pass.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // the pass schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // login.canGetCode ? VISIBLE : GONE
        int getCodeAginVisibility = 0;
        // login.codePhone
        java.lang.String loginCodePhone = null;
        // login.data.code
        java.lang.String dataCode = null;
        // login.authCodeValid ? white : alpha_white
        int registerTextColor = 0;
        // login.data
        Login loginData = null;
        // login.authCodeValid
        boolean loginAuthCodeValid = false;
        // login.canGetCode
        boolean loginCanGetCode = false;
        // login
        LoginProvider login = mLogin;
        // login.canGetCode ? GONE : VISIBLE
        int codeTimerDownVisibility = 0;

        // 0xc is 0x4 | 0x8, covering a new login or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null login every local keeps its default. The booleans stay false, so
            // register is not clickable and uses alpha_white, getCodeAgin is GONE and
            // codeTimerDown is VISIBLE. The phone and code texts are null.
            if (login != null) {
                loginCodePhone = login.getCodePhone();
                loginData = login.getData();
                loginAuthCodeValid = login.isAuthCodeValid();
                loginCanGetCode = login.canGetCode();
            }
            // The bits set here record the chosen branch in the local snapshot only; they are
            // never written back to mDirtyFlags.
            if ((dirtyFlags & 0xcL) != 0) {
                if (loginAuthCodeValid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (loginCanGetCode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            // A login whose data is null leaves the pin field's code null.
            if (loginData != null) {
                dataCode = loginData.getCode();
            }
            if (loginAuthCodeValid) {
                // The color is resolved from the resource through the register button's context.
                registerTextColor = DynamicUtil.getColorFromResource(register, R.color.white);
            }
            else {
                registerTextColor = DynamicUtil.getColorFromResource(register, R.color.alpha_white);
            }
            // getCodeAgin and codeTimerDown are always opposite. When canGetCode is true,
            // getCodeAgin is VISIBLE and codeTimerDown is GONE; when it is false, the reverse.
            if (loginCanGetCode) {
                getCodeAginVisibility = View.VISIBLE;
            }
            else {
                getCodeAginVisibility = View.GONE;
            }
            if (loginCanGetCode) {
                codeTimerDownVisibility = View.GONE;
            }
            else {
                codeTimerDownVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.codeTimerDown.setVisibility(codeTimerDownVisibility);
            // getCodeAgin is clickable exactly when canGetCode is true, the same condition that
            // makes it visible.
            this.getCodeAgin.setClickable(loginCanGetCode);
            this.getCodeAgin.setVisibility(getCodeAginVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, loginCodePhone);
            // Register is clickable only while the code is valid, and its white versus alpha_white
            // color shows that state.
            this.register.setClickable(loginAuthCodeValid);
            this.register.setTextColor(registerTextColor);
            TextViewBindingAdapter.setText(this.txtPinEntry1, dataCode);
        }
        // The toolbar child runs its pending bindings after this layout's views.
        toolBarView.executePendingBindings();
    }

    public static ActivityAuthCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAuthCodeBinding>inflate(inflater, com.raldania.commander.R.layout.activity_auth_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityAuthCodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthCodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_auth_code with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_auth_code, null, false), bindingComponent);
    }
    public static ActivityAuthCodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/activity_auth_code_0"; any other tag throws a
        // RuntimeException that names it.
        if (!"layout/activity_auth_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthCodeBinding(bindingComponent, view);
    }
}
