/*
 * Wraps the inflated activity_machine_detail view tree and exposes its view pager and bottom
 * navigation as fields. The static inflate and bind methods either create the view or check an
 * existing one, then call the constructor, which looks up the views once through mapBindings. The
 * layout has no variables and no observed fields. Its dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only tracks whether a rebind is still queued.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_machine_detail layout: the detail pages above the bottom navigation.
 */
public class ActivityMachineDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot of the bindings array: the pager goes to slot 1 and the
        // navigation to slot 2. The root takes slot 0, so mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.detail_navigation, 2);
    }
    // views
    public final android.support.design.widget.BottomNavigationView detailNavigation;
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.common.views.NoScrollViewPager viewPager;

    public ActivityMachineDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.detailNavigation = (android.support.design.widget.BottomNavigationView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the top LinearLayout. Clearing its plain tag removes the layout marker string
        // that bind checks, so this view cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.viewPager = (com.raldania.commander.common.views.NoScrollViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1L is the only flag here and means a full rebind. It is written under the
                // same lock that executeBindings uses to read and clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a flag set after this point
            // survives until the next pass. Once the flags are zero, hasPendingBindings returns
            // false. There are no bound expressions, so nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMachineDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMachineDetailBinding>inflate(inflater, R.layout.activity_machine_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and the result still
        // passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_machine_detail, null, false), bindingComponent);
    }
    public static ActivityMachineDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails this check and throws. So does a root whose tag the
        // constructor has already cleared, because equals(null) is false.
        if (!"layout/activity_machine_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
