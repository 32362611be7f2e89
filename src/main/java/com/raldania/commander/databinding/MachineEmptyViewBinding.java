/*
 * Wraps an inflated machine_empty_view view tree and exposes its tip text, add-button row and
 * button text as public fields, keeping the root LinearLayout private. The static inflate and bind
 * methods check the root's layout tag and call the constructor, which casts each view out of the
 * slot array that mapBindings fills. No variables are bound, so the dirty flag only marks a
 * pending rebind, which executeBindings clears without touching any view.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the machine_empty_view layout: empty list view with a tip and an add button.
 */
public class MachineEmptyViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // empty_tip, empty_add and empty_btn_text take slots 1, 2 and 3; slot 0 stays with the
        // tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_tip, 1);
        sViewsWithIds.put(R.id.empty_add, 2);
        sViewsWithIds.put(R.id.empty_btn_text, 3);
    }
    // views
    public final android.widget.LinearLayout emptyAdd;
    public final android.widget.TextView emptyBtnText;
    public final android.widget.TextView emptyTip;
    private final android.widget.LinearLayout mboundView0;

    public MachineEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 must match the highest slot, 3, plus one, or bindings[3] would be out of
        // range.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyAdd = (android.widget.LinearLayout) bindings[2];
        this.emptyBtnText = (android.widget.TextView) bindings[3];
        this.emptyTip = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards the all-ones starting value; 0x1 is the one flag
                // defined.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MachineEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MachineEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<MachineEmptyViewBinding>inflate(inflater, R.layout.machine_empty_view, root, attachToRoot, bindingComponent);
    }
    public static MachineEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MachineEmptyViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent drops the root layout params from the file; bind then checks the tag.
        return bind(inflater.inflate(R.layout.machine_empty_view, null, false), bindingComponent);
    }
    public static MachineEmptyViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MachineEmptyViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than layout/machine_empty_view_0 throws a RuntimeException quoting
        // the tag that was found.
        if (!"layout/machine_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MachineEmptyViewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
