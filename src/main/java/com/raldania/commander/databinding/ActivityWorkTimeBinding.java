/*
 * Binds the activity_work_time layout, a vertical root holding an included toolbar, a bar chart
 * and a list, to typed fields. mapBindings fills four slots from the include and id tables and the
 * constructor casts them into fields. The layout has no variables, so binding work consists of
 * clearing the dirty bits and running the toolbar include's pending bindings. A toolbar change
 * reported through onFieldChange sets bit 0x1, and hasPendingBindings also asks the toolbar. The
 * inflate overloads and bind build instances, and bind refuses a root whose tag does not name this
 * layout.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.raldania.commander.R;

public class ActivityWorkTimeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots in all; the toolbar include hangs directly under the root (slot 0)
        // and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_simple_data_binding"},
                new int[] {1},
                new int[] {R.layout.toolbar_simple_data_binding});
        // The chart and the list are found by id, at slots 2 and 3, and keep their own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_chart, 2);
        sViewsWithIds.put(R.id.time_list, 3);
    }
    private final LinearLayout rootLayout;

    public final RecyclerView timeList;

    public final ToolbarSimpleDataBindingBinding toolBarView;

    public final BarChart workChart;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; -1 marks everything until
     * invalidateAll resets it in the constructor.
     */
    private long mDirtyFlags = -1;


    public ActivityWorkTimeBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar include, handled as case 0 of onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeList = (RecyclerView) bindings[3];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        this.workChart = (BarChart) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending toolbar bit with the full-invalidation bit, because the
                // toolbar is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here means either own dirty bits or pending work in the toolbar include.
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
        // With no layout variables, every id is refused so the caller knows it was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        // Only field 0 of the toolbar binding counts as a change; other field ids leave the flags
        // alone and return false.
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
        // Zeroing under the lock means changes made while the toolbar rebinds set fresh bits
        // rather than being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }

    public static ActivityWorkTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkTimeBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach, then handed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_work_time, null, false), bindingComponent);
    }
    public static ActivityWorkTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWorkTimeBinding>inflate(inflater, R.layout.activity_work_time, root, attachToRoot, bindingComponent);
    }
    public static ActivityWorkTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, throws a RuntimeException instead of
        // producing a binding.
        if (!"layout/activity_work_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkTimeBinding(bindingComponent, view);
    }
}
