/*
 * Wraps the fragment_me layout: a scroll view, a content layout holding an included simple
 * toolbar, a row of item views and a username text view. The username is filled from a User
 * variable. setUser stores the user, marks the binding dirty and requests a rebind, and
 * executeBindings then reads the real name and writes it into the username view before rebinding
 * the toolbar. The static inflate and bind methods create instances, and the constructor fills the
 * fields from the slots of mapBindings. The dirty flags are shared by the setter, the toolbar
 * change handler, invalidateAll and executeBindings, and are accessed under a lock on the
 * instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.views.MeItemView;

public class FragmentMeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MeItemView call;
    @NonNull
    public final MeItemView feedback;
    @NonNull
    public final RelativeLayout meCallView;
    @NonNull
    public final MeItemView password;
    @NonNull
    public final MeItemView setting;
    @NonNull
    public final ToolbarSimpleDataBindingBinding toolBarView;
    @NonNull
    public final RelativeLayout userBar;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView username;
    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private User mUser;

    static {
        // Eleven slots: 0 is the scroll view, 1 is the content layout, 2 is the username, 3 is the
        // toolbar included inside slot 1, and 4 to 10 are the views in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_data_binding"}, new int[]{3}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_bar, 4);
        sViewsWithIds.put(R.id.user_icon, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.setting, 7);
        sViewsWithIds.put(R.id.feedback, 8);
        sViewsWithIds.put(R.id.me_call_view, 9);
        sViewsWithIds.put(R.id.call, 10);
    }

    public FragmentMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, is reserved for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.call = (MeItemView) bindings[10];
        this.feedback = (MeItemView) bindings[8];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.meCallView = (RelativeLayout) bindings[9];
        this.password = (MeItemView) bindings[6];
        this.setting = (MeItemView) bindings[7];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[3];
        this.userBar = (RelativeLayout) bindings[4];
        this.userIcon = (ImageView) bindings[5];
        // The username is not in the id table but is read from slot 2; it is the one view this
        // binding writes to in executeBindings.
        this.username = (TextView) bindings[2];
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is a full invalidation, 0x2 is a new user and 0x1 is a toolbar change;
            // executeBindings tests the 0x4 and 0x2 bits together.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 44 is the user variable and is routed to setUser; any other id returns false.
        switch (variableId) {
            case 44 :
                setUser((User) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User User) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 44 changed, then schedules a bind pass
        // that will reach the username.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return mUser;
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
        // Field id 0 marks the whole toolbar as changed and sets bit 0x1; any other field id
        // returns false.
        switch (fieldId) {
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
        String reaL_NAME = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, and mUser is read afterwards,
            // so a setUser arriving later sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        User User = mUser;
        // Mask 0x6 covers a new user (0x2) and a full invalidation (0x4). For example, right after
        // construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the name is written. A
        // toolbar-only change leaves 0x1, and 0x1 & 0x6 is 0, so the username is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no user set, the name stays null and null is passed to setText.
            if (User != null) {
                reaL_NAME = User.getReal_name();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.username, reaL_NAME);
        }
        // The toolbar binding runs its own pending work on every pass, whatever the flags were.
        toolBarView.executePendingBindings();
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_me and returns its binding, attaching it to root when
        // attachToRoot is true.
        return (FragmentMeBinding) DataBindingUtil.<FragmentMeBinding>inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_me carries this tag; any other view throws, and the message
        // includes the tag it found.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
}
