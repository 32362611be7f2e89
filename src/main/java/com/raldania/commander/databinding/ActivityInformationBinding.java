/*
 * Holds typed references to the views of the information screen and keeps its included toolbar
 * binding in step with it. The constructor maps the inflated tree into a three-slot array, fills
 * the view fields, then marks everything dirty so the next frame runs executeBindings. mDirtyFlags
 * is guarded by this: bit 0x1 means the toolbar changed, and bit 0x2 means invalidate everything.
 * The layout declares no variables, so each bind pass only forwards to the toolbar binding.
 */
package com.raldania.commander.databinding;

import com.raldania.commander.R;

public class ActivityInformationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count given to mapBindings: the root at 0, the included toolbar at
        // 1 and the recycler at 2. The include sits directly under slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler carries no binding tag, so mapBindings finds it by id and stores it in slot
        // 2.
        sViewsWithIds.put(R.id.data_im, 2);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView dataIm;
    private final android.widget.LinearLayout rootLayout;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 reserves one observed local field, id 0, which onFieldChange treats as the
     * toolbar. mDirtyFlags starts at -1, so every bit reads dirty until invalidateAll narrows it.
     */
    public ActivityInformationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dataIm = (com.raldania.commander.common.views.MoreRecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root. setRootTag then links the root view
        // back to this binding.
        this.rootLayout.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial -1 with just the invalidate-all
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1. Otherwise the result comes
            // from the toolbar.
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
        // No variable is declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the toolbar bit. Returning true makes the library
                        // schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }
    public static ActivityInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInformationBinding>inflate(inflater, R.layout.activity_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityInformationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_information, null, false), bindingComponent);
    }
    public static ActivityInformationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with a null
        // tag, throws here instead of being mapped into the wrong slots.
        if (!"layout/activity_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInformationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
