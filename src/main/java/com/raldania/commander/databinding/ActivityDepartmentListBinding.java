/*
 * Wires the department list screen's inflated views to typed fields, including a nested toolbar
 * binding, and fills the total count label from the department provider. setProvider,
 * invalidateAll and toolbar changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of the bits and clears them. It rewrites the label only when the provider
 * bit or the full-invalidate bit is set, and then flushes the toolbar binding. The static inflate
 * and bind factories are the entry points, and bind rejects a root whose tag does not name this
 * layout.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.department.model.DepartmentProvider;

public class ActivityDepartmentListBinding extends ViewDataBinding {
    /**
     * The root view at slot 0 hosts the toolbar include, whose binding fills slot 2; the table is
     * sized for all four slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final MoreRecyclerView departmentList;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new provider and bit 4 a full invalidation; the count
     * label is rewritten only when a bit in mask 6 is set.
     */
    private long mDirtyFlags;
    private DepartmentProvider mProvider;
    private final LinearLayout mboundView0;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final TextView totalCount;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{2}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.department_list, 3);
    }

    public ActivityDepartmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slot order is 0 root, 1 count label, 2 toolbar binding, 3 list; the casts below depend
        // on it.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.departmentList = (MoreRecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[2];
        this.totalCount = (TextView) bindings[1];
        this.totalCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // Id 30 is the only variable accepted; false tells the caller this layout has no such
            // variable.
            case 30:
                setProvider((DepartmentProvider) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setProvider(DepartmentProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            // Bit 2 forces a reread of the total count even when the same provider is set again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public DepartmentProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only toolbar field id 0 sets bit 1 and asks for a rebind; bit 1 is outside mask 6, so the
     * count label is left as it was.
     */
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change arriving mid-update sets fresh bits and
        // gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String providerTotalCount = null;
        DepartmentProvider provider = this.mProvider;
        // Example: after setProvider alone the flags are 2, and 2 & 6 is 2, so the count is read;
        // with a null provider the label is still written, with null text.
        if ((dirtyFlags & 6) != 0 && provider != null) {
            providerTotalCount = provider.getTotalCount();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.totalCount, providerTotalCount);
        }
        // Runs on every pass, whatever bits were set.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityDepartmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepartmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDepartmentListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_department_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityDepartmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepartmentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_department_list, null, false), bindingComponent);
    }

    public static ActivityDepartmentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepartmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag fails the equals check and ends in a RuntimeException.
        if ("layout/activity_department_list_0".equals(view.getTag())) {
            return new ActivityDepartmentListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
