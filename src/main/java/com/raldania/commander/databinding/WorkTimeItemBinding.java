/*
 * Fills one WorkTime row of the work_time_item layout. Three text views show its working, idle and
 * total working strings, while the date view is exposed as the public itemDate for the caller to
 * set. setWorkTime, or setVariable with id 45, stores the value, sets dirty bit 0 and schedules a
 * rebind; invalidateAll sets bit 1. executeBindings takes and clears the bits under the lock. If
 * either bit is set, it reads the three strings from the current WorkTime, leaving them null when
 * no WorkTime is set.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the work_time_item layout: one day's working, idle and total hours; the holder sets
 * the date.
 */
public class WorkTimeItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the date view has an id. It takes slot 4, after the root in slot 0 and the three
        // bound text views in slots 1 to 3, which is why mapBindings is sized 5.
        sViewsWithIds.put(R.id.item_date, 4);
    }
    // views
    public final android.widget.TextView itemDate;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.raldania.commander.module.machine.model.WorkTime mWorkTime;

    public WorkTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Nothing in this binding writes to itemDate, so its text stays whatever the caller last
        // set, even across rebinds.
        this.itemDate = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a refresh without a new WorkTime; while mWorkTime is still null,
                // the three texts are set to null.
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
            // Only id 45 is accepted. Other ids return false, so a caller trying several bindings
            // can tell that this one ignored the value.
            case 45 :
                setWorkTime((com.raldania.commander.module.machine.model.WorkTime) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setWorkTime(com.raldania.commander.module.machine.model.WorkTime WorkTime) {
        this.mWorkTime = WorkTime;
        synchronized(this) {
            // Bit 0 records that the variable changed; the next executeBindings sees it through
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind runs, so they see the new getWorkTime value while
        // the views still show the old one.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public com.raldania.commander.module.machine.model.WorkTime getWorkTime() {
        return mWorkTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setWorkTime during
            // this pass sets a bit that schedules the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String workTimeStringWorking = null;
        java.lang.String workTimeStringIdle = null;
        java.lang.String workTimeTotalStringWorking = null;
        // Read once, so every text in this pass comes from the same WorkTime even if setWorkTime
        // runs meanwhile.
        com.raldania.commander.module.machine.model.WorkTime workTime = mWorkTime;

        if ((dirtyFlags & 0x3L) != 0) {

                // With workTime null, all three locals stay null. For example, a row reset with
                // setWorkTime(null) shows null in the working, idle and total views but keeps its
                // date.
                if (workTime != null) {
                    // read workTime.stringWorking
                    workTimeStringWorking = workTime.getStringWorking();
                    // read workTime.stringIdle
                    workTimeStringIdle = workTime.getStringIdle();
                    // read workTime.totalStringWorking
                    workTimeTotalStringWorking = workTime.getTotalStringWorking();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1, 2 and 3 receive the working, idle and total working strings in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workTimeStringWorking);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workTimeStringIdle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workTimeTotalStringWorking);
        }
    }

    public static WorkTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WorkTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WorkTimeItemBinding>inflate(inflater, R.layout.work_time_item, root, attachToRoot, bindingComponent);
    }
    public static WorkTimeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WorkTimeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.work_time_item, null, false), bindingComponent);
    }
    public static WorkTimeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WorkTimeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root that lacks this layout's tag, so a view from a different layout fails
        // with a RuntimeException before any cast.
        if (!"layout/work_time_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkTimeItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workTime
        flag 1 (0x2L): null
    flag mapping end*/
}
