/*
 * Fills a notification center row from a provider: its title, time string, latest content and
 * message count go into four text views, and the count view is shown or hidden from the provider's
 * showCount. The type image is exposed as a public field and is not set here. setProvider or
 * setVariable stores the provider, raises flag 0x1 and schedules a rebind, and invalidateAll
 * raises flag 0x2. executeBindings reads and clears the flags, and if either is present it reads
 * every value from the provider before writing all five view properties.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the notification_center_item layout: one notification type with its latest message
 * and unread count. The holder sets the type icon itself.
 */
public class NotificationCenterItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // item_image is the only view found by id; it takes slot 5, after the root at 0 and the
        // four tagged text views at 1 to 4.
        sViewsWithIds.put(R.id.item_image, 5);
    }
    // views
    public final android.widget.ImageView itemImage;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.raldania.commander.module.notification.model.NotificationProvider mProvider;

    public NotificationCenterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 6 covers slots 0 through 5, including the image at slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The image view keeps its layout tag untouched, since only the tagged bound views below
        // have theirs cleared.
        this.itemImage = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Raises the invalidate flag and schedules the first pass, which with no provider yet
        // writes null text and hides the count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the provider flag 0x1, and executeBindings reacts to either
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 30 is the id setProvider reports; other ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.notification.model.NotificationProvider) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.notification.model.NotificationProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // OR keeps a pending invalidate flag set alongside the provider flag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that id 30 has changed.
        notifyPropertyChanged(30);
        // The views are updated on the scheduled pass, not here, so repeated sets before it give
        // only one refresh.
        super.requestRebind();
    }
    public com.raldania.commander.module.notification.model.NotificationProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a set arriving during the pass
            // raises them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String providerCenterTitle = null;
        java.lang.String providerTimeString = null;
        java.lang.String providerMessageCount = null;
        boolean providerShowCount = false;
        int providerShowCountViewVISIBLEViewGONE = 0;
        com.raldania.commander.module.notification.model.NotificationSimple providerNotification = null;
        java.lang.String providerNotificationLastContent = null;
        // A single read of mProvider keeps every value in the pass from the same provider even if
        // setProvider runs meanwhile.
        com.raldania.commander.module.notification.model.NotificationProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null provider every string stays null and providerShowCount stays false,
                // so the count view is hidden below.
                if (provider != null) {
                    // read provider.centerTitle()
                    providerCenterTitle = provider.centerTitle();
                    // read provider.timeString
                    providerTimeString = provider.getTimeString();
                    // read provider.messageCount()
                    providerMessageCount = provider.messageCount();
                    // read provider.showCount()
                    providerShowCount = provider.showCount();
                    // read provider.notification
                    providerNotification = provider.getNotification();
                }
                // read provider.showCount() ? View.VISIBLE : View.GONE
                providerShowCountViewVISIBLEViewGONE = ((providerShowCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A provider without a notification still supplies title, time, count and
                // visibility, and only the latest content is left null.
                if (providerNotification != null) {
                    // read provider.notification.lastContent
                    providerNotificationLastContent = providerNotification.getLastContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Title, time, latest content and count fill views 1 to 4 in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, providerCenterTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerNotificationLastContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, providerMessageCount);
            // For example, showCount() returning true shows the count, while false or a null
            // provider gives GONE, so the view takes no space in the row.
            this.mboundView4.setVisibility(providerShowCountViewVISIBLEViewGONE);
        }
    }

    public static NotificationCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotificationCenterItemBinding>inflate(inflater, R.layout.notification_center_item, root, attachToRoot, bindingComponent);
    }
    public static NotificationCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationCenterItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.notification_center_item, null, false), bindingComponent);
    }
    public static NotificationCenterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationCenterItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/notification_center_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationCenterItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
