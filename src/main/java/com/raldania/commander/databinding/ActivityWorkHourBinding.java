/*
 * Connects the views of the activity_work_hour layout to typed fields: a bar chart, a recycler
 * list, a tip row, title and empty texts, and the binding of the included toolbar. The constructor
 * maps the inflated tree once. After that, mDirtyFlags records pending rebind work. The toolbar
 * binding is invalidated, checked and executed along with this one, so invalidateAll or a toolbar
 * change leads to a pass that ends in toolBarView.executePendingBindings(). No layout variables
 * are accepted.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_work_hour layout: the work hour chart, the same data as a list, and the
 * empty view.
 */
public class ActivityWorkHourBinding extends android.databinding.ViewDataBinding  {

    /**
     * The mapped array has seven slots. Slot 0 is the root LinearLayout, slot 1 holds the binding
     * of the toolbar_work_hour include, and slots 2 to 6 hold the id-bearing views listed in
     * sViewsWithIds.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_work_hour"},
            new int[] {1},
            new int[] {R.layout.toolbar_work_hour});
        // Maps a resource id to an array slot for mapBindings, so each slot number here must agree
        // with the cast the constructor applies to that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.work_hour_title, 2);
        sViewsWithIds.put(R.id.time_list_tip, 3);
        sViewsWithIds.put(R.id.work_chart, 4);
        sViewsWithIds.put(R.id.machine_sort_list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // views
    public final android.widget.TextView emptyView;
    public final android.support.v7.widget.RecyclerView machineSortList;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout timeListTip;
    public final com.raldania.commander.databinding.ToolbarWorkHourBinding toolBarView;
    public final com.github.mikephil.charting.charts.BarChart workChart;
    public final android.widget.TextView workHourTitle;

    public ActivityWorkHourBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; toolBarView is local field 0 and its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyView = (android.widget.TextView) bindings[6];
        this.machineSortList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so a later bind on this same root
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.timeListTip = (android.widget.LinearLayout) bindings[3];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarWorkHourBinding) bindings[1];
        this.workChart = (com.github.mikephil.charting.charts.BarChart) bindings[4];
        this.workHourTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules the first bind pass as soon as the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flag 1 (0x2) replaces a pending toolbar flag 0x1;
                // either value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar as well, so its bindings are redone in the same pass.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are 0.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarWorkHourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarWorkHourBinding ToolBarView, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true to ask for a rebind. For example, flags
        // of 0 become 0x1 and hasPendingBindings then returns true. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All view updates here are handed to the toolbar binding.
        toolBarView.executePendingBindings();
    }

    public static ActivityWorkHourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkHourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which picks the binding class for
        // this layout; attachToRoot decides whether the root is added to the parent.
        return DataBindingUtil.<ActivityWorkHourBinding>inflate(inflater, R.layout.activity_work_hour, root, attachToRoot, bindingComponent);
    }
    public static ActivityWorkHourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkHourBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_work_hour, null, false), bindingComponent);
    }
    public static ActivityWorkHourBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkHourBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this layout's tag. Any other view, or a root that
        // is already bound, throws with its current tag in the message.
        if (!"layout/activity_work_hour_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkHourBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
