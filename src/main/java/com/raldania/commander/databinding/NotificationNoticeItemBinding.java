/*
 * Renders one notice as three texts (title, creation time, content) inside a LinearLayout root,
 * using the Android data binding library. A caller obtains an instance through inflate or bind,
 * then passes a Notification through setNotification or setVariable. Each setter call, and
 * invalidateAll, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the instance lock and copies the notification's base fields into the
 * text views. Bit 0x1 marks a new notification and bit 0x2 marks a full refresh; either one
 * redraws all three texts.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the notification_notice_item layout: title, time and content of a notice.
 */
public class NotificationNoticeItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null here tells mapBindings that there are no included layouts and no extra id-only views to
     * collect.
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
     * As set in executeBindings, mboundView1 shows the title, mboundView2 the creation time and
     * mboundView3 the content.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.raldania.commander.module.notification.model.Notification mNotification;

    public NotificationNoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; updates come only through setNotification and invalidateAll.
        super(bindingComponent, root, 0);
        // mapBindings collects the tagged views under root into 4 slots, with slot 0 being the
        // root, and the casts below depend on the layout's view types at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each marker tag read by mapBindings is cleared once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full draw.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing replaces the all-ones start value with only the refresh bit
        // 0x2, which still passes executeBindings' 0x3 mask and redraws everything.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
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
            // Id 25 is the only variable accepted here; any other id leaves state untouched and
            // returns false. A value that is not a Notification fails the cast with
            // ClassCastException.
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
        // A null notification is accepted, and the next executeBindings then sets all three texts
        // to null.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and requestRebind schedules executeBindings rather than
        // drawing immediately.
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
            // The flags are read and zeroed in one locked step, so a setter call that arrives
            // during the redraw leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.raldania.commander.module.notification.model.NotificationBase notificationBase = null;
        java.lang.String notificationBaseTitle = null;
        java.lang.String notificationBaseContent = null;
        java.lang.String notificationBaseCreatedAt = null;
        // The field is read once into a local, so the whole pass works from a single notification.
        com.raldania.commander.module.notification.model.Notification notification = mNotification;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the
        // values are read; after setNotification bit 0x1 passes the mask the same way.
        if ((dirtyFlags & 0x3L) != 0) {

                if (notification != null) {
                    // read notification.base
                    notificationBase = notification.getBase();
                }
                // If either the notification or its base is null, the three strings stay null, so
                // the views are cleared rather than left holding old text.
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
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationBaseTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationBaseCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationBaseContent);
        }
    }

    /**
     * Overloads without a DataBindingComponent fall back to the default component, and every route
     * ends in the constructor.
     */
    public static NotificationNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates R.layout.notification_notice_item and builds the
        // binding; attachToRoot decides whether the new view is added to root.
        return DataBindingUtil.<NotificationNoticeItemBinding>inflate(inflater, R.layout.notification_notice_item, root, attachToRoot, bindingComponent);
    }
    public static NotificationNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationNoticeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.notification_notice_item, null, false), bindingComponent);
    }
    public static NotificationNoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationNoticeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/notification_notice_item_0" is accepted; any other
        // view raises a RuntimeException that includes the tag actually found.
        if (!"layout/notification_notice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationNoticeItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
