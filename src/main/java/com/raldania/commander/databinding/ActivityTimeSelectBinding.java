/*
 * Binds the time-selection screen's layout to typed view fields, so callers can reach the start
 * and end rows, their arrows and time texts, the two whole-time texts and the included toolbar
 * without lookups. The constructor maps the inflated tree once, using the static tables to put
 * each view in a fixed slot, and then marks everything dirty. The layout has no variables, so each
 * rebind pass clears the dirty flags and hands off to the toolbar's binding. That binding reports
 * its changes back through onFieldChange. The static inflate and bind methods are the entry
 * points, and bind accepts only a root that carries this layout's tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;

public class ActivityTimeSelectBinding extends ViewDataBinding {
    /**
     * Include table: the root in slot 0 holds one include, the simple toolbar layout, which goes
     * into slot 1 of the 10-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 2 through 9. With slot 0 for the root and slot 1 for the
     * include, this fills all 10 slots that mapBindings uses.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivEndArrow;
    public final ImageView ivStartArrow;
    /**
     * Dirty bits: bit 0 (value 1) is set when the toolbar binding reports a whole-object change,
     * and bit 1 (value 2) means rebind everything. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlEnd;
    public final RelativeLayout rvStart;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final TextView tvAllTime;
    public final TextView tvAllTip;
    public final TextView tvEndTime;
    public final TextView tvStartTime;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_start, 2);
        sViewsWithIds.put(R.id.iv_start_arrow, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.rl_end, 5);
        sViewsWithIds.put(R.id.iv_end_arrow, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_all_tip, 8);
        sViewsWithIds.put(R.id.tv_all_time, 9);
    }

    public ActivityTimeSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields: the single toolbar include, at local id 0.
        super(bindingComponent, root, 1);
        // All bits start set, so the binding counts as pending until invalidateAll narrows the
        // flags to 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivEndArrow = (ImageView) bindings[6];
        this.ivStartArrow = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view once mapping is done. setRootTag then links the
        // root to this binding instead.
        this.mboundView0.setTag(null);
        this.rlEnd = (RelativeLayout) bindings[5];
        this.rvStart = (RelativeLayout) bindings[2];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        this.tvAllTime = (TextView) bindings[9];
        this.tvAllTip = (TextView) bindings[8];
        this.tvEndTime = (TextView) bindings[7];
        this.tvStartTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit, and it replaces any partial bits instead of
            // adding to them.
            this.mDirtyFlags = 2;
        }
        // The include keeps its own flags, so it must be invalidated as well or its views would
        // not be redone.
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's own flags clear, the pending state depends only on the included
        // toolbar.
        return this.toolBarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        // Field id 0 is the library's whole-object change. Only that id sets bit 0 and returns
        // true to ask for a rebind; other ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are cleared inside the lock, so a change that lands afterwards sets fresh bits
            // and is picked up by a later pass.
            this.mDirtyFlags = 0;
        }
        // Runs outside the lock, and the toolbar binding does its own pending work.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTimeSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_time_select, root, attachToRoot, bindingComponent);
    }

    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_time_select, null, false), bindingComponent);
    }

    public static ActivityTimeSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTimeSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or with none, fails here. A null tag makes the message end in
        // "null".
        if ("layout/activity_time_select_0".equals(view.getTag())) {
            return new ActivityTimeSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
