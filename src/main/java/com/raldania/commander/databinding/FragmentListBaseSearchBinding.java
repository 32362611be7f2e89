/*
 * Wraps an inflated fragment_list_base_search view tree and exposes its root LinearLayout, search
 * view and recycler list as final fields. The static inflate and bind methods either inflate the
 * layout or take an existing view, check its layout tag and call the constructor. The constructor
 * maps the tagged root and id-bearing views into an array by index and casts each slot into a
 * field. No variables feed these views, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without setting anything.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the fragment_list_base_search layout: search bar and list; the fragment adds its
 * toolbar at the top of searchRoot.
 */
public class FragmentListBaseSearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns: search_view to 1
        // and data_list to 2, while slot 0 is always the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.data_list, 2);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView dataList;
    public final android.widget.LinearLayout searchRoot;
    public final com.raldania.commander.common.views.SearchView searchView;

    public FragmentListBaseSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must be the largest slot used here plus one; a smaller count would leave
        // bindings[2] out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dataList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[2];
        this.searchRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root LinearLayout once it has been read,
        // leaving the view's tag empty.
        this.searchRoot.setTag(null);
        this.searchView = (com.raldania.commander.common.views.SearchView) bindings[1];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; assigning instead of OR-ing replaces the all-ones
                // starting value of mDirtyFlags.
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
            // Reads and clears the flags under the same lock invalidateAll takes, so a request
            // made during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentListBaseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListBaseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds this binding.
        return DataBindingUtil.<FragmentListBaseSearchBinding>inflate(inflater, R.layout.fragment_list_base_search, root, attachToRoot, bindingComponent);
    }
    public static FragmentListBaseSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListBaseSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params declared on the root element are not applied,
        // then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_list_base_search, null, false), bindingComponent);
    }
    public static FragmentListBaseSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListBaseSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_list_base_search_0; a view from another
        // layout fails this and a RuntimeException naming the found tag is thrown.
        if (!"layout/fragment_list_base_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBaseSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
