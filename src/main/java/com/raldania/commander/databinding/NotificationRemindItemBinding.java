/*
 * Shows one notification as a title, a creation time and content, plus a marker view whose
 * visibility reflects the read state. A caller inflates or binds the layout, then supplies a
 * Notification through setNotification or setVariable. Setters and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits under the
 * instance lock, reads the notification's read state and base fields, and writes all four views.
 * Bit 0x1 stands for a new notification and bit 0x2 for a full refresh, and either one triggers
 * the whole update.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the notification_remind_item layout: title, content and time of a notification; a
 * dot marks it unread.
 */
public class NotificationRemindItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no id-only views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is a plain View whose only bound property is visibility; the three TextViews
     * after it receive title, time and content.
     */
    private final android.view.View mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.raldania.commander.module.notification.model.Notification mNotification;

    public NotificationRemindItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields means changes inside a Notification are not watched; the views
        // update only after setNotification or invalidateAll.
        super(bindingComponent, root, 0);
        // The layout yields 5 slots: the root at 0, the marker at 1, and the texts at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The marker is cast to View, not TextView, because executeBindings only toggles its
        // visibility.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the initial
        // draw.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops the all-ones start value, and the 0x3 mask in
                // executeBindings still treats it as a full redraw.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while a rebind requested by a setter or by invalidateAll is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 25 is handled; every other id returns false without changing anything, and a
            // value of the wrong type throws ClassCastException at the cast.
            case 25 :
                setNotification((com.raldania.commander.module.notification.model.Notification) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNotification(com.raldania.commander.module.notification.model.Notification Notification) {
        // Null is allowed here and leads to an all-null render with the marker shown, as traced in
        // executeBindings.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Change listeners hear of the new value before the rebind is queued.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.raldania.commander.module.notification.model.Notification getNotification() {
        return mNotification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a set arriving mid-pass marks
            // new bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // notificationIsRead starts at 0, so a null notification counts as unread.
        int notificationIsRead = 0;
        int notificationIsReadInt0ViewVISIBLEViewGONE = 0;
        com.raldania.commander.module.notification.model.NotificationBase notificationBase = null;
        java.lang.String notificationBaseTitle = null;
        java.lang.String notificationBaseContent = null;
        java.lang.String notificationBaseCreatedAt = null;
        // The field is read once into a local, so every value in this pass comes from the same
        // notification.
        com.raldania.commander.module.notification.model.Notification notification = mNotification;

        // Both the constructor's 0x2 and a setter's 0x1 give a nonzero result with 0x3, so any
        // pending request runs the full update.
        if ((dirtyFlags & 0x3L) != 0) {

                // getIsRead returns an int, not a boolean, so the check below compares it with 0.
                if (notification != null) {
                    // read notification.isRead
                    notificationIsRead = notification.getIsRead();
                    // read notification.base
                    notificationBase = notification.getBase();
                }
                // read notification.isRead == 0 ? View.VISIBLE : View.GONE
                notificationIsReadInt0ViewVISIBLEViewGONE = ((notificationIsRead == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null base leaves title, content and time null, which clears the three texts.
                if (notificationBase != null) {
                    // read notification.base.title
                    notificationBaseTitle = notificationBase.getTitle();
                    // read notification.base.content
                    notificationBaseContent = notificationBase.getContent();
                    // read notification.base.createdAt
                    notificationBaseCreatedAt = notificationBase.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isRead 0 gives View.VISIBLE and shows the marker; isRead 1, or any other
            // nonzero value, gives View.GONE, which hides it and frees its space.
            this.mboundView1.setVisibility(notificationIsReadInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationBaseTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationBaseCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notificationBaseContent);
        }
    }

    /**
     * Each overload without a component passes the default one through; all of them end in the
     * constructor.
     */
    public static NotificationRemindItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationRemindItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.notification_remind_item under root and returns the
        // binding; attachToRoot controls whether the view is attached.
        return DataBindingUtil.<NotificationRemindItemBinding>inflate(inflater, R.layout.notification_remind_item, root, attachToRoot, bindingComponent);
    }
    public static NotificationRemindItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationRemindItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A parentless inflate yields a detached view, which bind then verifies by its tag.
        return bind(inflater.inflate(R.layout.notification_remind_item, null, false), bindingComponent);
    }
    public static NotificationRemindItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationRemindItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/notification_remind_item_0"; a view from another layout
        // fails here with a RuntimeException that shows the tag it had.
        if (!"layout/notification_remind_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationRemindItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
