/*
 * Binds the issue content layout, a LinearLayout holding five EditItemView fields and one
 * EditText, so callers can reach those views as public fields. It declares no variables and no
 * expressions, so a binding pass only clears the dirty flag. Construction still follows the usual
 * order: map the views, tag the root and invalidate. The static inflate and bind methods check the
 * root tag before a binding is built.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.common.views.EditItemView;

public class IssueContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 6 and the root takes slot 0; the constructor reads the views back at
        // these indexes, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.issue_title, 1);
        sViewsWithIds.put(R.id.issue_description, 2);
        sViewsWithIds.put(R.id.issue_time, 3);
        sViewsWithIds.put(R.id.issue_status, 4);
        sViewsWithIds.put(R.id.issue_reporter, 5);
        sViewsWithIds.put(R.id.issue_assignee, 6);
    }

    public final EditItemView issueAssignee;
    public final EditText issueDescription;
    public final EditItemView issueReporter;
    public final EditItemView issueStatus;
    public final EditItemView issueTime;
    public final EditItemView issueTitle;
    private final LinearLayout mboundView0;

    /**
     * A single bit 0x1 suffices because the only dirty state is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public IssueContentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no change in a child view marks this binding dirty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.issueAssignee = (EditItemView) bindings[6];
        this.issueDescription = (EditText) bindings[2];
        this.issueReporter = (EditItemView) bindings[5];
        this.issueStatus = (EditItemView) bindings[4];
        this.issueTime = (EditItemView) bindings[3];
        this.issueTitle = (EditItemView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag, so a later bind() on this same view fails the tag
        // check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists here; it is set at construction and cleared by the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is consumed and cleared; with no bound expressions there is nothing more to
            // write, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IssueContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IssueContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.issue_content into root (attaching only if asked) and
        // returns this binding type.
        return (IssueContentBinding)DataBindingUtil.<IssueContentBinding>inflate(inflater, com.raldania.commander.R.layout.issue_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IssueContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IssueContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.issue_content, null, false), bindingComponent);
    }
    @NonNull
    public static IssueContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IssueContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly "layout/issue_content_0", including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/issue_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IssueContentBinding(bindingComponent, view);
    }
}
