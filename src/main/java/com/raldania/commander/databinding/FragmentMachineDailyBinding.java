/*
 * Binds a machine's daily detail screen. A MachineDailyDetailProvider supplies a title, create,
 * last, work and off times, and the last known address, which are shown in six TextViews.
 * setProvider marks bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, reads every value through null checks and writes all six texts. The chart, map
 * and machine image views are only looked up by id and exposed as fields, with no bound values.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class FragmentMachineDailyBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three id-only views take slots 7 to 9, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.machine_img, 7);
        sViewsWithIds.put(R.id.iv_map, 8);
        sViewsWithIds.put(R.id.chart_view, 9);
    }
    // views
    public final com.raldania.commander.module.machinedetail.view.AnalysisView chartView;
    public final android.widget.ImageView ivMap;
    public final android.widget.ImageView machineImg;
    public final android.widget.TextView machineName;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private com.raldania.commander.module.statistic.model.MachineDailyDetailProvider mProvider;

    public FragmentMachineDailyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots: 0 is the root, 1 is machineName, 2 to 6 are the unnamed text views, and
        // 7 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chartView = (com.raldania.commander.module.machinedetail.view.AnalysisView) bindings[9];
        this.ivMap = (android.widget.ImageView) bindings[8];
        this.machineImg = (android.widget.ImageView) bindings[7];
        this.machineName = (android.widget.TextView) bindings[1];
        // Tagged views have their tags cleared once they are captured; the three views found by id
        // keep theirs.
        this.machineName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and both masks in executeBindings (0x3) include it, so
                // a full invalidation rewrites all six texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Id 30 routes to setProvider, where a value of another type throws ClassCastException. Every
     * other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.statistic.model.MachineDailyDetailProvider) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null provider is accepted, and the next pass sets all six texts to null.
     */
    public void setProvider(com.raldania.commander.module.statistic.model.MachineDailyDetailProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.statistic.model.MachineDailyDetailProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setProvider call made after this point sets fresh
        // bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerDataLastLocationAddress = null;
        java.lang.String providerTitle = null;
        com.raldania.commander.module.statistic.model.MachineDailyDetailProvider provider = mProvider;
        java.lang.String providerLastTime = null;
        java.lang.String providerOffTime = null;
        java.lang.String providerCreateTime = null;
        com.raldania.commander.module.statistic.model.LastLocation providerDataLastLocation = null;
        java.lang.String providerWorkTime = null;
        com.raldania.commander.module.statistic.model.MachineDailyDetail providerData = null;

        // 0x3 is provider (0x1) plus invalidate-all (0x2). The first pass after construction
        // carries 0x2, so it reads and writes everything even if no provider has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // All six getters run only when a provider is set; otherwise every text stays
                // null.
                if (provider != null) {
                    // read provider.title
                    providerTitle = provider.getTitle();
                    // read provider.lastTime
                    providerLastTime = provider.getLastTime();
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.offTime
                    providerOffTime = provider.getOffTime();
                    // read provider.createTime
                    providerCreateTime = provider.getCreateTime();
                    // read provider.workTime
                    providerWorkTime = provider.getWorkTime();
                }


                // The address needs both data and lastLocation to be present. For example, data
                // present but lastLocation null gives mboundView4 a null text while the other five
                // still show their values.
                if (providerData != null) {
                    // read provider.data.lastLocation
                    providerDataLastLocation = providerData.getLastLocation();
                }


                if (providerDataLastLocation != null) {
                    // read provider.data.lastLocation.address
                    providerDataLastLocationAddress = providerDataLastLocation.getAddress();
                }
        }
        // All writes follow all reads under the same mask: title goes to machineName, createTime
        // to mboundView2, lastTime to mboundView3, the address to mboundView4, workTime to
        // mboundView5 and offTime to mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineName, providerTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerLastTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, providerDataLastLocationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, providerWorkTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, providerOffTime);
        }
    }

    public static FragmentMachineDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMachineDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_machine_daily through DataBindingUtil, attaching to root only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentMachineDailyBinding>inflate(inflater, R.layout.fragment_machine_daily, root, attachToRoot, bindingComponent);
    }
    public static FragmentMachineDailyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMachineDailyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_machine_daily, null, false), bindingComponent);
    }
    public static FragmentMachineDailyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMachineDailyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_machine_daily_0" is accepted; any other tag, or
        // none, throws.
        if (!"layout/fragment_machine_daily_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMachineDailyBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
