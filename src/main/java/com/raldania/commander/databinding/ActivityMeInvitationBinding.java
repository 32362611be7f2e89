/*
 * Binds the activity_me_invitation layout, which holds a MoreRecyclerView, a Button and an
 * included toolbar layout with its own child binding. Construction maps the views, then
 * invalidateAll marks both this binding and the toolbar binding dirty. The toolbar binding is
 * observed as local field 0, and its field 0 change sets flag 0x1 here. Each rebind clears this
 * mask and then runs the toolbar's pending bindings. hasPendingBindings reports true when either
 * binding has work.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityMeInvitationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the root in slot 0 includes the toolbar layout, whose binding
        // object takes slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_me_invitation_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_me_invitation_binding});
        // Views with ids but no expressions take slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_mi, 2);
        sViewsWithIds.put(R.id.invitation_btn, 3);
    }

    public final MoreRecyclerView dataMi;
    public final android.widget.Button invitationBtn;
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.databinding.ToolbarMeInvitationBindingBinding toolBarInvitation;
    /**
     * Starts with every bit set until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMeInvitationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the included toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dataMi = (MoreRecyclerView) bindings[2];
        this.invitationBtn = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarInvitation = (com.raldania.commander.databinding.ToolbarMeInvitationBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no source; 0x1, the toolbar flag, is set only in
                // onChangeToolBarInvit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also reaches the toolbar views.
        toolBarInvitation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending work here.
        if (toolBarInvitation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id returns false.
                return onChangeToolBarInvit((com.raldania.commander.databinding.ToolbarMeInvitationBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarInvit(com.raldania.commander.databinding.ToolbarMeInvitationBindingBinding ToolBarInvitation, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1 and returns true; other ids leave the mask unchanged.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its own bindings on every pass, whatever the mask held.
        toolBarInvitation.executePendingBindings();
    }

    public static ActivityMeInvitationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeInvitationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMeInvitationBinding>inflate(inflater, R.layout.activity_me_invitation, root, attachToRoot, bindingComponent);
    }
    public static ActivityMeInvitationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeInvitationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_me_invitation, null, false), bindingComponent);
    }
    public static ActivityMeInvitationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeInvitationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or null tag throws before the constructor's casts run.
        if (!"layout/activity_me_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeInvitationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarInvitation
        flag 1 (0x2L): null
    flag mapping end*/
}
