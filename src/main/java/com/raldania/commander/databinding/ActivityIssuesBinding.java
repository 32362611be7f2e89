/*
 * Connects the activity_issues layout to its fields: a MoreRecyclerView for issues and two
 * included layouts, an issue toolbar and a search layout, each with its own binding. mapBindings
 * fills a four-slot array guided by the static tables. Because it has two children, the dirty
 * flags use one bit per child plus a full-refresh bit, and invalidation, pending checks and
 * execution go to both children in the same order, toolbar first and search second.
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

public class ActivityIssuesBinding extends ViewDataBinding {

    public final MoreRecyclerView listIssue;

    private final LinearLayout mboundView0;

    public final BindingSearchLayoutBinding searchLayout;

    public final ToolbarIssueDataBindingBinding toolBarIssue;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 is a toolbar change, 0x2 a search-layout change and 0x4 a full invalidation; -1 sets all
     * of them.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: root 0, toolbar 1, search layout 2 and list_issue 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit in the root, and the name, slot and layout arrays are matched by
        // position.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_issue_data_binding", "binding_search_layout"},
                new int[]{1, 2},
                new int[]{com.raldania.commander.R.layout.toolbar_issue_data_binding, com.raldania.commander.R.layout.binding_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.list_issue, 3);
    }

    public ActivityIssuesBinding(DataBindingComponent bindingComponent, View root) {
        // Two observers: localFieldId 0 is the toolbar and 1 the search layout, the order used in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listIssue = (MoreRecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout = (BindingSearchLayoutBinding) bindings[2];
        this.toolBarIssue = (ToolbarIssueDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 on its own, clearing the two child bits, since both children are
            // invalidated right after.
            mDirtyFlags = 0x4L;
        }
        toolBarIssue.invalidateAll();
        searchLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if own flags are set, or if either child reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarIssue.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * For example, a search-layout change arrives as localFieldId 1 with fieldId 0, which sets bit
     * 0x2 and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarIssue((ToolbarIssueDataBindingBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((BindingSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets bit 0x1; any field id other than 0 is ignored.
     */
    private boolean onChangeToolBarIssue(ToolbarIssueDataBindingBinding ToolBarIssue, int fieldId) {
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
    private boolean onChangeSearchLayout(BindingSearchLayoutBinding SearchLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then executes the toolbar's bindings before the search
     * layout's.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarIssue.executePendingBindings();
        searchLayout.executePendingBindings();
    }

    public static ActivityIssuesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssuesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIssuesBinding)DataBindingUtil.<ActivityIssuesBinding>inflate(inflater, com.raldania.commander.R.layout.activity_issues, root, attachToRoot, bindingComponent);
    }
    public static ActivityIssuesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssuesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_issues, null, false), bindingComponent);
    }
    public static ActivityIssuesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must be exactly layout/activity_issues_0, otherwise a RuntimeException names the tag
     * it found.
     */
    public static ActivityIssuesBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_issues_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIssuesBinding(bindingComponent, view);
    }
}
