/*
 * Gives typed access to the views of the work_statistic_header layout, which has no bound
 * variables or expressions. The constructor maps the inflated tree once. It keeps the root
 * LinearLayout private and puts the nine views that have ids into public fields, so callers read
 * and change the date texts, the selection row and the radio group directly. Every inflate and
 * bind factory ends in the constructor, and bind rejects any view whose tag does not name this
 * layout. The dirty-flag methods only record and clear a rebind request, because nothing is pushed
 * into the views.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the work_statistic_header layout: date range, machine filter and work state choice
 * above the work statistics.
 */
public class WorkStatisticHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * No other layouts are included, so this stays null and mapBindings gets no include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the nine ids take slots 1 to 9 and the array needs 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_time, 1);
        sViewsWithIds.put(R.id.tv_end_time, 2);
        sViewsWithIds.put(R.id.select_view, 3);
        sViewsWithIds.put(R.id.select_text, 4);
        sViewsWithIds.put(R.id.select_hint, 5);
        sViewsWithIds.put(R.id.rg_work_state, 6);
        sViewsWithIds.put(R.id.rb_state_all, 7);
        sViewsWithIds.put(R.id.rb_state_work, 8);
        sViewsWithIds.put(R.id.rb_state_unwork, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields are public so owners can attach listeners and set texts themselves; nothing in
     * this binding writes to these views.
     */
    public final android.widget.RadioButton rbStateAll;
    public final android.widget.RadioButton rbStateUnwork;
    public final android.widget.RadioButton rbStateWork;
    public final android.widget.RadioGroup rgWorkState;
    public final android.widget.TextView selectHint;
    public final android.widget.TextView selectText;
    public final android.widget.RelativeLayout selectView;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvStartTime;

    public WorkStatisticHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 10 must stay one more than the highest slot in sViewsWithIds. Each cast below
        // assumes the view at that slot has the declared type, otherwise a ClassCastException is
        // thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then records this binding
        // against the root view.
        this.mboundView0.setTag(null);
        this.rbStateAll = (android.widget.RadioButton) bindings[7];
        this.rbStateUnwork = (android.widget.RadioButton) bindings[9];
        this.rbStateWork = (android.widget.RadioButton) bindings[8];
        this.rgWorkState = (android.widget.RadioGroup) bindings[6];
        this.selectHint = (android.widget.TextView) bindings[5];
        this.selectText = (android.widget.TextView) bindings[4];
        this.selectView = (android.widget.RelativeLayout) bindings[3];
        this.tvEndTime = (android.widget.TextView) bindings[2];
        this.tvStartTime = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has. Setting it makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns false for every id because the layout declares no variables, so a generic
     * setVariable call never changes this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses, so a request
        // made during this call is kept for the next pass. No view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WorkStatisticHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WorkStatisticHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WorkStatisticHeaderBinding>inflate(inflater, R.layout.work_statistic_header, root, attachToRoot, bindingComponent);
    }
    public static WorkStatisticHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WorkStatisticHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params; use the
        // four-argument inflate to inflate against a container.
        return bind(inflater.inflate(R.layout.work_statistic_header, null, false), bindingComponent);
    }
    public static WorkStatisticHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WorkStatisticHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag fails here with a RuntimeException rather
        // than with a cast error during mapping.
        if (!"layout/work_statistic_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkStatisticHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
