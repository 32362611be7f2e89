/*
 * Shows one real-time entry from a RealTimeItem in the real_time_item layout: its sort, its time,
 * and the machine name reached through data and lib. setRealTime stores the item and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears that mask under the lock, then
 * rewrites the three text views whenever either bit is set. machineImage is looked up but is never
 * written by any pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.worktable.model.RealTimeItem;

public class RealTimeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only machine_image is located by resource id, at slot 4; the other four slots come from
     * tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.machine_image, 4);
    }
    // views
    public final android.widget.ImageView machineImage;
    public final android.widget.TextView machineSort;
    public final android.widget.TextView machineTime;
    public final android.widget.TextView machineTitle;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private RealTimeItem mRealTime;

    // dirty flag
    private long mDirtyFlags = -1;

    public RealTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The image keeps its tag, because it is found by id and no value is bound to it, unlike
        // the views below whose tags are cleared.
        this.machineImage = (android.widget.ImageView) bindings[4];
        this.machineSort = (android.widget.TextView) bindings[1];
        this.machineSort.setTag(null);
        this.machineTime = (android.widget.TextView) bindings[2];
        this.machineTime.setTag(null);
        this.machineTitle = (android.widget.TextView) bindings[3];
        this.machineTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass covers every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 drops a pending 0x1. That is harmless, since 0x2 alone passes the
                // 0x3 test.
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
        // Only id 31 is accepted. A value that is not a RealTimeItem throws ClassCastException,
        // and other ids return false.
        boolean variableSet = true;
            switch(variableId) {
                case 31 :
                    setRealTime((RealTimeItem) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setRealTime(RealTimeItem RealTime) {
        // null is allowed; the next pass then clears all three texts.
        this.mRealTime = RealTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public RealTimeItem getRealTime() {
        return mRealTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that races with this pass raises a new
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realTimeItemSort = null;
        java.lang.String dataLibMachineName = null;
        com.raldania.commander.module.worktable.model.RealTimeItem realTime = mRealTime;
        com.raldania.commander.module.machine.model.MachineDetail data = null;
        java.lang.String realTimeTime = null;
        com.raldania.commander.module.machine.model.MachineLib dataLib = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (realTime != null) {
                    // read realTime.itemSort
                    realTimeItemSort = realTime.getItemSort();
                    // read realTime.data
                    data = realTime.getData();
                    // read realTime.time
                    realTimeTime = realTime.getTime();
                }
                // Each step of data.lib.machineName is null-checked. A null data or lib leaves
                // only the title null, while sort and time are still read from realTime.
                if (data != null) {
                    // read realTime.data.lib
                    dataLib = data.getLib();
                }
                if (dataLib != null) {
                    // read realTime.data.lib.machineName
                    dataLibMachineName = dataLib.getMachineName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values replace the previous text, so a reused item view shows nothing rather
            // than stale data.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineSort, realTimeItemSort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTime, realTimeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitle, dataLibMachineName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): realTime
        flag 1 (0x2L): null
    flag mapping end*/

    public static RealTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RealTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RealTimeItemBinding>inflate(inflater, R.layout.real_time_item, root, attachToRoot, bindingComponent);
    }
    public static RealTimeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RealTimeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.real_time_item, null, false), bindingComponent);
    }
    public static RealTimeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RealTimeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/real_time_item_0" is accepted; any other view throws
        // RuntimeException.
        if (!"layout/real_time_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RealTimeItemBinding(bindingComponent, view);
    }
}
