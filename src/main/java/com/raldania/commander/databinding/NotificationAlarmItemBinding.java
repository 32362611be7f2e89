/*
 * Fills an alarm notice row from a provider object: its data's title and content and the
 * provider's notice time go into three text views under a root LinearLayout. A caller sets the
 * provider through setProvider or setVariable, which sets flag 0x1 and schedules a rebind.
 * executeBindings then reads the flags, pulls the strings from the provider and pushes them into
 * the views. Flag 0x2 is raised by invalidateAll, and a pass runs the read-and-set work when
 * either flag is present.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the notification_alarm_item layout: title, content and time of an alarm notice.
 */
public class NotificationAlarmItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id mapping; all four views are found through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.raldania.commander.module.notification.model.NotificationBaseProvicer mProvider;

    public NotificationAlarmItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3: the root and the title, content and time views, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Raises the invalidate flag and schedules the first pass; until setProvider is called
        // that pass writes null text into all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from the provider flag 0x1; the mask 0x3 in executeBindings
                // lets either one trigger a refresh.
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
        // Only id 30, the id setProvider reports, is accepted; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 30 :
                // An object of another type fails this cast with a ClassCastException.
                setProvider((com.raldania.commander.module.notification.model.NotificationBaseProvicer) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.notification.model.NotificationBaseProvicer Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // ORs in the provider flag so an already pending invalidate flag is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that id 30 changed.
        notifyPropertyChanged(30);
        // Schedules executeBindings instead of updating the views at once, so several sets before
        // the pass give one refresh.
        super.requestRebind();
    }
    public com.raldania.commander.module.notification.model.NotificationBaseProvicer getProvider() {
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
            // Flags are taken and zeroed under the lock that setProvider and invalidateAll also
            // use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String providerDataTitle = null;
        java.lang.String providerDataContent = null;
        java.lang.String providerNoticeTime = null;
        com.raldania.commander.module.notification.model.NotificationBase providerData = null;
        // mProvider is read into a local once, so every value in this pass comes from the same
        // provider.
        com.raldania.commander.module.notification.model.NotificationBaseProvicer provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null provider leaves all three strings null, so the pass clears the title,
                // content and time views.
                if (provider != null) {
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.noticeTime()
                    providerNoticeTime = provider.noticeTime();
                }
                // When the provider has no data, title and content stay null while the notice time
                // read above is still shown.
                if (providerData != null) {
                    // read provider.data.title
                    providerDataTitle = providerData.getTitle();
                    // read provider.data.content
                    providerDataContent = providerData.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text view gets the value read for it: title to view 1, content to view 2,
            // notice time to view 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, providerDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerDataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerNoticeTime);
        }
    }

    public static NotificationAlarmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationAlarmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotificationAlarmItemBinding>inflate(inflater, R.layout.notification_alarm_item, root, attachToRoot, bindingComponent);
    }
    public static NotificationAlarmItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationAlarmItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.notification_alarm_item, null, false), bindingComponent);
    }
    public static NotificationAlarmItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationAlarmItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/notification_alarm_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationAlarmItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
