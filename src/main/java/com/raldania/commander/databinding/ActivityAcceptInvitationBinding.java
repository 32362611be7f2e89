/*
 * Data-binding class for the accept-invitation layout. It maps the inflated views into fields and
 * holds the included toolbar layout as a nested binding; it has no variables of its own. Dirty
 * flags record pending work: 0x2 marks a full invalidate and 0x1 a change reported for the toolbar
 * binding. executeBindings clears them and only runs the toolbar's pending bindings. Every static
 * inflate and bind overload ends in the constructor, and bind first checks the root view's layout
 * tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityAcceptInvitationBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: root at 0, included toolbar at 1, list at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes the toolbar layout, whose binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_contacts_data_binding"},
                new int[]{1},
                new int[]{R.layout.toolbar_contacts_data_binding});
        sViewsWithIds = new SparseIntArray();
        // The view with this id is stored in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.data_accept, 2);
    }

    /**
     * Starts with every bit set, so work is pending until invalidateAll sets its own flag.
     */
    private long mDirtyFlags = -1L;

    // views
    public final MoreRecyclerView dataAccept;
    private final LinearLayout mboundView0;
    public final ToolbarContactsDataBindingBinding toolBarView;

    public ActivityAcceptInvitationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the toolbar binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and returns the views and included bindings indexed by
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dataAccept = (MoreRecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, the same tag that bind checks.
        this.mboundView0.setTag(null);
        this.toolBarView = (ToolbarContactsDataBindingBinding) bindings[1];
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with the full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar binding counts as pending here too.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // unused
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarContactsDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarContactsDataBindingBinding toolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks the toolbar change as dirty; returning true makes the base class
                    // schedule a rebind.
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
            // Flags are taken and cleared under the lock so that changes arriving while bindings
            // run set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }

    public static ActivityAcceptInvitationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcceptInvitationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates this binding for the layout.
        return (ActivityAcceptInvitationBinding) DataBindingUtil.<ActivityAcceptInvitationBinding>inflate(inflater, R.layout.activity_accept_invitation, root, attachToRoot, bindingComponent);
    }

    public static ActivityAcceptInvitationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcceptInvitationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_accept_invitation, null, false), bindingComponent);
    }

    public static ActivityAcceptInvitationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcceptInvitationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout tag is rejected with a RuntimeException.
        if (!"layout/activity_accept_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcceptInvitationBinding(bindingComponent, view);
    }
}
