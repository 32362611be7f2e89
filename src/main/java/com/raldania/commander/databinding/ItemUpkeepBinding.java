/*
 * Binds one upkeep list row from an UpkeepProvider. The provider supplies the category, reminder
 * time, reporter, assignee, machine info and a has-code flag. Through its Upkeep data it also
 * supplies the record name, and through that record's MachineLib the machine name and assets code;
 * eight text views receive these values. setProvider or setVariable stores the provider, marks bit
 * 0x1 and requests a rebind. executeBindings then snapshots and clears mDirtyFlags, walks the
 * provider, its data and its machine with a null check at each level, and writes all the views in
 * one pass. The machine image and the info container are only held as references and are never
 * written here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;

public class ItemUpkeepBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The image view and the info container carry ids but no binding tag, so mapBindings
        // places them by id at indices 9 and 10 of its array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_machine, 9);
        sViewsWithIds.put(R.id.ll_info, 10);
    }

    public final ImageView imMachine;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView machineCategory;
    @NonNull
    public final TextView machineCode;
    @NonNull
    public final TextView machineTitle;

    /**
     * The root and these five text views are private because only executeBindings writes to them.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView machineInfoView;
    @NonNull
    private final TextView reporterView;
    @NonNull
    private final TextView assigneeView;
    @NonNull
    private final TextView remindTimeView;
    /**
     * Bit 0x1 means a new provider and 0x2 a full refresh; starting at -1 makes the binding report
     * pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private UpkeepProvider mProvider;

    public ItemUpkeepBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root at 0, the eight tagged text views at 1 to 8, and the two id-mapped
        // views at 9 and 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // These two views were found by id rather than by binding tag, so their tags are left as
        // they are.
        this.imMachine = (ImageView) bindings[9];
        this.llInfo = (LinearLayout) bindings[10];
        this.machineCategory = (TextView) bindings[7];
        this.machineCategory.setTag(null);
        this.machineCode = (TextView) bindings[6];
        this.machineCode.setTag(null);
        this.machineTitle = (TextView) bindings[5];
        this.machineTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.machineInfoView = (TextView) bindings[2];
        this.machineInfoView.setTag(null);
        this.reporterView = (TextView) bindings[3];
        this.reporterView.setTag(null);
        this.assigneeView = (TextView) bindings[4];
        this.assigneeView.setTag(null);
        this.remindTimeView = (TextView) bindings[8];
        this.remindTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit 0x2; executeBindings rereads the
            // provider for either bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 30 is the only variable this layout accepts; a value that is not an
            // UpkeepProvider fails the cast with a ClassCastException, and any other id returns
            // false.
            case 30:
                setProvider((UpkeepProvider) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the provider, null allowed, sets bit 0x1, notifies listeners of property 30 and
     * schedules a rebind; no view changes until executeBindings runs.
     */
    public void setProvider(@Nullable UpkeepProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public UpkeepProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a provider set during this pass raises a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Upkeep provider1Data = null;
        java.lang.String provider1DataName = null;
        java.lang.String machineMachineString = null;
        int provider1HasCodeVISIBLEGONE = 0;
        java.lang.String providerListRemindTime = null;
        MachineLib machineMachineObj = null;
        java.lang.String providerMachineCategory = null;
        boolean providerHasCode = false;
        java.lang.String providerReporter = null;
        java.lang.String machineAssetsCode = null;
        java.lang.String providerUpkeepMachineInfo = null;
        java.lang.String providerAssignee = null;
        UpkeepProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null provider, every string stays null and hasCode stays false, and the
            // nested reads below are skipped because provider1Data also stays null.
            if (provider != null) {
                // read provider.data
                provider1Data = provider.getData();
                // read provider.machineCategory
                providerMachineCategory = provider.getMachineCategory();
                // read provider.listRemindTime
                providerListRemindTime = provider.getListRemindTime();
                // read provider.reporter
                providerReporter = provider.getReporter();
                // read provider.upkeepMachineInfo
                providerUpkeepMachineInfo = provider.getUpkeepMachineInfo();
                // read provider.hasCode
                providerHasCode = provider.hasCode();
                // read provider.assignee
                providerAssignee = provider.getAssignee();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy which visibility branch applies, 0x8 for hasCode true
                // and 0x4 for false, matching the flag mapping at the end.
                if (providerHasCode) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // Each level is read only when the level above is non-null. Null data leaves the
                // name and both machine fields null, and data with a null machine leaves only the
                // title and code null.
                if (provider1Data != null) {
                    // read provider.data.name
                    provider1DataName = provider1Data.getName();
                    // read provider.data.machine
                    machineMachineObj = provider1Data.getMachine();
                }
                // read provider.hasCode ? View.VISIBLE : View.GONE
                provider1HasCodeVISIBLEGONE = ((providerHasCode) ? (View.VISIBLE) : (View.GONE));

                if (machineMachineObj != null) {
                    // read provider.data.machine.machineName
                    machineMachineString = machineMachineObj.getMachineName();
                    // read provider.data.machine.assetsCode
                    machineAssetsCode = machineMachineObj.getAssetsCode();
                }
            }
        }
        // All eight text views are written in one pass, so any change of provider refreshes the
        // whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.machineCategory, providerMachineCategory);
            TextViewBindingAdapter.setText(this.machineCode, machineAssetsCode);
            // Visibility applies to the same view that just received the assets code, so a hidden
            // code view still holds the latest text.
            this.machineCode.setVisibility(provider1HasCodeVISIBLEGONE);
            TextViewBindingAdapter.setText(this.machineTitle, machineMachineString);
            TextViewBindingAdapter.setText(this.nameView, provider1DataName);
            TextViewBindingAdapter.setText(this.machineInfoView, providerUpkeepMachineInfo);
            TextViewBindingAdapter.setText(this.reporterView, providerReporter);
            TextViewBindingAdapter.setText(this.assigneeView, providerAssignee);
            TextViewBindingAdapter.setText(this.remindTimeView, providerListRemindTime);
        }
    }

    @NonNull
    public static ItemUpkeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpkeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_upkeep and creates its binding; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return DataBindingUtil.<ItemUpkeepBinding>inflate(inflater, R.layout.item_upkeep, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUpkeepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpkeepBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the layout tag before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.item_upkeep, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUpkeepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpkeepBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, null included, is rejected with a
        // RuntimeException that reports the tag found.
        if (!"layout/item_upkeep_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUpkeepBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
        flag 2 (0x4L): provider.hasCode ? View.VISIBLE : View.GONE
        flag 3 (0x8L): provider.hasCode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
