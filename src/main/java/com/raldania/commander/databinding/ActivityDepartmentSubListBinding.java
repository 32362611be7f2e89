/*
 * Maps the department sub-list layout, which has no variables of its own, into fields. These are a
 * scroll view root, an inner linear layout, three recycler views, an empty view and an included
 * toolbar binding. Bit 1 of mDirtyFlags marks a toolbar change and bit 2 a full invalidation.
 * executeBindings only clears them and flushes the toolbar, so a rebind here just passes through
 * to the included toolbar. The inflate and bind factories check the root tag before constructing.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.common.views.EmptyView;

public class ActivityDepartmentSubListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EmptyView emptyView;
    private long mDirtyFlags;
    private final LinearLayout mboundView1;
    public final RecyclerView rvContact;
    public final RecyclerView rvPath;
    public final RecyclerView rvSubDepartment;
    public final NestedScrollView scrollLayout;
    public final ToolbarSimpleDataBindingBinding toolBarView;

    static {
        // Seven slots; the inner linear layout at slot 1, not the root, hosts the toolbar include,
        // which fills slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_data_binding"}, new int[]{2}, new int[]{R.layout.toolbar_simple_data_binding});
        // Plain id lookups give slots 3 to 6: path list, sub-department list, contact list and
        // empty view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_path, 3);
        sViewsWithIds.put(R.id.rv_sub_department, 4);
        sViewsWithIds.put(R.id.rv_contact, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public ActivityDepartmentSubListBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed local field is the toolbar binding, local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyView = (EmptyView) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContact = (RecyclerView) bindings[5];
        this.rvPath = (RecyclerView) bindings[3];
        this.rvSubDepartment = (RecyclerView) bindings[4];
        // Slot 0 is the root scroll view; both mapped layouts lose their layout tags after
        // mapping.
        this.scrollLayout = (NestedScrollView) bindings[0];
        this.scrollLayout.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 2 serves as the full-invalidate bit and bit 1 as the toolbar
            // bit.
            this.mDirtyFlags = 2;
        }
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change also counts as pending here.
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only toolbar field id 0 sets bit 1 and returns true to request a rebind.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flags are cleared, but no view here depends on them; each pass only flushes the
        // toolbar.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolBarView.executePendingBindings();
    }

    public static ActivityDepartmentSubListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepartmentSubListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDepartmentSubListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_department_sub_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityDepartmentSubListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepartmentSubListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_department_sub_list, null, false), bindingComponent);
    }

    public static ActivityDepartmentSubListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepartmentSubListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_department_sub_list_0".equals(view.getTag())) {
            return new ActivityDepartmentSubListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
