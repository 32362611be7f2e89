/*
 * Locates the views of the upkeep_content layout and exposes them as fields, with no data
 * variables and nothing written to the views. The constructor maps seven id-only views under a
 * LinearLayout root. invalidateAll sets one refresh bit, which executeBindings merely clears.
 * Callers read and fill the EditItemView fields and the remark EditText themselves, and both
 * inflate paths end in the tag check in bind.
 */
package com.raldania.commander.databinding;

import android.view.View;

import com.raldania.commander.R;

public class UpkeepContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All seven child views are found by id only, in slots 1 to 7 in the order title, time,
     * mileage, hours, reporter, assignee, remark.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.upkeep_title, 1);
        sViewsWithIds.put(R.id.upkeep_time, 2);
        sViewsWithIds.put(R.id.upkeep_mileage, 3);
        sViewsWithIds.put(R.id.upkeep_hours, 4);
        sViewsWithIds.put(R.id.upkeep_reporter, 5);
        sViewsWithIds.put(R.id.upkeep_assignee, 6);
        sViewsWithIds.put(R.id.upkeep_remark, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.raldania.commander.common.views.EditItemView upkeepAssignee;
    public final com.raldania.commander.common.views.EditItemView upkeepHours;
    public final com.raldania.commander.common.views.EditItemView upkeepMileage;
    public final android.widget.EditText upkeepRemark;
    public final com.raldania.commander.common.views.EditItemView upkeepReporter;
    public final com.raldania.commander.common.views.EditItemView upkeepTime;
    public final com.raldania.commander.common.views.EditItemView upkeepTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public UpkeepContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root and 1 to 7 come from sViewsWithIds. Only the root's tag is
        // cleared, because the others are found by id rather than by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upkeepAssignee = (com.raldania.commander.common.views.EditItemView) bindings[6];
        this.upkeepHours = (com.raldania.commander.common.views.EditItemView) bindings[4];
        this.upkeepMileage = (com.raldania.commander.common.views.EditItemView) bindings[3];
        this.upkeepRemark = (android.widget.EditText) bindings[7];
        this.upkeepReporter = (com.raldania.commander.common.views.EditItemView) bindings[5];
        this.upkeepTime = (com.raldania.commander.common.views.EditItemView) bindings[2];
        this.upkeepTitle = (com.raldania.commander.common.views.EditItemView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is 0x1, a full refresh; with no variables there is no other bit to
                // set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the bit, and
            // false afterwards unless invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is held, so every id, known or not, reports false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only consumes the pending bit; view content stays whatever the layout or
        // callers set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static UpkeepContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpkeepContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UpkeepContentBinding>inflate(inflater, com.raldania.commander.R.layout.upkeep_content, root, attachToRoot, bindingComponent);
    }
    public static UpkeepContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpkeepContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.upkeep_content, null, false), bindingComponent);
    }
    public static UpkeepContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpkeepContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root tag layout/upkeep_content_0; any other tag or a missing one throws a
        // RuntimeException naming it.
        if (!"layout/upkeep_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpkeepContentBinding(bindingComponent, view);
    }
}
