/*
 * Connects the inflated activity_issue_discover_time layout to typed fields: a start-time row and
 * an end-time row, each with tip, arrow, text and hint views, a save button, and an included
 * toolbar that has its own binding. The static tables tell mapBindings which array slot each view
 * goes into, and the constructor casts those slots into the fields. The class binds no variables
 * of its own, so its rebinding logic only keeps a dirty-flag word and passes invalidation, pending
 * checks and execution on to the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityIssueDiscoverTimeBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;

    public final ImageView endTimeArrow;

    public final TextView endTimeHint;

    public final TextView endTimeText;

    public final TextView endTimeTip;

    public final RelativeLayout endTimeView;

    public final Button saveBtn;

    public final ImageView startTimeArrow;

    public final TextView startTimeHint;

    public final TextView startTimeText;

    public final TextView startTimeTip;

    public final RelativeLayout startTimeView;

    public final ToolbarSimpleDataBindingBinding toolBarView;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit,
     * so a fresh instance counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: root at 0, the include at 1, and the eleven id-mapped views at 2 through
        // 12; this must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares that the view in slot 0 contains the toolbar include, stored at slot 1 as a
        // child binding rather than a raw view.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_simple_data_binding"},
                new int[]{1},
                new int[]{com.raldania.commander.R.layout.toolbar_simple_data_binding});
        // Each id maps to a slot, so start_time_arrow lands in bindings[4] and end_time_arrow in
        // bindings[9]; a renumbered entry breaks the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.start_time_view, 2);
        sViewsWithIds.put(com.raldania.commander.R.id.start_time_tip, 3);
        sViewsWithIds.put(com.raldania.commander.R.id.start_time_arrow, 4);
        sViewsWithIds.put(com.raldania.commander.R.id.start_time_text, 5);
        sViewsWithIds.put(com.raldania.commander.R.id.start_time_hint, 6);
        sViewsWithIds.put(com.raldania.commander.R.id.end_time_view, 7);
        sViewsWithIds.put(com.raldania.commander.R.id.end_time_tip, 8);
        sViewsWithIds.put(com.raldania.commander.R.id.end_time_arrow, 9);
        sViewsWithIds.put(com.raldania.commander.R.id.end_time_text, 10);
        sViewsWithIds.put(com.raldania.commander.R.id.end_time_hint, 11);
        sViewsWithIds.put(com.raldania.commander.R.id.save_btn, 12);
    }

    public ActivityIssueDiscoverTimeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local field observer, which onFieldChange sees as localFieldId 0 for
        // the toolbar.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the views and the included binding in a 13-entry
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.endTimeArrow = (ImageView) bindings[9];
        this.endTimeHint = (TextView) bindings[11];
        this.endTimeText = (TextView) bindings[10];
        this.endTimeTip = (TextView) bindings[8];
        this.endTimeView = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn = (Button) bindings[12];
        this.startTimeArrow = (ImageView) bindings[4];
        this.startTimeHint = (TextView) bindings[6];
        this.startTimeText = (TextView) bindings[5];
        this.startTimeTip = (TextView) bindings[3];
        this.startTimeView = (RelativeLayout) bindings[2];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; the single 0x2 bit is enough for
            // hasPendingBindings to report true.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolBarView.invalidateAll();
        requestRebind();
    }

    /**
     * True when any own flag is set or the toolbar still has work; the flag read is locked because
     * setters on other threads may change it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field change on the toolbar arrives as fieldId 0; it sets bit 0x1 and returns true so
     * the base class schedules a rebind, while other ids are ignored.
     */
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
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
     * Takes and clears the flags under the lock so changes that arrive mid-pass set fresh bits,
     * then runs the toolbar's pending bindings; no view in this layout is written.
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

    public static ActivityIssueDiscoverTimeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssueDiscoverTimeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIssueDiscoverTimeBinding)DataBindingUtil.<ActivityIssueDiscoverTimeBinding>inflate(inflater, com.raldania.commander.R.layout.activity_issue_discover_time, root, attachToRoot, bindingComponent);
    }
    public static ActivityIssueDiscoverTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssueDiscoverTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_issue_discover_time, null, false), bindingComponent);
    }
    public static ActivityIssueDiscoverTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal layout/activity_issue_discover_time_0 exactly; any other tag, null
     * included, throws a RuntimeException that shows the tag it found.
     */
    public static ActivityIssueDiscoverTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_issue_discover_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIssueDiscoverTimeBinding(bindingComponent, view);
    }
}
