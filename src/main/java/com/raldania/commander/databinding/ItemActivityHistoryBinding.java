/*
 * Fills one machine-activity row from an ActivityHistoryProvider, showing the machine name, status
 * and last work time. setProvider or setVariable stores the provider and sets a dirty bit, and
 * executeBindings later reads the provider and its ActivityHistory and writes the three text
 * views. The dirty-flag field is the only state shared between these paths, and it is read and
 * written under the object lock.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.statistic.model.ActivityHistory;
import com.raldania.commander.module.statistic.model.ActivityHistoryProvider;
import com.raldania.commander.module.statistic.model.LastWorkRecord;

public class ItemActivityHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps machine_image to slot 4. That view has an id but no binding expression, so mapBindings
     * finds it by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView machineImage;
    public final TextView tvMachineName;
    public final TextView tvMachineStatus;
    public final TextView tvPresentTime;
    private ActivityHistoryProvider mProvider;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.machine_image, 4);
    }

    public ItemActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // machineImage is not bound to data, so unlike the text views its tag is left as it is.
        this.machineImage = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMachineName = (TextView) bindings[1];
        this.tvMachineName.setTag(null);
        this.tvMachineStatus = (TextView) bindings[2];
        this.tvMachineStatus.setTag(null);
        this.tvPresentTime = (TextView) bindings[3];
        this.tvPresentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it still triggers a full pass, because
            // executeBindings tests bits 1 and 2 together.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags. For example, right after construction
            // the flags are 2, so this reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 30 goes to setProvider, and any other id returns false. The cast throws
            // if the value is not an ActivityHistoryProvider.
            case 30:
                setProvider((ActivityHistoryProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(ActivityHistoryProvider provider) {
        this.mProvider = provider;
        synchronized (this) {
            // OR keeps a pending full refresh (bit 2) while adding bit 1, so neither request is
            // lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public ActivityHistoryProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String time = null;
        String machineStatus = null;
        LastWorkRecord lastWorkRecord = null;
        ActivityHistory data = null;
        String machineName = null;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setProvider
            // from being dropped: its bit lands after the reset and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityHistoryProvider provider = this.mProvider;
        if ((dirtyFlags & 3) != 0) {
            if (provider != null) {
                // The status text comes from the provider itself, not from ActivityHistory, so it
                // is shown even when getData returns null.
                data = provider.getData();
                machineStatus = provider.machineState();
            }
            if (data != null) {
                lastWorkRecord = data.getLastWorkRecord();
                machineName = data.getMachineName();
            }
            // The time is reached through data, then getLastWorkRecord, then getTime. A null at
            // any step leaves time null and clears tvPresentTime.
            if (lastWorkRecord != null) {
                time = lastWorkRecord.getTime();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Null values are written too, so a row given a provider with less data shows blanks
            // instead of the previous values.
            TextViewBindingAdapter.setText(this.tvMachineName, machineName);
            TextViewBindingAdapter.setText(this.tvMachineStatus, machineStatus);
            TextViewBindingAdapter.setText(this.tvPresentTime, time);
        }
    }

    public static ItemActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemActivityHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_activity_history, root, attachToRoot, bindingComponent);
    }

    public static ItemActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activity_history, null, false), bindingComponent);
    }

    public static ItemActivityHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads without a parent inflate the layout and pass it here. The root must
     * carry this layout's tag, otherwise a RuntimeException names the tag it found.
     */
    public static ItemActivityHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_activity_history_0".equals(view.getTag())) {
            return new ItemActivityHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
