/*
 * Binds the ranking_other_item row layout to a RankingProvider and copies five text values from it
 * into the row's TextViews. A static bind or inflate method builds the binding, and the
 * constructor collects the root LinearLayout and five TextViews and marks everything dirty.
 * setProvider stores the provider and sets its dirty bit. When the rebind runs, executeBindings
 * takes and clears mDirtyFlags under the lock. If either bit was set, it walks from the provider
 * to its data and then the data's base, checking each for null, before writing the texts.
 * mDirtyFlags is the state that the setter, invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the ranking_other_item layout: one row of the 7 or 30 day ranking.
 */
public class RankingOtherItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings finds the six views only by their binding tags and
     * locates none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.raldania.commander.module.ranking.model.RankingProvider mProvider;

    /**
     * Binds a row that is already inflated. The last super argument of 0 registers no observable
     * fields, which is why onFieldChange never reports a change.
     */
    public RankingOtherItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 6 views into an array indexed by binding tag: index 0 is the root LinearLayout,
        // and 1 to 5 are the TextViews written in executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root view once the per-view binding tags have been
        // cleared.
        setRootTag(root);
        // Comes last so that all five view fields are assigned before a rebind is scheduled. After
        // construction mDirtyFlags is 0x2, because the field initializer ran before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already passes the 0x3 test in
                // executeBindings and a pending provider bit need not be kept.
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
        boolean variableSet = true;
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.ranking.model.RankingProvider) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * null is accepted, and the next rebind then writes null to all five TextViews. For example,
     * after construction the flags are 0x2; this ORs in 0x1 to give 0x3, notifies listeners of
     * property 30 and schedules a rebind.
     */
    public void setProvider(com.raldania.commander.module.ranking.model.RankingProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.ranking.model.RankingProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during the pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String dataSort = null;
        java.lang.String dataBaseMachineName = null;
        java.lang.String dataDriverName = null;
        java.lang.String providerWorkTimeString = null;
        java.lang.String dataWorkedDays = null;
        com.raldania.commander.module.ranking.model.BaseRanking dataBase = null;
        com.raldania.commander.module.ranking.model.Ranking data = null;
        com.raldania.commander.module.ranking.model.RankingProvider provider = mProvider;

        // Mask 0x3 covers the provider bit and the invalidate bit, so either a new provider or
        // invalidateAll leads to a full read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (provider != null) {
                    // read provider.workTimeString
                    providerWorkTimeString = provider.getWorkTimeString();
                    // read provider.data
                    data = provider.getData();
                }
                // Each level is read only if the one above it is non-null. For example, if the
                // data's base is null, driver name, worked days and work time are still shown,
                // while sort and machine name stay null.
                if (data != null) {
                    // read provider.data.driverName
                    dataDriverName = data.getDriverName();
                    // read provider.data.workedDays
                    dataWorkedDays = data.getWorkedDays();
                    // read provider.data.base
                    dataBase = data.getBase();
                }
                if (dataBase != null) {
                    // read provider.data.base.sort
                    dataSort = dataBase.getSort();
                    // read provider.data.base.machineName
                    dataBaseMachineName = dataBase.getMachineName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so the views are written only in a pass that read values; a pass
            // with no dirty bits leaves them unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBaseMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDriverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, providerWorkTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataWorkedDays);
        }
    }

    public static RankingOtherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RankingOtherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root with the given component and builds the
        // binding for it.
        return DataBindingUtil.<RankingOtherItemBinding>inflate(inflater, R.layout.ranking_other_item, root, attachToRoot, bindingComponent);
    }
    public static RankingOtherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RankingOtherItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a parent, then hands
        // the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.ranking_other_item, null, false), bindingComponent);
    }
    public static RankingOtherItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RankingOtherItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string, so a view from any other layout
        // throws a RuntimeException instead of being bound.
        if (!"layout/ranking_other_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingOtherItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
