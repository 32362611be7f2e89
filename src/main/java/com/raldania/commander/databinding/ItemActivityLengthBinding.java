/*
 * Fills one activity-length row from an ActivityLengthProvider, showing the machine name, status,
 * working time and off time. The caller attaches a provider with setProvider or setVariable, which
 * marks a dirty bit and requests a rebind. executeBindings then reads and clears the bits under
 * the lock and writes all four text views in one step. The provider supplies the status and both
 * durations directly, and only the name comes from its ActivityLength data.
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
import com.raldania.commander.module.statistic.model.ActivityLength;
import com.raldania.commander.module.statistic.model.ActivityLengthProvider;

public class ItemActivityLengthBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView machineImage;
    public final TextView tvActivityTime;
    public final TextView tvMachineName;
    public final TextView tvMachineStatus;
    public final TextView tvStaticTime;
    private ActivityLengthProvider mProvider;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // machine_image has an id but no binding expression, so it takes slot 5 and is found by id
        // rather than by tag.
        sViewsWithIds.put(R.id.machine_image, 5);
    }

    public ItemActivityLengthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root RelativeLayout at 0, the four bound text views at 1 to 4, and the
        // image at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.machineImage = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityTime = (TextView) bindings[3];
        this.tvActivityTime.setTag(null);
        this.tvMachineName = (TextView) bindings[1];
        this.tvMachineName.setTag(null);
        this.tvMachineStatus = (TextView) bindings[2];
        this.tvMachineStatus.setTag(null);
        this.tvStaticTime = (TextView) bindings[4];
        this.tvStaticTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Replaces the flags with 2, which passes the mask-3 test and refreshes all four views on
        // the next pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 30 is handled, by casting to ActivityLengthProvider. A wrong type throws
     * ClassCastException, and an unknown id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setProvider((ActivityLengthProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(ActivityLengthProvider provider) {
        this.mProvider = provider;
        // OR adds bit 1 without clearing a pending bit 2. The provider field itself is assigned
        // before the lock is taken.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public ActivityLengthProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String workingTime = null;
        String offTime = null;
        String machineStatus = null;
        String machineName = null;
        ActivityLength data = null;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps bits set by a concurrent
            // setProvider for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityLengthProvider provider = this.mProvider;
        if ((dirtyFlags & 3) != 0) {
            // Status, off time and working time come from the provider itself, so they are shown
            // even if getData returns null. With a null provider all four values stay null.
            if (provider != null) {
                data = provider.getData();
                machineStatus = provider.machineState();
                offTime = provider.getOffTime();
                workingTime = provider.getWorkTime();
            }
            // Only the machine name depends on the ActivityLength object, and it stays null when
            // that object is missing.
            if (data != null) {
                machineName = data.getMachineName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // All four views are written, nulls included, so values from an earlier provider are
            // replaced every time.
            TextViewBindingAdapter.setText(this.tvActivityTime, workingTime);
            TextViewBindingAdapter.setText(this.tvMachineName, machineName);
            TextViewBindingAdapter.setText(this.tvMachineStatus, machineStatus);
            TextViewBindingAdapter.setText(this.tvStaticTime, offTime);
        }
    }

    /**
     * These overloads differ only in the DataBindingComponent and the parent: the default
     * component is filled in, and calls with a ViewGroup go through DataBindingUtil.inflate.
     */
    public static ItemActivityLengthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityLengthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemActivityLengthBinding) DataBindingUtil.inflate(inflater, R.layout.item_activity_length, root, attachToRoot, bindingComponent);
    }

    public static ItemActivityLengthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityLengthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activity_length, null, false), bindingComponent);
    }

    public static ItemActivityLengthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityLengthBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must match this layout's binding tag. Any other view gets a
        // RuntimeException that includes the tag it carries.
        if ("layout/item_activity_length_0".equals(view.getTag())) {
            return new ItemActivityLengthBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
