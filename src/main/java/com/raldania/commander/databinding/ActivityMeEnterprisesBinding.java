/*
 * Holds typed references to the views of the activity_me_enterprises layout and runs the
 * data-binding cycle for it, although this layout has no variables and no bound expressions. Every
 * static inflate and bind factory ends in bind, which checks the root tag and then calls the
 * constructor. The constructor collects the views through mapBindings using the id-to-slot table,
 * then marks the binding dirty. A rebind only reads and clears the dirty mask, so after
 * construction the class serves as a view holder. Every read and write of the mask takes the
 * instance lock.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMeEnterprisesBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has no child binding to create.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
     * LinearLayout, so these ids fill slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_enterprise_app_bar_layout, 1);
        sViewsWithIds.put(R.id.me_enterprise_tool_bar, 2);
        sViewsWithIds.put(R.id.me_enterprise_more, 3);
        sViewsWithIds.put(R.id.me_enterprise_miv, 4);
        sViewsWithIds.put(R.id.me_enterprise_tv, 5);
        sViewsWithIds.put(R.id.data_enterprises, 6);
        sViewsWithIds.put(R.id.me_enterprises_float_m, 7);
        sViewsWithIds.put(R.id.me_enterprises_float_bnt, 8);
    }

    public final com.raldania.commander.common.views.MoreRecyclerView dataEnterprises;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.AppBarLayout meEnterpriseAppBarLayout;
    public final com.raldania.commander.common.views.MeItemView meEnterpriseMiv;
    public final android.widget.TextView meEnterpriseMore;
    public final android.support.v7.widget.Toolbar meEnterpriseToolBar;
    public final android.widget.TextView meEnterpriseTv;
    public final com.getbase.floatingactionbutton.FloatingActionButton meEnterprisesFloatBnt;
    public final com.getbase.floatingactionbutton.FloatingActionsMenu meEnterprisesFloatM;
    /**
     * Pending-work bits; -1 sets every bit until the constructor's invalidateAll narrows the mask
     * to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMeEnterprisesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 0 is the number of observed local fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dataEnterprises = (com.raldania.commander.common.views.MoreRecyclerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.meEnterpriseAppBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.meEnterpriseMiv = (com.raldania.commander.common.views.MeItemView) bindings[4];
        this.meEnterpriseMore = (android.widget.TextView) bindings[3];
        this.meEnterpriseToolBar = (android.support.v7.widget.Toolbar) bindings[2];
        this.meEnterpriseTv = (android.widget.TextView) bindings[5];
        this.meEnterprisesFloatBnt = (com.getbase.floatingactionbutton.FloatingActionButton) bindings[8];
        this.meEnterprisesFloatM = (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[7];
        setRootTag(root);
        // Leaves hasPendingBindings returning true until executeBindings clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to zero under the lock clears pending state; no view changes
            // because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMeEnterprisesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeEnterprisesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The only factory that passes the layout resource to DataBindingUtil; the three-argument
        // overload adds the default component.
        return android.databinding.DataBindingUtil.<ActivityMeEnterprisesBinding>inflate(inflater, R.layout.activity_me_enterprises, root, attachToRoot, bindingComponent);
    }
    public static ActivityMeEnterprisesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeEnterprisesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_me_enterprises, null, false), bindingComponent);
    }
    public static ActivityMeEnterprisesBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeEnterprisesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag, null included, fails here with a RuntimeException, before
        // the constructor's casts run.
        if (!"layout/activity_me_enterprises_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeEnterprisesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
