/*
 * Displays one network record in three texts: the device model, a bind date, and a prefixed unbind
 * time. The record arrives as an OnlineRecorsProvider through setProvider or setVariable. The
 * provider supplies the bind date through its own bindDate() method, and the record data through
 * getData(). Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits under the instance lock and walks provider
 * → data → device, falling back to null at each missing link before writing the three views.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the offline_records_item layout: a network record whose device has been unbound.
 */
public class OfflineRecordsItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, both tables are null when passed to
     * mapBindings.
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
     * In executeBindings, mboundView1 receives the device model, mboundView2 the bind date and
     * mboundView3 the unbind text.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider mProvider;

    public OfflineRecordsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 observed fields means edits inside the provider or its data do not refresh the
        // views on their own; setProvider must be called again.
        super(bindingComponent, root, 0);
        // mapBindings fills 4 slots, with the LinearLayout root at slot 0 and the three texts
        // after it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags read by mapBindings are cleared on every captured view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag binds this object to the root view, and invalidateAll schedules the first
        // render.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR replaces the all-ones initial value with 0x2, and
                // executeBindings' 0x3 mask still redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some request is waiting for executeBindings, which is the only
            // place the flags are reset.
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
            // Id 30 is the one variable id handled; other ids return false untouched, and a
            // non-OnlineRecorsProvider value throws at the cast.
            case 30 :
                setProvider((com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider Provider) {
        // A null provider is accepted and renders null model and date, while the unbind text still
        // gets its prefix, as traced below.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change, then requestRebind defers the redraw to
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider getProvider() {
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
            // Reading and clearing the flags together under the lock keeps a concurrent
            // setProvider from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String providerBindDate = null;
        java.lang.String providerDataUnbindAt = null;
        java.lang.String javaLangStringProviderDataUnbindAt = null;
        java.lang.String providerDataDeviceModel = null;
        com.raldania.commander.module.machinedetail.model.OnlineRecords providerData = null;
        com.raldania.commander.module.machinedetail.model.Device providerDataDevice = null;
        // The provider is captured once, so this pass reads from a single provider throughout.
        com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider provider = mProvider;

        // The constructor's 0x2 or a setter's 0x1 each pass the 0x3 mask, so every pending request
        // recomputes all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (provider != null) {
                    // read provider.bindDate()
                    providerBindDate = provider.bindDate();
                    // read provider.data
                    providerData = provider.getData();
                }
                // If the provider or its data is null, the unbind time and the device both stay
                // null, and the model text below is null too.
                if (providerData != null) {
                    // read provider.data.unbindAt
                    providerDataUnbindAt = providerData.getUnbindAt();
                    // read provider.data.device
                    providerDataDevice = providerData.getDevice();
                }
                // read ("解绑时间：") + (provider.data.unbindAt)
                javaLangStringProviderDataUnbindAt = ("解绑时间：") + (providerDataUnbindAt);
                // A record without a device leaves the model null, which clears the first text.
                if (providerDataDevice != null) {
                    // read provider.data.device.model
                    providerDataDeviceModel = providerDataDevice.getModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Order matters only against the layout: the model goes to slot 1, the bind date to
            // slot 2, and the prefixed unbind time to slot 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, providerDataDeviceModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerBindDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringProviderDataUnbindAt);
        }
    }

    /**
     * Overloads without a component use the default one, and every path ends in the constructor.
     */
    public static OfflineRecordsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OfflineRecordsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.offline_records_item under root; attachToRoot decides
        // whether the view is attached to it.
        return DataBindingUtil.<OfflineRecordsItemBinding>inflate(inflater, R.layout.offline_records_item, root, attachToRoot, bindingComponent);
    }
    public static OfflineRecordsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OfflineRecordsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // When there is no parent, the inflated view is checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.offline_records_item, null, false), bindingComponent);
    }
    public static OfflineRecordsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OfflineRecordsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/offline_records_item_0"; a view from any other
        // layout makes bind throw a RuntimeException that reports the tag found.
        if (!"layout/offline_records_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfflineRecordsItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
