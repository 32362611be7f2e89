/*
 * Binds the worktable fragment layout, a NestedScrollView with a message area, a machine-count
 * text view and many WorkTableItem entries, to one WorkTable variable. Only the count text is
 * driven by data: setTable stores the model, sets a dirty bit and requests a rebind, and
 * executeBindings later copies the model's total into wtMachineCountAll. The constructor maps
 * nineteen slots, exposes the views as public fields, then invalidates everything so the first
 * pass draws the current total. mDirtyFlags, guarded by the instance lock, carries changes from
 * the setter to the binding pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.worktable.model.WorkTable;
import com.raldania.commander.module.worktable.view.WorkTableItem;

public class FragmentWorktableBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; every view is found directly in this layout's tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 18; slot 0 is the root and slot 1 the count text, which is located
        // by its binding tag instead of an id.
        sViewsWithIds.put(R.id.message_center, 2);
        sViewsWithIds.put(R.id.center_img, 3);
        sViewsWithIds.put(R.id.notice_count, 4);
        sViewsWithIds.put(R.id.top_containter, 5);
        sViewsWithIds.put(R.id.tv_machine_count_all_tip, 6);
        sViewsWithIds.put(R.id.work_group_manager, 7);
        sViewsWithIds.put(R.id.issues, 8);
        sViewsWithIds.put(R.id.upkeep, 9);
        sViewsWithIds.put(R.id.contacts, 10);
        sViewsWithIds.put(R.id.drivers, 11);
        sViewsWithIds.put(R.id.department, 12);
        sViewsWithIds.put(R.id.machine_overview, 13);
        sViewsWithIds.put(R.id.real_time_view, 14);
        sViewsWithIds.put(R.id.machine_map_view, 15);
        sViewsWithIds.put(R.id.machine_statistic, 16);
        sViewsWithIds.put(R.id.machine_manager, 17);
        sViewsWithIds.put(R.id.work_statement, 18);
    }

    public final ImageView centerImg;
    public final WorkTableItem contacts;
    public final WorkTableItem department;
    public final WorkTableItem drivers;
    public final WorkTableItem issues;
    public final WorkTableItem machineManager;
    public final WorkTableItem machineMapView;
    public final WorkTableItem machineOverview;
    public final WorkTableItem machineStatistic;
    private final NestedScrollView mboundView0;
    public final RelativeLayout messageCenter;
    public final ImageView noticeCount;
    public final WorkTableItem realTimeView;
    public final RelativeLayout topContainter;
    public final TextView tvMachineCountAllTip;
    public final WorkTableItem upkeep;
    public final WorkTableItem workGroupManager;
    public final WorkTableItem workStatement;
    public final TextView wtMachineCountAll;

    // variables
    private WorkTable mTable;

    /**
     * Bit 0x1 means setTable was called and bit 0x2 a full invalidation; both trigger the same
     * text update.
     */
    private long mDirtyFlags = -1L;

    public FragmentWorktableBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: a WorkTable whose total changes in place is not seen, and the text
        // updates only after setTable or invalidateAll.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.centerImg = (ImageView) bindings[3];
        this.contacts = (WorkTableItem) bindings[10];
        this.department = (WorkTableItem) bindings[12];
        this.drivers = (WorkTableItem) bindings[11];
        this.issues = (WorkTableItem) bindings[8];
        this.machineManager = (WorkTableItem) bindings[17];
        this.machineMapView = (WorkTableItem) bindings[15];
        this.machineOverview = (WorkTableItem) bindings[13];
        this.machineStatistic = (WorkTableItem) bindings[16];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageCenter = (RelativeLayout) bindings[2];
        this.noticeCount = (ImageView) bindings[4];
        this.realTimeView = (WorkTableItem) bindings[14];
        this.topContainter = (RelativeLayout) bindings[5];
        this.tvMachineCountAllTip = (TextView) bindings[6];
        this.upkeep = (WorkTableItem) bindings[9];
        this.workGroupManager = (WorkTableItem) bindings[7];
        this.workStatement = (WorkTableItem) bindings[18];
        this.wtMachineCountAll = (TextView) bindings[1];
        // The count text's binding tag is cleared once it has been located, as is the root's
        // above.
        this.wtMachineCountAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2, which the 0x3 mask in executeBindings also accepts.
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
            // Id 40 is the only one accepted; a value that is not a WorkTable throws
            // ClassCastException from the cast.
            case 40 :
                setTable((WorkTable) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTable(WorkTable Table) {
        // The reference is stored before the bit is set, so the pass triggered below reads the new
        // table.
        this.mTable = Table;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that variable 40 changed.
        notifyPropertyChanged(40);
        // Schedules the pass rather than running it, so several setter calls before the next pass
        // are applied once.
        super.requestRebind();
    }
    public WorkTable getTable() {
        return mTable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setTable call during the pass sets a fresh
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tableTotal = null;
        com.raldania.commander.module.worktable.model.WorkTable table = mTable;

        // The mask accepts either bit: after setTable the flags are 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2 and 0x2 & 0x3 = 2; either way the total is read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null table leaves tableTotal null, so the count text is cleared rather than
                // keeping the previous total.
                if (table != null) {
                    // read table.total
                    tableTotal = table.getTotal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText when the new text equals what is shown, so repeated passes
            // do not reset the view.
            TextViewBindingAdapter.setText(this.wtMachineCountAll, tableTotal);
        }
    }

    @NonNull
    public static FragmentWorktableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorktableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_worktable into root (attaching only if asked)
        // and returns this binding type.
        return (FragmentWorktableBinding)DataBindingUtil.<FragmentWorktableBinding>inflate(inflater, com.raldania.commander.R.layout.fragment_worktable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWorktableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorktableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_worktable, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWorktableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorktableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly "layout/fragment_worktable_0", including null, throws
        // a RuntimeException that names the tag found.
        if (!"layout/fragment_worktable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorktableBinding(bindingComponent, view);
    }
}
