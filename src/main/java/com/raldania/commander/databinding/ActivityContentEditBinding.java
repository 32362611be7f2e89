/*
 * Backs the content-edit screen, which binds no variables of its own. The binding exposes the
 * EditText and the included toolbar binding, and passes invalidation and execution on to that
 * toolbar. The static factories inflate or check the layout, the constructor maps the view tree,
 * and every refresh ends by running the toolbar's pending bindings.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.raldania.commander.R;

public class ActivityContentEditBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a change in the toolbar binding and bit 2 a full invalidate; there are no
     * variable bits because the layout has no variables.
     */
    private long mDirtyFlags = -1;
    public final EditText contentEdit;
    private final LinearLayout rootLayout;
    public final ToolbarSimpleDataBindingBinding toolBarView;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Three slots in all: the root at 0, the toolbar include at 1 and the EditText at 2, which
        // is found by id and has no bound expression.
        includes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_simple_data_binding});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_edit, 2);
    }

    public ActivityContentEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, ActivityContentEditBinding.includes, ActivityContentEditBinding.viewsWithIds);
        this.contentEdit = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the EditText was found by its id.
        this.rootLayout.setTag(null);
        this.toolBarView = ((ToolbarSimpleDataBindingBinding) bindings[1]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 makes hasPendingBindings true until the next pass, so the framework
            // still schedules that pass for the toolbar.
            this.mDirtyFlags = 2L;
        }
        this.toolBarView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no dirty bits here, a toolbar with pending work keeps this binding pending.
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this layout declares none, and no state is
        // touched.
        final boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldId1 = false;
        switch (localFieldId) {
            case 0:
                // Local field 0, the toolbar binding, is the only observed field; other ids return
                // false.
                localFieldId1 = this.onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
                break;
        }
        return localFieldId1;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 only makes this binding pending; executeBindings reads no flags of its
                    // own.
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared only so that hasPendingBindings turns false; the only
            // work done is the toolbar's.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.toolBarView.executePendingBindings();
    }

    public static ActivityContentEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContentEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContentEditBinding>inflate(inflater, R.layout.activity_content_edit, root, attachToRoot, bindingComponent);
    }

    public static ActivityContentEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContentEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then verifies the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_content_edit, null, false), bindingComponent);
    }

    public static ActivityContentEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContentEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's generated tag, so a view from another layout
        // cannot be wrapped.
        if (!"layout/activity_content_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContentEditBinding(bindingComponent, view);
    }
}
