/*
 * Binds the upkeep detail toolbar layout and exposes the toolbar and its "more" text view as final
 * fields. Construction runs in a fixed order: the base constructor, one mapBindings walk, clearing
 * the root's tag, assigning tvMore, registering on the root and invalidating. No variables or
 * expressions exist, so the only state is one dirty bit, which is set at construction and cleared
 * by the first binding pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the toolbar_upkeep_detail_binding layout: upkeep detail toolbar with a "more" button.
 */
public class ToolbarUpkeepDetailBindingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_more is the sole ID-mapped view and takes slot 1, after the root at slot 0.
        sViewsWithIds.put(R.id.tv_more, 1);
    }
    // views
    public final android.support.v7.widget.Toolbar toolBar;
    public final android.widget.TextView tvMore;

    public ToolbarUpkeepDetailBindingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 must equal the root plus every entry in the ID map, otherwise the cast at
        // slot 1 reads past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[0];
        this.toolBar.setTag(null);
        this.tvMore = (android.widget.TextView) bindings[1];
        // Registers this binding on the root view, which is how the data binding library later
        // finds it from the view.
        setRootTag(root);
        // The field initializer set every dirty bit; this call narrows the flags to the single bit
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * No variable IDs exist for this layout, so every call is declined and no state changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    /**
     * No observable objects are registered here, so no change notification ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ToolbarUpkeepDetailBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarUpkeepDetailBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarUpkeepDetailBindingBinding>inflate(inflater, R.layout.toolbar_upkeep_detail_binding, root, attachToRoot, bindingComponent);
    }
    public static ToolbarUpkeepDetailBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarUpkeepDetailBindingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_upkeep_detail_binding, null, false), bindingComponent);
    }
    public static ToolbarUpkeepDetailBindingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view carrying this layout's root tag is accepted. Anything else, including a root
     * whose tag the constructor has already cleared, throws a RuntimeException that names the tag
     * found.
     */
    public static ToolbarUpkeepDetailBindingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/toolbar_upkeep_detail_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarUpkeepDetailBindingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
