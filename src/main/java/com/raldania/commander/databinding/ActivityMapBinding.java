/*
 * Looks up the map screen's views once and exposes them as fields: the root RelativeLayout, the
 * map view, the info window, two image views and the panels around them. Nothing in the layout is
 * bound to data: there are no variables, no includes and no observed fields, so each rebind only
 * clears the dirty flags. Callers get an instance from inflate or bind and then work with the
 * views directly.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_map layout: the machine map with its controls and info window. The
 * buttons call the activity's click handlers.
 */
public class ActivityMapBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout.
        sIncludes = null;
        // Seven views found by id, placed in slots 1 to 7; slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.info_controll, 2);
        sViewsWithIds.put(R.id.machine_last, 3);
        sViewsWithIds.put(R.id.machine_next, 4);
        sViewsWithIds.put(R.id.rl_controll, 5);
        sViewsWithIds.put(R.id.map_controll, 6);
        sViewsWithIds.put(R.id.info_window, 7);
    }
    // views
    public final android.widget.RelativeLayout contentView;
    public final android.widget.LinearLayout infoControll;
    public final com.raldania.commander.module.machine.element.MapInfoWindow infoWindow;
    public final android.widget.ImageView machineLast;
    public final android.widget.ImageView machineNext;
    public final android.widget.LinearLayout mapControll;
    public final com.baidu.mapapi.map.MapView mapView;
    public final android.widget.RelativeLayout rlControll;

    public ActivityMapBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange below returns false for every
        // input.
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentView = (android.widget.RelativeLayout) bindings[0];
        // Only the root is found by binding tag, so it is the only view whose tag is cleared here.
        this.contentView.setTag(null);
        this.infoControll = (android.widget.LinearLayout) bindings[2];
        this.infoWindow = (com.raldania.commander.module.machine.element.MapInfoWindow) bindings[7];
        this.machineLast = (android.widget.ImageView) bindings[3];
        this.machineNext = (android.widget.ImageView) bindings[4];
        this.mapControll = (android.widget.LinearLayout) bindings[6];
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[1];
        this.rlControll = (android.widget.RelativeLayout) bindings[5];
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, even though that pass binds
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout defines, the full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no include, pending work is decided by this binding's own flags alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent and default or given component; attachToRoot decides
        // whether the view is added to the parent.
        return DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
    }
    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind's tag check on the result.
        return bind(inflater.inflate(R.layout.activity_map, null, false), bindingComponent);
    }
    public static ActivityMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_map carries this tag; other views throw here.
        if (!"layout/activity_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
