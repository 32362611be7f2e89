/*
 * Connects the activity_issue_images layout to its fields: a root LinearLayout, a MoreRecyclerView
 * for images and an included image toolbar that has its own binding type. The static tables drive
 * mapBindings, which fills three slots that the constructor casts into fields. Every rebinding
 * method here only keeps the dirty flags and forwards invalidation, pending checks and execution
 * to the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityIssueImagesBinding extends ViewDataBinding {

    public final MoreRecyclerView imageList;

    private final LinearLayout mboundView0;

    public final ToolbarIssueImageBindingBinding toolBarView;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 records a toolbar change and 0x2 a full invalidation; the starting value -1 marks
     * everything pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 holds the root, and the toolbar_issue_image_binding include goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_issue_image_binding"},
                new int[]{1},
                new int[]{com.raldania.commander.R.layout.toolbar_issue_image_binding});
        sViewsWithIds = new SparseIntArray();
        // image_list is the one id-mapped view, placed in slot 2.
        sViewsWithIds.put(com.raldania.commander.R.id.image_list, 2);
    }

    public ActivityIssueImagesBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageList = (MoreRecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cast to ToolbarIssueImageBindingBinding, which must match the layout named in sIncludes.
        this.toolBarView = (ToolbarIssueImageBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 stays set after this, which is enough to mark the binding pending.
            mDirtyFlags = 0x2L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when own flags are non-zero or the toolbar has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    /**
     * Routes localFieldId 0 to the toolbar handler; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((ToolbarIssueImageBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1 and returns true, which asks the base class for a rebind.
     */
    private boolean onChangeToolBarView(ToolbarIssueImageBindingBinding ToolBarView, int fieldId) {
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

    /**
     * Swaps the flags to zero under the lock, then executes the toolbar's pending bindings; no
     * view here is set directly.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }

    public static ActivityIssueImagesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil, which can attach the result to root when attachToRoot is true.
     */
    public static ActivityIssueImagesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIssueImagesBinding)DataBindingUtil.<ActivityIssueImagesBinding>inflate(inflater, com.raldania.commander.R.layout.activity_issue_images, root, attachToRoot, bindingComponent);
    }
    public static ActivityIssueImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssueImagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_issue_images, null, false), bindingComponent);
    }
    public static ActivityIssueImagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged exactly layout/activity_issue_images_0 is accepted; anything else, null
     * included, throws.
     */
    public static ActivityIssueImagesBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_issue_images_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIssueImagesBinding(bindingComponent, view);
    }
}
