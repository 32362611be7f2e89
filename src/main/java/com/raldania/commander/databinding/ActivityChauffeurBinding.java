/*
 * Exposes the views of the driver layout and an included toolbar binding as public fields: an
 * ImageView, two TextViews, two EditTexts and a save button, with no expressions bound to them.
 * Inflate and bind verify the root's layout tag, and then the constructor maps eight slots by
 * index and invalidates everything. Dirty bits are raised by invalidateAll or by a toolbar field
 * change and cleared in executeBindings, which only flushes the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.module.drivers.model.Driver;

public class ActivityChauffeurBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the toolbar include at 1, and the six id-mapped views at 2
        // through 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        // The six plain views carry no expressions, so they are located by resource id rather than
        // by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.mechine_driver_delete, 2);
        sViewsWithIds.put(com.raldania.commander.R.id.add_driver_tip, 3);
        sViewsWithIds.put(com.raldania.commander.R.id.driver_name, 4);
        sViewsWithIds.put(com.raldania.commander.R.id.driver_phoner_tip, 5);
        sViewsWithIds.put(com.raldania.commander.R.id.driver_phone, 6);
        sViewsWithIds.put(com.raldania.commander.R.id.save_btn, 7);
    }
    // views
    public final android.widget.TextView addDriverTip;
    public final android.widget.EditText driverName;
    public final android.widget.EditText driverPhone;
    public final android.widget.TextView driverPhonerTip;
    public final android.widget.ImageView mechineDriverDelete;
    public final android.widget.Button saveBtn;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    public ActivityChauffeurBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 registers the toolbar as the single observed local field, id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addDriverTip = (android.widget.TextView) bindings[3];
        this.driverName = (android.widget.EditText) bindings[4];
        this.driverPhone = (android.widget.EditText) bindings[6];
        this.driverPhonerTip = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the id-mapped views keep whatever tags they
        // have.
        this.rootLayout.setTag(null);
        this.mechineDriverDelete = (android.widget.ImageView) bindings[2];
        this.saveBtn = (android.widget.Button) bindings[7];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        // Leaves bit 0x4 set so the first pass runs even though no variable was ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with just the full-invalidation bit from the flag
                // mapping below.
                mDirtyFlags = 0x4L;
        }
        toolBarView.invalidateAll();
        // The toolbar is invalidated first, so the rebind requested next also covers its bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Id 5 is accepted and reported as set without storing the value; any other id
                // returns false.
                case 5 :
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setChauffeur(Driver Chauffeur) {
        // not used, ignore
    }

    public Driver getChauffeur() {
        // Returns null whatever setChauffeur was given.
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
            // Only toolbar field 0 raises 0x1 and returns true; any other field id is ignored.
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
        // Read and reset happen under one lock, so a bit raised during the pass waits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is flushed on every pass regardless of which bits were set.
        toolBarView.executePendingBindings();
    }
    public static ActivityChauffeurBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChauffeurBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChauffeurBinding>inflate(inflater, com.raldania.commander.R.layout.activity_chauffeur, root, attachToRoot, bindingComponent);
    }
    public static ActivityChauffeurBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChauffeurBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and not attached, then reuses bind so the tag check applies.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_chauffeur, null, false), bindingComponent);
    }
    public static ActivityChauffeurBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChauffeurBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker fails, for example a view inflated from
        // another layout, and the message shows the tag found.
        if (!"layout/activity_chauffeur_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChauffeurBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 2 (0x4L): null
    flag mapping end*/
}
