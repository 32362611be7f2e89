/*
 * Binds one row of the idle machine list, five text views under a LinearLayout, to an
 * IdleMachineProvider. setProvider stores the provider and schedules a rebind. executeBindings
 * then walks provider to data (IdleMachine) to base (BaseRanking) and writes sort, machine name,
 * project name, driver name and unworked days into views 1 to 5 in that order. Each link in that
 * chain may be null; every value below a null link stays null, and its text view is cleared.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.ranking.model.BaseRanking;
import com.raldania.commander.module.ranking.model.IdleMachine;
import com.raldania.commander.module.ranking.model.IdleMachineProvider;

public class IdleMachineItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view in this row is found by its binding tag, so there are no includes and no id
        // map; the six slots are the root and five text views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    // variables
    private IdleMachineProvider mProvider;

    /**
     * Bit 0x1 means setProvider was called and bit 0x2 a full invalidation; the initial -1 sets
     * every bit until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public IdleMachineItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: changes inside the provider, its data or base are not seen until
        // setProvider or invalidateAll is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each located view's binding tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2, which the 0x3 mask in executeBindings accepts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 30 is the only one accepted; a value that is not an IdleMachineProvider throws
            // ClassCastException from the cast.
            case 30 :
                setProvider((IdleMachineProvider) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(IdleMachineProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Schedules the pass, so setting providers repeatedly while scrolling rebinds once per
        // pass.
        super.requestRebind();
    }
    public IdleMachineProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter call during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataUnworkDays = null;
        String dataDriverName = null;
        String dataSort = null;
        IdleMachineProvider provider = mProvider;
        IdleMachine data = null;
        BaseRanking dataBase = null;
        String dataProjectName = null;
        String dataMachineName = null;

        // Either bit (0x1 from setProvider, 0x2 from invalidateAll) makes 0x3 nonzero and runs the
        // read below.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null provider leaves data null, so all five values stay null and every text
                // view is cleared.
                if (provider != null) {
                    // read Provider.data
                    data = provider.getData();
                }


                // Data supplies three texts directly plus the base object that holds the other
                // two.
                if (data != null) {
                    // read Provider.data.driverName
                    dataDriverName = data.getDriverName();
                    // read Provider.data.projectName
                    dataProjectName = data.getProjectName();
                    // read Provider.data.base
                    dataBase = data.getBase();
                    // read Provider.data.unworkDays
                    dataUnworkDays = data.getUnworkDays();
                }
                // Checked on its own: data present with a null base still shows project, driver
                // and unworked days, and leaves sort and machine name empty.
                if (dataBase != null) {
                    // read Provider.data.base.sort
                    dataSort = dataBase.getSort();
                    // read Provider.data.base.machineName
                    dataMachineName = dataBase.getMachineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Order of the columns: 1 sort, 2 machine name, 3 project, 4 driver, 5 unworked days;
            // the adapter skips views whose text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, dataSort);
            TextViewBindingAdapter.setText(this.mboundView2, dataMachineName);
            TextViewBindingAdapter.setText(this.mboundView3, dataProjectName);
            TextViewBindingAdapter.setText(this.mboundView4, dataDriverName);
            TextViewBindingAdapter.setText(this.mboundView5, dataUnworkDays);
        }
    }

    @NonNull
    public static IdleMachineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdleMachineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.idle_machine_item into root (attaching only if asked)
        // and returns this binding type.
        return (IdleMachineItemBinding)DataBindingUtil.<IdleMachineItemBinding>inflate(inflater, com.raldania.commander.R.layout.idle_machine_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IdleMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdleMachineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.idle_machine_item, null, false), bindingComponent);
    }
    @NonNull
    public static IdleMachineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdleMachineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly "layout/idle_machine_item_0", including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/idle_machine_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IdleMachineItemBinding(bindingComponent, view);
    }

}
