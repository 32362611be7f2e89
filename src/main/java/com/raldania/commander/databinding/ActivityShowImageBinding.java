/*
 * Maps an inflated activity_show_image tree onto two public fields, a ViewPager and the included
 * preview-image toolbar binding. mapBindings fills three slots according to the static tables, and
 * the constructor casts each slot and invalidates. mDirtyFlags, guarded by synchronized(this),
 * holds the pending bits: invalidateAll writes 0x2, and a toolbar change ORs in 0x1.
 * executeBindings clears the flags and only passes the work on to the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_show_image layout: image pager under the preview toolbar.
 */
public class ActivityShowImageBinding extends android.databinding.ViewDataBinding  {

    /**
     * Three slots: root 0, toolbar include 1, vp_image 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The toolbar is included in the root (index 0) and its binding sits at index 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_proview_image_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_proview_image_binding});
        // Only vp_image has an id, placing the ViewPager in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_image, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.databinding.ToolbarProviewImageBindingBinding toolBarView;
    public final android.support.v4.view.ViewPager vpImage;

    public ActivityShowImageBinding(DataBindingComponent bindingComponent, View root) {
        // A single observed local field, the preview toolbar binding at id 0.
        super(bindingComponent, root, 1);
        // The count of 3 matches the slot tables; a view of the wrong type in a slot throws
        // ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root, so bind will reject this view later.
        this.mboundView0.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarProviewImageBindingBinding) bindings[1];
        this.vpImage = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // Overwrites the all-ones starting flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it also clears any 0x1 left from the
                // toolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its whole state is rebound.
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
        // Pending toolbar work is reported as pending for this binding as well.
        if (toolBarView.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarProviewImageBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarProviewImageBindingBinding ToolBarView, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other field ids return false and leave the
        // flags alone.
        switch (fieldId) {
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
        // Read and reset under one lock, so a bit raised mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar executes its own pending bindings; the ViewPager is never touched here.
        toolBarView.executePendingBindings();
    }

    public static ActivityShowImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into root, attaching it only if attachToRoot is
        // true.
        return DataBindingUtil.<ActivityShowImageBinding>inflate(inflater, R.layout.activity_show_image, root, attachToRoot, bindingComponent);
    }
    public static ActivityShowImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attachment; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_show_image, null, false), bindingComponent);
    }
    public static ActivityShowImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_show_image_0" is accepted; otherwise
        // RuntimeException.
        if (!"layout/activity_show_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowImageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
