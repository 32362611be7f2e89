/*
 * Binds the activity_machine_alarm layout by mapping the inflated view tree into typed fields for
 * the tab strip, the view pager and an included toolbar binding, and exposes no layout variables
 * of its own. Every inflate and bind factory ends in the constructor, which maps the views, clears
 * the root's layout tag, records this binding on the root and calls invalidateAll. Pending work is
 * tracked in mDirtyFlags under this object's lock. When that work runs, its only effect is to
 * flush the included toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineAlarmBinding extends ViewDataBinding {
    
    
    /**
     * There are four binding slots. Slot 0 is the root and includes the toolbar layout into slot
     * 1, so bindings[1] comes back as a ToolbarSimpleDataBindingBinding rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        // Views found by resource id go to fixed slots, tab_strip to 2 and view_pager to 3, and
        // the constructor casts from these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.tab_strip, 2);
        sViewsWithIds.put(com.raldania.commander.R.id.view_pager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.common.views.TabStripHorizontalWithAnimation tabStrip;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityMachineAlarmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which is the included toolbar binding
        // that onFieldChange routes.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so a later bind on this root fails that check.
        this.mboundView0.setTag(null);
        this.tabStrip = (com.raldania.commander.common.views.TabStripHorizontalWithAnimation) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the whole-layout flag and it folds any
                // pending 0x1 into a full rebind. When called from the constructor, it also
                // replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if the included toolbar still has
        // unexecuted work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Only field 0 of the toolbar binding counts as a change. It sets bit 0x1 and returns
        // true, which schedules a rebind, while any other field id returns false.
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
        // Snapshots and clears under the lock so that a flag set during execution is kept for the
        // next pass. The snapshot is not read afterwards because this layout binds no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityMachineAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_machine_alarm, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityMachineAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineAlarmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_machine_alarm, null, false), bindingComponent);
    }

    public static ActivityMachineAlarmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineAlarmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_machine_alarm carries this tag. Any other view, including a
        // root whose tag the constructor already cleared, throws a RuntimeException naming the tag
        // it found.
        if (!"layout/activity_machine_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineAlarmBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
