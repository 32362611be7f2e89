/*
 * Binds the activity_base_notification layout, which has no variables. It maps the root, the
 * notification list and an included toolbar binding, and its only binding work is flushing the
 * toolbar. invalidateAll and changes reported by the toolbar set bits in mDirtyFlags under the
 * object lock. executeBindings clears those bits and runs the toolbar's pending bindings.
 * Instances come from inflate or bind, and the constructor leaves each one dirty with a pass
 * scheduled.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;

public class ActivityBaseNotificationBinding extends ViewDataBinding {
    /**
     * Three slots; the root (slot 0) includes the toolbar layout at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * The notification list has an id but no expression, so mapBindings finds it through this map
     * at slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_list, 2);
    }

    /**
     * Bit 0x1 means the toolbar changed and 0x2 a full rebind. Starting at -1 keeps the binding
     * pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.raldania.commander.common.views.MoreRecyclerView notificationList;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. No view here depends on them, so every pass
        // only flushes the toolbar.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        this.toolBarView.executePendingBindings();
    }

    public ActivityBaseNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar binding, at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes hasPendingBindings and the first pass include its
        // bindings.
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
        // Pending if this binding has bits set or the toolbar still has work.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id returns false.
        switch(variableId) {
        }
        return false;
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
            // Field id 0 from the toolbar sets 0x1 and returns true, so the base class schedules a
            // pass. Other field ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ActivityBaseNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil with the given parent and attach flag to inflate and create the
        // binding.
        return (ActivityBaseNotificationBinding)android.databinding.DataBindingUtil.<ActivityBaseNotificationBinding>inflate(inflater, com.raldania.commander.R.layout.activity_base_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_base_notification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseNotificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, showing the tag found, unless the view carries this layout's
        // tag.
        if (!"layout/activity_base_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseNotificationBinding(bindingComponent, view);
    }
}
