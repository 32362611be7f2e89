/*
 * Binds the activity_base_search layout. It maps the search text field, a clear icon and three
 * views found by id, and keeps a name string. setName stores the value, sets a dirty bit under the
 * object lock and asks for a rebind. executeBindings then writes the name into the text field and
 * shows the clear icon only when the name is not empty. There are no included layouts and no
 * observed fields, so pending state is held only in this binding's own flags.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;

public class ActivityBaseSearchBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings uses only the id map and the binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * search_view, search_cancel and search_list are reached by id at slots 3 to 5. Slots 1 and 2
     * hold the bound text field and clear icon, and slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.search_cancel, 4);
        sViewsWithIds.put(R.id.search_list, 5);
    }

    /**
     * 0x1 means the name changed and 0x2 a full rebind. Starting at -1 keeps the binding pending
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView clearContent;
    public final android.widget.RelativeLayout rootView;
    public final android.widget.TextView searchCancel;

    public final android.widget.EditText searchEdit;

    public final com.raldania.commander.common.views.MoreRecyclerView searchList;

    public final android.widget.RelativeLayout searchView;
    // variables
    private String mName;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setName during this pass sets a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name is read once, so both views below get the same value within a pass.
        java.lang.String name = mName;
        boolean nameIsEmpty = false;
        int clearContentVisibility = 0;
        // 0x1: name changed, 0x2: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            // Emptiness is decided by TUtils.isEmpty: when it reports true the clear icon is GONE,
            // otherwise it is VISIBLE.
            nameIsEmpty = com.raldania.commander.common.utils.TUtils.isEmpty(name);
        if ((dirtyFlags & 0x3L) != 0) {
            if(nameIsEmpty) dirtyFlags |= 0x8L; else dirtyFlags |= 0x4L; }
        if (nameIsEmpty){
            clearContentVisibility = android.view.View.GONE;
            }else{
            clearContentVisibility = android.view.View.VISIBLE;
            }
        }
        // Both views are written whenever the name changed or a full rebind is due, including the
        // first pass, where mName is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearContent.setVisibility(clearContentVisibility);
            // The library adapter leaves the field's text alone when it already matches, so
            // writing back text the user just typed does not rewrite the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, name);
        }
    }

    /**
     * Sets bit 0x1 and notifies id 24, the id setVariable routes here. The views update on the
     * scheduled pass, not during this call.
     */
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public String getName() {
        return this.mName;
    }

    public ActivityBaseSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Six slots, filled from the view tree and the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clearContent = (android.widget.ImageView) bindings[2];
        this.clearContent.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.searchCancel = (android.widget.TextView) bindings[4];
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.searchList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[5];
        this.searchView = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone satisfies the 0x3 check in
                // executeBindings. There are no children to invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending state is only this binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is handled, and its value is cast to String, so a value of another type
        // throws ClassCastException. Other ids return false.
        switch(variableId) {
        case 24 :
            setName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach flag.
        return (ActivityBaseSearchBinding)android.databinding.DataBindingUtil.<ActivityBaseSearchBinding>inflate(inflater, com.raldania.commander.R.layout.activity_base_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root's tag.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_base_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, showing the tag found, unless the view carries this layout's
        // tag.
        if (!"layout/activity_base_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseSearchBinding(bindingComponent, view);
    }
}
