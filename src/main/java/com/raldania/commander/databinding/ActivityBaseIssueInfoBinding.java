/*
 * Binds the activity_base_issue_info layout. It finds the layout's views and two included layouts,
 * keeps a boolean edit variable, and switches several views' visibility from that variable.
 * Setters and child-change callbacks set bits in mDirtyFlags under the object lock and then ask
 * the base class to rebind. executeBindings later takes and clears those bits, applies visibility
 * when the edit bit or the full-rebind bit is set, then runs the included toolbar and
 * issue-content bindings. Instances come from inflate or bind, and the constructor maps the views
 * and then marks everything dirty.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.module.issue.model.IssueProvider;

public class ActivityBaseIssueInfoBinding extends ViewDataBinding {
    /**
     * Twelve binding slots. The static block records that slot 0 (the root) includes the toolbar
     * layout at slot 7, and slot 1 (the body layout) includes the issue content layout at slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps view ids to slots 9 to 11 for views that have ids but no bound expression, so
     * mapBindings can still place them in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{7},
                new int[]{R.layout.toolbar_simple_data_binding});
        sIncludes.setIncludes(1, new String[]{"issue_content"}, new int[]{8}, new int[]{R.layout.issue_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.machine_name, 9);
        sViewsWithIds.put(R.id.tv_image_count, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }

    /**
     * Bits: 0x1 toolbar changed, 0x2 issue content changed, 0x4 edit changed, 0x10 full rebind. It
     * starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btnSave;
    public final android.widget.Button btnSubmit;
    public final android.support.v7.widget.RecyclerView imageList;
    public final com.raldania.commander.databinding.IssueContentBinding issueInfo;
    public final com.raldania.commander.common.views.EditItemView machineName;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout bodyLayout;
    private final android.widget.RelativeLayout imageContainer;
    private final android.view.View divider;
    public final android.widget.LinearLayout saveView;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.widget.TextView tvImageCount;
    // variables
    private boolean mEdit;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setEdit that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean edit = mEdit;

        int editGoneVisible = 0;
        int editVisibleGone = 0;
        // 0x4: edit changed, 0x10: full rebind requested
        if ((dirtyFlags & 0x14L) != 0) {
        if ((dirtyFlags & 0x14L) != 0) {
            if(edit) dirtyFlags |= 0x40L | 0x100L; else dirtyFlags |= 0x20L | 0x80L; }
        // The two visibilities are always opposite. Edit true shows btnSubmit and hides the image
        // list, image container, divider and save view; edit false does the reverse.
        if (edit){
            editGoneVisible = android.view.View.GONE;
            editVisibleGone = android.view.View.VISIBLE;
            }else{
            editGoneVisible = android.view.View.VISIBLE;
            editVisibleGone = android.view.View.GONE;
            }
        }
        // Visibility is only touched when edit changed or a full rebind is due. A change reported
        // only by an included binding (0x1 or 0x2) skips this block and only reaches the child
        // calls below.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnSubmit.setVisibility(editVisibleGone);
            this.imageList.setVisibility(editGoneVisible);
            this.imageContainer.setVisibility(editGoneVisible);
            this.divider.setVisibility(editGoneVisible);
            this.saveView.setVisibility(editGoneVisible);
        }
        // The included bindings are flushed after this binding's own views on every pass,
        // whichever bits were set.
        this.toolBarView.executePendingBindings();
        this.issueInfo.executePendingBindings();
    }

    public void setProvider(IssueProvider Provider) {
    }

    public IssueProvider getProvider() {
        return null;
    }

    /**
     * Records the value, sets bit 0x4 and notifies id 9, the same id that setVariable routes to
     * this setter. The views change only on the pass that requestRebind schedules. Example:
     * setEdit(true) leaves flags at 0x4, and the next pass shows btnSubmit and hides the other
     * four views.
     */
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public boolean getEdit() {
        return this.mEdit;
    }

    public ActivityBaseIssueInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: the two included bindings, which are local
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Builds a 12-element array indexed by slot from the view tree, the include table and the
        // id map; each field below reads its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[11];
        this.btnSubmit = (android.widget.Button) bindings[2];
        // Clears the tag that marked this bound view for mapping, now that the view has been
        // placed in the array.
        this.btnSubmit.setTag(null);
        this.imageList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.imageList.setTag(null);
        this.issueInfo = (com.raldania.commander.databinding.IssueContentBinding) bindings[8];
        this.machineName = (com.raldania.commander.common.views.EditItemView) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.imageContainer = (android.widget.RelativeLayout) bindings[3];
        this.imageContainer.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.saveView = (android.widget.LinearLayout) bindings[6];
        this.saveView.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[7];
        this.tvImageCount = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Starting fully dirty makes the first scheduled pass apply the default edit state. With
        // edit false, submit is hidden and the list, container, divider and save views are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x10, which alone
                // passes every check in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so hasPendingBindings and the next pass also cover
        // their bindings.
        toolBarView.invalidateAll();
        issueInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding has bits set, then checks the toolbar, then the issue
        // content.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        if (issueInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids this layout declares, so callers can tell whether the variable
        // applied. Id 9 unboxes the value, so passing null there throws.
        switch(variableId) {
        case 30 :
            return true;
        case 9 :
            setEdit((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar and 1 is the issue content, matching the field count passed to
        // the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
            case 1 :
                return onChangeIssueInfo((com.raldania.commander.databinding.IssueContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole toolbar as changed. Bit 0x1 only leads to a pass that
            // flushes the children, and the true result lets the base class schedule it. Other
            // field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIssueInfo(com.raldania.commander.databinding.IssueContentBinding IssueInfo, int fieldId) {
        switch (fieldId) {
            // Same as the toolbar handler, but sets bit 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ActivityBaseIssueInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseIssueInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBaseIssueInfoBinding)android.databinding.DataBindingUtil.<ActivityBaseIssueInfoBinding>inflate(inflater, com.raldania.commander.R.layout.activity_base_issue_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseIssueInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseIssueInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_base_issue_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseIssueInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseIssueInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_base_issue_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseIssueInfoBinding(bindingComponent, view);
    }
}
