/*
 * Wraps the inflated change-name layout and exposes its root LinearLayout, an included toolbar
 * binding, the username field and the save button as fields, with no expressions bound to them.
 * Construction goes through inflate or bind, which check the root's layout tag before the
 * constructor maps the views by index. Bits in mDirtyFlags are raised by invalidateAll and by
 * toolbar field changes. executeBindings clears those bits under the same lock and then flushes
 * the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.common.user.User;

public class ActivityChangeNameBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 4 matches the binding count given to mapBindings; the toolbar include lives
        // under root slot 0 and is stored at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        // Views that carry no binding expression are found by resource id and land at slots 2 and
        // 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.username, 2);
        sViewsWithIds.put(com.raldania.commander.R.id.save_btn, 3);
    }
    // views
    public final android.widget.Button saveBtn;
    public final android.widget.EditText username;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    public ActivityChangeNameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed local field, which is the included toolbar at local
        // id 0 as handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        this.saveBtn = (android.widget.Button) bindings[3];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.username = (android.widget.EditText) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs even though no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 is the full-invalidation bit from the flag
                // mapping below, and it replaces the initial -1.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Accepts this id and returns true without storing the value; any other id returns
                // false.
                case 44 :
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setUser(User User) {
        // not used, ignore
    }

    public User getUser() {
        return null;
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
            // Only field id 0 from the toolbar sets bit 0x1 and reports a change; other ids leave
            // the flags alone and return false.
            case 0: {
                synchronized(this) {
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
        // Snapshot and reset under the lock, so bits raised while this pass runs survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar flushes on every pass, whichever local bits were set.
        toolBarView.executePendingBindings();
    }
    public static ActivityChangeNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChangeNameBinding>inflate(inflater, com.raldania.commander.R.layout.activity_change_name, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangeNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeNameBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_change_name, null, false), bindingComponent);
    }
    public static ActivityChangeNameBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeNameBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Layouts processed by data binding carry this tag on their root. A view from any other
        // layout fails here, and so does a view with no tag, whose message then ends in view:null.
        if (!"layout/activity_change_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeNameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 2 (0x4L): null
    flag mapping end*/
}
