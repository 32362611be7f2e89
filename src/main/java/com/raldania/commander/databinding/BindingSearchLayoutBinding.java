/*
 * Connects the binding_search_layout layout to two typed fields: its root LinearLayout and a
 * search TextView. The binding has no includes, observed fields or variables, so its flags only
 * mark that a pass is due, and a pass clears them without touching any view.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the binding_search_layout layout: the search entry row of the issue and upkeep
 * lists.
 */
public class BindingSearchLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts; the array has two slots, 0 for the root and 1 for the search
     * text.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must agree with the cast to TextView in the constructor.
        sViewsWithIds.put(R.id.tv_search, 1);
    }
    // views
    public final android.widget.LinearLayout searchRoot;
    public final android.widget.TextView tvSearch;

    public BindingSearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange is never given an object to track.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.searchRoot = (android.widget.LinearLayout) bindings[0];
        // The root is exposed as searchRoot; clearing its layout tag means bind on this root fails
        // afterwards.
        this.searchRoot.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Queues the initial pass at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag; it keeps hasPendingBindings true until the next
                // pass clears it.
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
            // Clears the flag under the lock; no view is updated in the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static BindingSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BindingSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class for this layout and applies attachToRoot.
        return DataBindingUtil.<BindingSearchLayoutBinding>inflate(inflater, R.layout.binding_search_layout, root, attachToRoot, bindingComponent);
    }
    public static BindingSearchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindingSearchLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the root through bind's tag check.
        return bind(inflater.inflate(R.layout.binding_search_layout, null, false), bindingComponent);
    }
    public static BindingSearchLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BindingSearchLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged for this layout; any other view throws, naming the tag
        // that was found.
        if (!"layout/binding_search_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindingSearchLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
