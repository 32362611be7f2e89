/*
 * Maps the driver detail layout into typed fields: a scroll view root, an inner linear layout,
 * three driver card views, a machine section layout and an included driver toolbar binding.
 * mDirtyFlags uses bit 1 for a toolbar change and bit 4 for a full invalidation. invalidateAll and
 * toolbar changes set these bits and request a rebind, and executeBindings clears them and flushes
 * the toolbar. The static inflate and bind factories check the root tag before building the
 * binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.drivers.view.DriverCardView;

public class ActivityDriverDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final DriverCardView dcDrive;
    public final DriverCardView dcId;
    public final DriverCardView dcOperation;
    private long mDirtyFlags;
    public final LinearLayout llDriverMachine;
    private final NestedScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final ToolbarDriverDataBindingBinding toolBarView;

    static {
        sIncludes = new IncludedLayouts(7);
        // Slot 1, the linear layout inside the scroll view, hosts the driver toolbar include,
        // whose binding fills slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_driver_data_binding"}, new int[]{2}, new int[]{R.layout.toolbar_driver_data_binding});
        // Slots 3 to 5 receive the three driver card views and slot 6 the machine section layout,
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dc_id, 3);
        sViewsWithIds.put(R.id.dc_operation, 4);
        sViewsWithIds.put(R.id.dc_drive, 5);
        sViewsWithIds.put(R.id.ll_driver_machine, 6);
    }

    public ActivityDriverDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the driver toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        // All bits start set, so the binding counts as pending until invalidateAll narrows it.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dcDrive = (DriverCardView) bindings[5];
        this.dcId = (DriverCardView) bindings[3];
        this.dcOperation = (DriverCardView) bindings[4];
        this.llDriverMachine = (LinearLayout) bindings[6];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both wrapper layouts have their layout tags cleared once mapped.
        this.mboundView1.setTag(null);
        this.toolBarView = (ToolbarDriverDataBindingBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate bit here; bit 1 records a toolbar change.
            this.mDirtyFlags = 4;
        }
        // The toolbar must be invalidated too, since its views are updated only through
        // executePendingBindings below.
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
        switch (variableId) {
            case 30:
                return true;
            default:
                return false;
        }
    }

    public void setProvider(DriverProvider Provider) {
    }

    public DriverProvider getProvider() {
        return null;
    }

    /**
     * Local field 0 is the toolbar; a change on any other local field returns false and requests
     * no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarDriverDataBindingBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarView(ToolbarDriverDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Toolbar field id 0 is the only change that sets bit 1.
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
        // The flags are read and reset under the lock, so a change set while the toolbar is being
        // flushed stays pending for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolBarView.executePendingBindings();
    }

    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and attaches as attachToRoot says, then returns
        // this binding.
        return (ActivityDriverDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_driver_detail, null, false), bindingComponent);
    }

    public static ActivityDriverDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view ends in a
        // RuntimeException.
        if ("layout/activity_driver_detail_0".equals(view.getTag())) {
            return new ActivityDriverDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
