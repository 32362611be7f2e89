/*
 * Maps the driver list layout, which has no variables, into fields. These are a linear layout
 * root, an included driver list toolbar binding, a search bar layout with its text view, and the
 * driver list. Bit 1 of mDirtyFlags records a toolbar change and bit 2 a full invalidation.
 * executeBindings clears both and flushes the toolbar, so a rebind only passes through to the
 * toolbar. bind accepts only a root whose tag names this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityDriverListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final MoreRecyclerView driverList;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlSearchView;
    public final ToolbarDriverListBinding toolBarDriver;
    public final TextView tvSearch;

    static {
        sIncludes = new IncludedLayouts(5);
        // The root at slot 0 hosts the toolbar include, so the toolbar binding takes slot 1, ahead
        // of the id-mapped views.
        sIncludes.setIncludes(0, new String[]{"toolbar_driver_list"}, new int[]{1}, new int[]{R.layout.toolbar_driver_list});
        // Slots 2 to 4 hold the search bar layout, its text view and the driver list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_view, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.driver_list, 4);
    }

    public ActivityDriverListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.driverList = (MoreRecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its layout tag cleared; the search views are found by id.
        this.mboundView0.setTag(null);
        this.rlSearchView = (RelativeLayout) bindings[2];
        this.toolBarDriver = (ToolbarDriverListBinding) bindings[1];
        this.tvSearch = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1 a toolbar change; this layout has no
            // variable bits.
            this.mDirtyFlags = 2;
        }
        this.toolBarDriver.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar changes make this binding pending too.
        if (this.toolBarDriver.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable exists for this layout, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarDrive((ToolbarDriverListBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only toolbar field id 0 sets bit 1 and returns true; other ids return false.
     */
    private boolean onChangeToolBarDrive(ToolbarDriverListBinding ToolBarDrive, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings accurate; no view of this layout is set
        // from the flags.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each pass ends by flushing the toolbar, the only bound content.
        this.toolBarDriver.executePendingBindings();
    }

    public static ActivityDriverListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDriverListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent still goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_driver_list, null, false), bindingComponent);
    }

    public static ActivityDriverListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, ends in a RuntimeException.
        if ("layout/activity_driver_list_0".equals(view.getTag())) {
            return new ActivityDriverListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
