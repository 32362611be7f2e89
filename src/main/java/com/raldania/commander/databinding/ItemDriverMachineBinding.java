/*
 * Binds one DriverMachineProvider to an item layout with four text views: machine job, title,
 * asset code and category. The provider comes in through setProvider, or through setVariable with
 * id 30, which marks bit 1 of mDirtyFlags and asks for a rebind; invalidateAll marks bit 2
 * instead. executeBindings takes and clears the flags under the lock, reads the values from the
 * provider and its data object, and writes them only when bit 1 or 2 was set. The static inflate
 * and bind methods build the binding from the item_driver_machine layout and check the root view's
 * tag first.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.drivers.model.DriverMachine;
import com.raldania.commander.module.drivers.model.DriverMachineProvider;

public class ItemDriverMachineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound value, with their slot in the bindings array, so
     * mapBindings can find the image and the info layout by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imMachine;
    public final LinearLayout llInfo;
    public final TextView machineCategory;
    public final TextView machineCode;
    private final RelativeLayout mboundView0;
    public final TextView machineTitle;
    public final TextView tvDriverJob;
    private DriverMachineProvider mProvider;
    /**
     * Bit 1 means the provider changed and bit 2 means a full redraw. The field starts with every
     * bit set, but the constructor's invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.im_machine, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
    }

    public ItemDriverMachineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array: slots 0 to 4 are the root and the tagged text views, and slots 5
        // and 6 come from the id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imMachine = (ImageView) bindings[5];
        this.llInfo = (LinearLayout) bindings[6];
        this.machineCategory = (TextView) bindings[4];
        // Each bound view's tag is cleared once the view has been found; only the root gets a tag
        // back, through setRootTag.
        this.machineCategory.setTag(null);
        this.machineCode = (TextView) bindings[3];
        this.machineCode.setTag(null);
        this.machineTitle = (TextView) bindings[2];
        this.machineTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDriverJob = (TextView) bindings[1];
        this.tvDriverJob.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even if no provider is ever set;
        // with a null provider each text is set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1, but both bits fall inside the mask of 3 that
            // executeBindings tests, so a full rebind still follows.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 30 is the only variable taken here; any other id returns false so the caller
            // knows it was not applied. A value of the wrong type throws ClassCastException on the
            // cast.
            case 30:
                setProvider((DriverMachineProvider) variable);
                return true;
            default:
                return false;
        }
    }

    public void setProvider(DriverMachineProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners on this binding hear about the new provider first, and then executeBindings is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public DriverMachineProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the provider reach the views only after
        // setProvider or invalidateAll is called again.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock that setProvider uses means a provider set during a
        // pass raises a fresh bit and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String assetsCodeDataProvid = null;
        String machineJobProvider = null;
        DriverMachine dataProvider = null;
        String machineNameDataProvi = null;
        String machineCategoryProvi = null;
        DriverMachineProvider Provider = this.mProvider;
        int codeVisibility = 0;
        // The mask 3 covers bits 1 and 2. After setProvider the flags are 1, and 1 & 3 = 1, so the
        // values are read.
        if ((3 & dirtyFlags) != 0) {
            boolean hasCodeProvider = false;
            if (Provider != null) {
                dataProvider = Provider.getData();
                machineJobProvider = Provider.getMachineJob();
                machineCategoryProvi = Provider.getMachineCategory();
                hasCodeProvider = Provider.hasCode();
            }
            if ((3 & dirtyFlags) != 0) {
                if (hasCodeProvider) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (dataProvider != null) {
                assetsCodeDataProvid = dataProvider.getAssetsCode();
                machineNameDataProvi = dataProvider.getMachineName();
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The code view is hidden whenever hasCode is
            // false, which includes a null provider.
            if (hasCodeProvider) {
                codeVisibility = 0;
            } else {
                codeVisibility = 8;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.machineCategory, machineCategoryProvi);
            TextViewBindingAdapter.setText(this.machineCode, assetsCodeDataProvid);
            this.machineCode.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(this.machineTitle, machineNameDataProvi);
            TextViewBindingAdapter.setText(this.tvDriverJob, machineJobProvider);
        }
    }

    public static ItemDriverMachineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverMachineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDriverMachineBinding) DataBindingUtil.inflate(inflater, R.layout.item_driver_machine, root, attachToRoot, bindingComponent);
    }

    public static ItemDriverMachineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverMachineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_driver_machine, null, false), bindingComponent);
    }

    public static ItemDriverMachineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverMachineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that shows the tag it found.
        if ("layout/item_driver_machine_0".equals(view.getTag())) {
            return new ItemDriverMachineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
