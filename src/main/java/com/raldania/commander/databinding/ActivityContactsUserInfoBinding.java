/*
 * Binds the user-info screen's text views to a UserProvider and passes refreshes on to an included
 * toolbar binding. The static factories inflate or check the layout, and the constructor maps its
 * tagged view tree into fields. setProvider stores the provider, sets a dirty bit and schedules a
 * rebind. executeBindings later reads the provider's getters and pushes six strings into the bound
 * text views. Every mutator sets bits in mDirtyFlags under the instance lock, and executeBindings
 * takes those bits and clears them atomically before it does any work.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.department.model.User;
import com.raldania.commander.module.department.model.UserProvider;

public class ActivityContactsUserInfoBinding extends ViewDataBinding {

    /**
     * Describes the one included toolbar layout: it sits inside the root view (slot 0) and its
     * binding lands in slot 7 of the mapped bindings array.
     */
    private static final IncludedLayouts includes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot (8 to 19);
     * none of them carries a bound expression.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means the toolbar binding changed, bit 2 means the provider was replaced, and bit 4
     * means everything must be rebound. The field starts at -1, with all bits set, until the
     * constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1;
    public final TextView departmentName;
    public final TextView departmentTip;
    public final RelativeLayout departmentView;
    public final TextView lastLoginTip;
    public final RelativeLayout lastLoginView;
    public final TextView loginAccountTip;
    public final RelativeLayout loginAccountView;
    public final TextView loginCountsTip;
    public final RelativeLayout loginCountsView;
    public final TextView loginStateTip;
    public final RelativeLayout loginStateView;
    public final TextView loginStatus;
    private final LinearLayout rootLayout;
    private final TextView phoneValue;
    private final TextView loginCountValue;
    private final TextView lastLoginTimeValue;
    private final TextView roleValue;
    public final TextView roleTip;
    public final RelativeLayout roleView;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    private UserProvider mProvider;

    static {
        // 20 is the slot count for the whole layout and must match the count passed to
        // mapBindings, one more than the highest index (19).
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{7}, new int[]{R.layout.toolbar_simple_data_binding});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.department_view, 8);
        viewsWithIds.put(R.id.department_tip, 9);
        viewsWithIds.put(R.id.login_account_view, 10);
        viewsWithIds.put(R.id.login_account_tip, 11);
        viewsWithIds.put(R.id.login_state_view, 12);
        viewsWithIds.put(R.id.login_state_tip, 13);
        viewsWithIds.put(R.id.login_counts_view, 14);
        viewsWithIds.put(R.id.login_counts_tip, 15);
        viewsWithIds.put(R.id.last_login_view, 16);
        viewsWithIds.put(R.id.last_login_tip, 17);
        viewsWithIds.put(R.id.role_view, 18);
        viewsWithIds.put(R.id.role_tip, 19);
    }

    public ActivityContactsUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once. Slot 0 is the root, slots 1 to 6 are the views with bound
        // text, slot 7 is the toolbar binding and slots 8 to 19 are the id-located views.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, ActivityContactsUserInfoBinding.includes, ActivityContactsUserInfoBinding.viewsWithIds);
        this.departmentName = (TextView) bindings[1];
        // Clears the tag that the layout carried for mapping, so the view's tag is free again; the
        // same is done for every view that has a binding expression.
        this.departmentName.setTag(null);
        this.departmentTip = (TextView) bindings[9];
        this.departmentView = (RelativeLayout) bindings[8];
        this.lastLoginTip = (TextView) bindings[17];
        this.lastLoginView = (RelativeLayout) bindings[16];
        this.loginAccountTip = (TextView) bindings[11];
        this.loginAccountView = (RelativeLayout) bindings[10];
        this.loginCountsTip = (TextView) bindings[15];
        this.loginCountsView = (RelativeLayout) bindings[14];
        this.loginStateTip = (TextView) bindings[13];
        this.loginStateView = (RelativeLayout) bindings[12];
        this.loginStatus = (TextView) bindings[3];
        this.loginStatus.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneValue = (TextView) bindings[2];
        this.phoneValue.setTag(null);
        this.loginCountValue = (TextView) bindings[4];
        this.loginCountValue.setTag(null);
        this.lastLoginTimeValue = (TextView) bindings[5];
        this.lastLoginTimeValue.setTag(null);
        this.roleValue = (TextView) bindings[6];
        this.roleValue.setTag(null);
        this.roleTip = (TextView) bindings[19];
        this.roleView = (RelativeLayout) bindings[18];
        this.toolBarView = ((ToolbarSimpleDataBindingBinding) bindings[7]);
        this.setRootTag(root);
        // Guarantees that the first executeBindings sees bit 4 and writes every view, even when no
        // provider has been set yet (the texts are then null).
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 already satisfies every mask that executeBindings
            // tests, so other pending bits add nothing.
            this.mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, so a full rebind here also fully rebinds the included
        // layout.
        this.toolBarView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit, or if the toolbar binding reports
            // pending work of its own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing; id 30 with an object that is not a UserProvider fails at the cast.
        switch (variableId) {
            case 30:
                this.setProvider((UserProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(UserProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read the provider. requestRebind schedules
            // that pass rather than running it now, so the views change later, not during this
            // call.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    public UserProvider getProvider() {
        return this.mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldId1 = false;
        // Local field 0 is the toolbar binding, the single field declared to the super
        // constructor. Its field id 0 sets bit 1 and returns true so a rebind follows; any other
        // field id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                localFieldId1 = this.onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
                break;
            default:
                break;
        }
        return localFieldId1;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User provider$user = null;
        String provider$departmentName = null;
        Contact provider$data$contact = null;
        String provider$loginStatusText = null;
        String provider$role = null;
        String provider$lastLoginTime = null;
        String provider$loginCount = null;
        UserProvider provider = this.mProvider;
        final String phoneValue;
        // Mask 6 covers bit 2 (provider replaced) and bit 4 (full invalidate). Example: with flags
        // 1, a toolbar-only change, 6 & 1 = 0, so no getters are called; with flags 4, 6 & 4 = 4
        // and every text is recomputed.
        if ((6L & dirtyFlags) != 0L) {
            // A null provider leaves all the strings null, so the views are cleared rather than
            // keeping their old text.
            if (provider != null) {
                provider$departmentName = provider.getDepartmentName();
                provider$loginStatusText = provider.getLoginStatusText();
                provider$user = provider.getData();
                provider$loginCount = provider.getLoginCount();
                provider$role = provider.getRole();
                provider$lastLoginTime = provider.getLastLoginTime();
            }
            if (provider$user != null) {
                provider$data$contact = provider$user.getContact();
            }
            // The phone number comes from the provider's data, then its contact. A null at either
            // step yields null text instead of an exception.
            if (provider$data$contact != null) {
                phoneValue = provider$data$contact.getPhone();
            } else {
                phoneValue = null;
            }
        } else {
            phoneValue = null;
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.departmentName, provider$departmentName);
            TextViewBindingAdapter.setText(this.loginStatus, provider$loginStatusText);
            TextViewBindingAdapter.setText(this.phoneValue, phoneValue);
            TextViewBindingAdapter.setText(this.loginCountValue, provider$loginCount);
            TextViewBindingAdapter.setText(this.lastLoginTimeValue, provider$lastLoginTime);
            TextViewBindingAdapter.setText(this.roleValue, provider$role);
        }
        // The toolbar's own pending bindings run at the end of every pass, whatever the flags
        // were.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityContactsUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactsUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding class for
        // it.
        return DataBindingUtil.<ActivityContactsUserInfoBinding>inflate(inflater, R.layout.activity_contacts_user_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityContactsUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactsUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and maps the new root through
        // bind.
        return bind(inflater.inflate(R.layout.activity_contacts_user_info, null, false), bindingComponent);
    }

    public static ActivityContactsUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactsUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's generated tag is accepted. Any other view,
        // including one from a different layout, throws before any mapping is done.
        if (!"layout/activity_contacts_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsUserInfoBinding(bindingComponent, view);
    }
}
