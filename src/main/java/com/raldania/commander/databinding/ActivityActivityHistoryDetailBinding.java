/*
 * Data-binding class for the activity-history detail layout. It maps the date selector, the list
 * and the included simple toolbar into fields and declares no variables of its own. Its dirty
 * flags use 0x2 for a full invalidate and 0x1 for a change reported for the toolbar binding.
 * executeBindings clears them and forwards only to the toolbar's pending bindings. The static
 * inflate and bind overloads all end in the constructor after the root view's layout tag is
 * checked.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.common.views.EditItemView;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityActivityHistoryDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: root at 0, included toolbar at 1, date selector at 2, history list
        // at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes the simple toolbar layout, whose binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_simple_data_binding"},
                new int[]{1},
                new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        // Views found by id are stored in slots 2 and 3 of the bindings array.
        sViewsWithIds.put(R.id.date_select, 2);
        sViewsWithIds.put(R.id.history_list, 3);
    }

    /**
     * All bits are set at first, so a binding is pending until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    // views
    public final EditItemView dateSelect;
    public final MoreRecyclerView historyList;
    private final LinearLayout mboundView0;
    public final ToolbarSimpleDataBindingBinding toolBarView;

    public ActivityActivityHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns the views and the included binding indexed by slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dateSelect = (EditItemView) bindings[2];
        this.historyList = (MoreRecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which bind checks against the layout name.
        this.mboundView0.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier flags are overwritten with the full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar binding has separate flags and must be invalidated along with this one.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding also makes this binding report pending work.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // unused
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included toolbar, is watched for changes.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets the toolbar-change bit; returning true asks the base class to schedule
                    // a rebind.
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
        synchronized (this) {
            // Flags are copied and reset under the lock so later changes start a new set of bits;
            // the copy is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work done here.
        toolBarView.executePendingBindings();
    }

    public static ActivityActivityHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return (ActivityActivityHistoryDetailBinding) DataBindingUtil.<ActivityActivityHistoryDetailBinding>inflate(inflater, R.layout.activity_activity_history_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityActivityHistoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityHistoryDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_activity_history_detail, null, false), bindingComponent);
    }

    public static ActivityActivityHistoryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityHistoryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout tag is accepted; any other tag, including null, throws
        // a RuntimeException.
        if (!"layout/activity_activity_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityHistoryDetailBinding(bindingComponent, view);
    }
}
