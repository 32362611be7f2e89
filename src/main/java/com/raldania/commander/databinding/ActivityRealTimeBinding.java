/*
 * Wraps the real-time screen by finding its root LinearLayout, the included simple toolbar, and
 * four views by id: a tab strip, the filter text, a ViewPager and a SelectorView. It exposes each
 * one as a field for the screen's code to wire up. There are no layout variables, so a rebind only
 * clears this binding's flags and runs the toolbar's pending bindings. The toolbar binding is
 * observed as local field 0, and its changes raise bit 0x1, which requests a rebind.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_real_time layout: state tabs, the filter button and the pages, with the
 * filter selector over them.
 */
public class ActivityRealTimeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the toolbar include 1, and the four id-mapped views 2 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        // Id-mapped views and their slots: tab_strip 2, machine_filter 3, view_pager 4,
        // select_view 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_strip, 2);
        sViewsWithIds.put(R.id.machine_filter, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.select_view, 5);
    }
    // views
    public final android.widget.TextView machineFilter;
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.common.selector.view.SelectorView selectView;
    public final com.raldania.commander.common.views.TabStripHorizontalWithAnimation tabStrip;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityRealTimeBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding at field id 0.
        super(bindingComponent, root, 1);
        // Walks the tree once, filling the six slots per sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.machineFilter = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by binding tag, so only its tag is cleared; the id-mapped views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.selectView = (com.raldania.commander.common.selector.view.SelectorView) bindings[5];
        this.tabStrip = (com.raldania.commander.common.views.TabStripHorizontalWithAnimation) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Schedules the first pass, which in turn runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, the full-refresh bit from the flag mapping.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty flags and must be invalidated separately.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits set or the toolbar has unexecuted bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class requests a rebind; other
        // field ids are ignored.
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
        synchronized(this) {
            // Reads and clears the flags under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is the toolbar's; the tab strip, pager and selector are set up
        // outside this binding.
        toolBarView.executePendingBindings();
    }

    public static ActivityRealTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent; with attachToRoot false, the parent only supplies layout
        // params.
        return DataBindingUtil.<ActivityRealTimeBinding>inflate(inflater, R.layout.activity_real_time, root, attachToRoot, bindingComponent);
    }
    public static ActivityRealTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout_ attributes get no parent params, then checks
        // the tag in bind.
        return bind(inflater.inflate(R.layout.activity_real_time, null, false), bindingComponent);
    }
    public static ActivityRealTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_real_time carries this tag; any other view, including one with
        // a null tag, throws before any cast.
        if (!"layout/activity_real_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealTimeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
