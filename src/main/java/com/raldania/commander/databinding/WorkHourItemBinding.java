/*
 * Binds a WorkHour to the work_hour_item layout: a root LinearLayout and five TextViews for the
 * item sort, machine name, idle string, working string and total string. inflate or bind verifies
 * the root tag and runs the constructor, which picks the six views from the mapped array and marks
 * the binding dirty. setHour or setVariable stores the hour, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock, reads all five strings from
 * the hour and writes them in one block.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.worktable.model.WorkHour;

public class WorkHourItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootView;
    private final TextView itemSortView;
    private final TextView machineNameView;
    private final TextView idleStringView;
    private final TextView workingStringView;
    private final TextView stringTotalView;
    // variables
    private  WorkHour mHour;
    // dirty flag
    private  long mDirtyFlags = -1;

    public WorkHourItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 6 counts the root and five TextViews, which sit at indexes 0 to 5 in the order assigned
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        this.itemSortView = (TextView) bindings[1];
        this.itemSortView.setTag(null);

        this.machineNameView = (TextView) bindings[2];
        this.machineNameView.setTag(null);

        this.idleStringView = (TextView) bindings[3];
        this.idleStringView.setTag(null);

        this.workingStringView = (TextView) bindings[4];
        this.workingStringView.setTag(null);

        this.stringTotalView = (TextView) bindings[5];
        // Each view's layout marker is cleared after the view is stored in its field.
        this.stringTotalView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills all five views even before
        // setHour is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is kept after this. Any earlier 0x1 is overwritten, but 0x2 & 0x3 = 2
            // still makes executeBindings write every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; the read shares the lock with setHour and
            // executeBindings.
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

            // Only id 15, the id setHour passes to notifyPropertyChanged, is handled. Any other id
            // returns false, and a non-WorkHour value fails at the cast.
            case 15 :
                setHour((WorkHour) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setHour(WorkHour hour) {
        this.mHour = hour;
        synchronized(this) {
            // The field is assigned before the lock, but the bit is set inside it, so a pass that
            // has already cleared the flags leaves this bit for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The rebind is requested after listeners are notified, so the view update follows the
        // property change event.
        super.requestRebind();
    }

    public WorkHour getHour() {
        return this.mHour;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, matching the 0 passed to super in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The local copy and the reset happen atomically. With flags 0x1, the local becomes
            // 0x1, the field becomes 0, and a later setHour starts a new cycle.
            mDirtyFlags = 0;
        }
        String hourItemSort = null;
        String hourWorkingString = null;
        String hourStringTotal = null;
        WorkHour hour = mHour;
        String hourIdleString = null;
        String hourMachine_name = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null hour leaves all five strings null, so every TextView is set to null rather
            // than keeping old values.
            if (hour != null) {
                // read hour.item_sort
                hourItemSort = hour.getItem_sort();
                // read hour.workingString
                hourWorkingString = hour.getWorkingString();
                // read hour.stringTotal
                hourStringTotal = hour.getStringTotal();
                // read hour.idleString
                hourIdleString = hour.getIdleString();
                // read hour.machine_name
                hourMachine_name = hour.getMachine_name();
            }
        }
        // Either bit passes the 0x3 mask, so all five views are always written together when
        // anything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemSortView, hourItemSort);
            TextViewBindingAdapter.setText(this.machineNameView, hourMachine_name);
            TextViewBindingAdapter.setText(this.idleStringView, hourIdleString);
            TextViewBindingAdapter.setText(this.workingStringView, hourWorkingString);
            TextViewBindingAdapter.setText(this.stringTotalView, hourStringTotal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hour
        flag 1 (0x2L): null
    flag mapping end*/
    public static WorkHourItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WorkHourItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WorkHourItemBinding)DataBindingUtil.<WorkHourItemBinding>inflate(inflater, R.layout.work_hour_item, root, attachToRoot, bindingComponent);
    }
    public static WorkHourItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WorkHourItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and routed through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.work_hour_item, null, false), bindingComponent);
    }
    public static WorkHourItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WorkHourItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this exact tag, or with none, makes bind throw instead of building a
        // binding for the wrong layout.
        if (!"layout/work_hour_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkHourItemBinding(bindingComponent, view);
    }
}
