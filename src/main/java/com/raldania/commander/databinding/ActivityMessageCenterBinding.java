/*
 * Binds the activity_message_center layout. It locates the root LinearLayout, the included toolbar
 * binding and a MoreRecyclerView list, and exposes the list and the toolbar. It binds no
 * variables, so its only work is to track one dirty-flag word and forward invalidation and pending
 * bindings to the toolbar binding, which is watched as local field 0.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raldania.commander.BR;
import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityMessageCenterBinding extends ViewDataBinding {

    /**
     * Three slots: root at 0, toolbar binding at 1, list at 2. The mapBindings call below is given
     * the same count.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar include is a direct child of the root (slot 0), and its binding goes to slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_data_binding});
        // The list has no binding tag, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.center_list, 2);
    }

    public final MoreRecyclerView centerList;
    private final LinearLayout boundView0;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * Every bit is set at first, so the binding reports pending work until the first pass. 0x1
     * means the toolbar changed; 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageCenterBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved: the toolbar binding, reported as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.centerList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[2];
        this.boundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is no longer needed once the view is stored, so it is removed.
        this.boundView0.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass, which in turn flushes the toolbar.
        invalidateAll();
    }

    public static ActivityMessageCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views whose tag names a different layout are rejected with a RuntimeException rather
        // than bound.
        if ("layout/activity_message_center_0".equals(view.getTag()))
            return new ActivityMessageCenterBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_message_center, null, false), bindingComponent);
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating into a parent is left to DataBindingUtil, which returns the binding to be
        // cast.
        return (ActivityMessageCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 rather than adding to them; any nonzero value is enough
            // to count as pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes its own bindings rerun on the next pass.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; the toolbar is asked only when they are
            // clear.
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
        // There are no variables here, so any variable id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field changes from the toolbar binding arrive as local field 0; any other id
                // returns false.
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole toolbar object (BR._all) sets bit 0x1; other field ids
            // leave the flags alone.
            case BR._all: {
                synchronized (this) {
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
        // Copying and zeroing under the lock means a flag raised during the pass survives for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are run on every pass, whichever bits were set.
        toolBarView.executePendingBindings();
    }
}
