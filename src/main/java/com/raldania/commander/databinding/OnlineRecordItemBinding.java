/*
 * Shows one network record of a still-bound device in four texts: model, progress label, bind date
 * and online date. An OnlineRecorsProvider arrives through setProvider or setVariable. The
 * provider computes the two dates and a finish flag itself, and its data supplies the device.
 * Setters and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits under the instance lock, gathers all four values with null
 * fallbacks, and writes every view in one batch.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the online_record_item layout: a network record of a device that is still bound.
 */
public class OnlineRecordItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tables tell mapBindings that the layout has no included layouts and no id-only views.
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
     * mboundView1 gets the model, mboundView2 the progress label, mboundView3 the bind date and
     * mboundView4 the online date.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider mProvider;

    public OnlineRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields are registered, so changes to the provider's contents reach the views
        // only after setProvider or invalidateAll.
        super(bindingComponent, root, 0);
        // Five slots come back from mapBindings: the root at 0 and the four TextViews at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has the marker tag used by mapBindings removed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag associates this binding with the root view, and invalidateAll queues the
        // first render.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with exactly 0x2 still passes the 0x3 check,
                // so the whole layout is drawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings zeroes the
            // flags.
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
            // Id 30 is the only id handled; any other id leaves the binding unchanged and returns
            // false, and a value of another type fails the cast.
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
        // A null provider is accepted: the model and both dates become null, and the label falls
        // back to its not-finished text.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new provider before the rebind is queued through
        // requestRebind.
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
            // Taking and clearing the flags in one locked step means a set racing with the redraw
            // leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String providerBindDate = null;
        java.lang.String providerOnlineDate = null;
        // providerBindFinish defaults to false, so a null provider counts as not finished.
        boolean providerBindFinish = false;
        java.lang.String providerBindFinishJavaLangStringJavaLangString = null;
        java.lang.String providerDataDeviceModel = null;
        com.raldania.commander.module.machinedetail.model.OnlineRecords providerData = null;
        com.raldania.commander.module.machinedetail.model.Device providerDataDevice = null;
        // Capturing the field once keeps all four values in this pass tied to one provider.
        com.raldania.commander.module.machinedetail.model.OnlineRecorsProvider provider = mProvider;

        // Example: the constructor leaves 0x2, and 0x2 & 0x3 = 0x2 is nonzero; a setProvider adds
        // 0x1, which also passes, so either one recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (provider != null) {
                    // read provider.bindDate()
                    providerBindDate = provider.bindDate();
                    // read provider.onlineDate()
                    providerOnlineDate = provider.onlineDate();
                    // read provider.bindFinish()
                    providerBindFinish = provider.bindFinish();
                    // read provider.data
                    providerData = provider.getData();
                }
                // read provider.bindFinish() ? "入网完成" : "入网中"
                providerBindFinishJavaLangStringJavaLangString = ((providerBindFinish) ? ("入网完成") : ("入网中"));
                // A null data object leaves the device null, and so the model too.
                if (providerData != null) {
                    // read provider.data.device
                    providerDataDevice = providerData.getDevice();
                }
                // Without a device the model stays null, which clears the first text.
                if (providerDataDevice != null) {
                    // read provider.data.device.model
                    providerDataDeviceModel = providerDataDevice.getModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are filled by slot: model, label, bind date, online date; swapping layout
            // order would show values in the wrong places.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, providerDataDeviceModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerBindFinishJavaLangStringJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerBindDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, providerOnlineDate);
        }
    }

    /**
     * Component-less overloads use the default component; every path ends in the constructor.
     */
    public static OnlineRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OnlineRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.online_record_item under root; attachToRoot decides
        // whether the view is attached to it.
        return DataBindingUtil.<OnlineRecordItemBinding>inflate(inflater, R.layout.online_record_item, root, attachToRoot, bindingComponent);
    }
    public static OnlineRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OnlineRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.online_record_item, null, false), bindingComponent);
    }
    public static OnlineRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OnlineRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/online_record_item_0" is accepted; any other view makes bind
        // throw a RuntimeException that shows the tag it found.
        if (!"layout/online_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnlineRecordItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
