/*
 * Binds one contact list row from a UserProvider. The provider's sub-name and user job, together
 * with the real name and phone of the Contact reached through its User data, fill four text views.
 * machineTitle receives the real name, machineCode the job and machineCategory the phone.
 * setProvider or setVariable stores the provider, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits, walks provider, data and contact with a null
 * check at each level, then writes all four views together.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.CircleRelativeLayout;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.department.model.User;
import com.raldania.commander.module.department.model.UserProvider;

public class ItemUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Avatar, info container and divider have ids but no binding tag, so mapBindings fills
        // slots 5, 6 and 7 from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_img, 5);
        sViewsWithIds.put(R.id.user_info, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @NonNull
    public final View divider;
    @NonNull
    public final TextView machineCategory;
    @NonNull
    public final TextView machineCode;
    @NonNull
    public final TextView machineTitle;
    @NonNull
    public final CircleRelativeLayout userImg;
    @NonNull
    public final LinearLayout userInfo;
    @NonNull
    public final TextView userName;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a new provider and 0x2 a full refresh; -1 at start means work is pending
     * before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private UserProvider mProvider;

    public ItemUserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0, the four tagged text views at 1 to 4, and the id-mapped views at
        // 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The id-mapped views are located without a binding tag, so no tag is cleared for them.
        this.divider = (View) bindings[7];
        this.machineCategory = (TextView) bindings[4];
        this.machineCategory.setTag(null);
        this.machineCode = (TextView) bindings[3];
        this.machineCode.setTag(null);
        this.machineTitle = (TextView) bindings[2];
        this.machineTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userImg = (CircleRelativeLayout) bindings[5];
        this.userInfo = (LinearLayout) bindings[6];
        this.userName = (TextView) bindings[1];
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x2, which executeBindings handles exactly like a new
            // provider.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, since flags start at -1, and after each setter, until
            // executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 30 is accepted here as a UserProvider; a value of another type fails the cast
            // with a ClassCastException, and any other id returns false.
            case 30:
                setProvider((UserProvider) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the provider, null allowed, sets bit 0x1, notifies property 30 and schedules a
     * rebind; the views update only in executeBindings.
     */
    public void setProvider(@Nullable UserProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public UserProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setProvider from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String provider1RealName = null;
        java.lang.String provider1Phone = null;
        User provider1Data = null;
        Contact provider1DataContact = null;
        java.lang.String providerSubName = null;
        java.lang.String providerUserJob = null;
        UserProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null provider leaves all four strings null, and the data and contact reads below
            // are skipped.
            if (provider != null) {
                // read provider.subName
                providerSubName = provider.getSubName();
                // read provider.data
                provider1Data = provider.getData();
                // read provider.userJob
                providerUserJob = provider.getUserJob();
            }

            // Example: a provider whose getData() returns null still shows its sub-name and job,
            // while the real name and phone stay null.
            if (provider1Data != null) {
                // read provider.data.contact
                provider1DataContact = provider1Data.getContact();
            }

            // A User with a null contact likewise leaves only the real name and phone null.
            if (provider1DataContact != null) {
                // read provider.data.contact.realName
                provider1RealName = provider1DataContact.getRealName();
                // read provider.data.contact.phone
                provider1Phone = provider1DataContact.getPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value goes to a fixed view: phone to machineCategory, job to machineCode, real
            // name to machineTitle and sub-name to userName. Swapping a field here changes which
            // line of the row shows it.
            TextViewBindingAdapter.setText(this.machineCategory, provider1Phone);
            TextViewBindingAdapter.setText(this.machineCode, providerUserJob);
            TextViewBindingAdapter.setText(this.machineTitle, provider1RealName);
            TextViewBindingAdapter.setText(this.userName, providerSubName);
        }
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_user and creates its binding; root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return DataBindingUtil.<ItemUserBinding>inflate(inflater, R.layout.item_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_user, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A view lacking this layout's marker tag, including one with a null tag, is refused with
        // a RuntimeException that names the tag it had.
        if (!"layout/item_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
