/*
 * Binds the activity_member_manage layout. It finds the root LinearLayout, the included toolbar
 * binding and two MeItemView rows, and exposes the toolbar and the rows as public fields. It
 * declares no variables of its own, so its only state is one dirty-flag word. Invalidation and
 * rebinding are passed on to the toolbar binding, which is observed as local field 0 and has its
 * pending bindings run at the end of each pass.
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
import com.raldania.commander.common.views.MeItemView;

public class ActivityMemberManageBinding extends ViewDataBinding {

    /**
     * Four slots: 0 is the root, 1 the included toolbar binding, 2 and 3 the two rows. The
     * mapBindings call below uses the same count to size its array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    /**
     * Maps view ids to slots, for views that are found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits directly under the root view (slot 0), and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds.put(R.id.item_contact, 2);
        sViewsWithIds.put(R.id.item_driver, 3);
    }

    /**
     * 联系人
     */
    public final MeItemView itemContact;
    /**
     * 司机管理
     */
    public final MeItemView itemDriver;
    private final LinearLayout boundView0;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * Starts with every bit set, so a new binding counts as pending until its first
     * executeBindings. Bit 0x1 marks a toolbar change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the toolbar binding, which onFieldChange
        // reports as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemContact = (com.raldania.commander.common.views.MeItemView) bindings[2];
        this.itemDriver = (com.raldania.commander.common.views.MeItemView) bindings[3];
        this.boundView0 = (LinearLayout) bindings[0];
        // The root was found by its binding tag; once it is stored, the tag is cleared.
        this.boundView0.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules a binding pass, so the toolbar gets bound without
        // the caller asking.
        invalidateAll();
    }

    public static ActivityMemberManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout is accepted; a view inflated from any other
        // layout makes this throw.
        if ("layout/activity_member_manage_0".equals(view.getTag()))
            return new ActivityMemberManageBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMemberManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.activity_member_manage, null, false), bindingComponent);
    }

    public static ActivityMemberManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding itself; the
        // result is cast to this type.
        return (ActivityMemberManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_manage, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its bindings run again when executeBindings flushes
        // it.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending. Only when all bits are
            // clear does the answer depend on the toolbar.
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
        // This binding declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only a change of the toolbar object as a whole (BR._all) marks this binding dirty.
            // Any other field id returns false.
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
        // The flags are copied and cleared under the same lock the other methods use. A flag set
        // while this pass runs is therefore kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }
}
