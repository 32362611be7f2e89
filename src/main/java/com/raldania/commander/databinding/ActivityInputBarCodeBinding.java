/*
 * Wraps the bar-code entry screen: it exposes the input field, submit button, tip image and phone
 * tip panel as fields, along with the included simple toolbar binding. Inflation or bind leads to
 * the constructor, which fills a six-slot array and schedules a first pass. The lock-guarded
 * mDirtyFlags uses 0x1 for a toolbar change and 0x2 for a full invalidation. With no variables to
 * evaluate, executeBindings only drains the flags and then flushes the toolbar.
 */
package com.raldania.commander.databinding;

import com.raldania.commander.R;

public class ActivityInputBarCodeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, toolbar include 1 and id-found views 2 to 5. setIncludes(0, …) places
        // the toolbar as a direct child of the root slot.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_image, 2);
        sViewsWithIds.put(R.id.code_input, 3);
        sViewsWithIds.put(R.id.code_submit, 4);
        // None of these four views has a binding tag, so each is resolved by its resource id into
        // the slot given here.
        sViewsWithIds.put(R.id.phone_tip, 5);
    }
    // views
    public final android.widget.EditText codeInput;
    public final android.widget.Button codeSubmit;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout phoneTip;
    public final android.widget.ImageView tipImage;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInputBarCodeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // The slot indices used below must match the tables built in the static block, or the
        // casts fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.codeInput = (android.widget.EditText) bindings[3];
        this.codeSubmit = (android.widget.Button) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is a RelativeLayout here. Its temporary binding tag is removed once it has been
        // captured.
        this.rootLayout.setTag(null);
        this.phoneTip = (android.widget.LinearLayout) bindings[5];
        this.tipImage = (android.widget.ImageView) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        // Leaves flags at 0x2 and requests a rebind, so executeBindings runs on the next frame
        // even though nothing was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarding keeps the toolbar's own dirty state consistent with this screen's full
        // invalidation.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, the result still depends on the toolbar, so a pending
        // toolbar change reports true.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any setVariable call returns false because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed slot and belongs to the toolbar binding.
                // Other ids fall through to false.
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps any bits that are already set, such as 0x2, so a pending full
                        // rebind is not downgraded.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushing the included binding inside this pass keeps the toolbar and the body consistent
        // in the same frame.
        toolBarView.executePendingBindings();
    }
    public static ActivityInputBarCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInputBarCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInputBarCodeBinding>inflate(inflater, R.layout.activity_input_bar_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityInputBarCodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInputBarCodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and without attaching, then passed through bind,
        // so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_input_bar_code, null, false), bindingComponent);
    }
    public static ActivityInputBarCodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInputBarCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException whose message includes the tag that
        // was found.
        if (!"layout/activity_input_bar_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputBarCodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
