/*
 * Binds the track-search screen, giving typed access to the start and end time texts, the track
 * list and the simple toolbar included inside the app bar. The constructor maps the view tree into
 * a 6-slot array from the static tables, clears the tags on the two untagged containers, attaches
 * itself to the root and invalidates. The layout has no variables, so a rebind pass only resets
 * the dirty flags and runs the toolbar's pending bindings. The toolbar reports changes back
 * through onFieldChange. The static inflate and bind methods build instances, and bind refuses a
 * view whose tag is not this layout's.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityTrackSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) marks a full rebind.
     */
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;
    /**
     * Kept as a field because the app bar holds the include and carries a tag that mapping reads
     * and then clears.
     */
    private final AppBarLayout mboundView1;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final MoreRecyclerView trackList;
    public final TextView tvEndTime;
    public final TextView tvStartTime;

    static {
        // Six slots: 0 is the coordinator root, 1 is the app bar, 2 is the toolbar include, and 3
        // to 5 are the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 1, the app bar, not under the root, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_data_binding"}, new int[]{2}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.track_list, 5);
    }

    public ActivityTrackSearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar include at local id 0.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll sets the value 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Both container views lose their layout tags after mapping. Only the root is then tagged
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[2];
        this.trackList = (MoreRecyclerView) bindings[5];
        this.tvEndTime = (TextView) bindings[4];
        this.tvStartTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit and overwrites any pending single change.
            this.mDirtyFlags = 2;
        }
        // The toolbar's own flags are separate, so it is invalidated explicitly before the pass is
        // scheduled.
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are already zero here, so pending state is whatever the toolbar
        // reports.
        return this.toolBarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        // Field id 0, the whole-object change, sets bit 0 and triggers a rebind; other ids are
        // ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock, so a change arriving mid-pass is kept for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings run after the lock is released.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityTrackSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrackSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTrackSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_track_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityTrackSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrackSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.activity_track_search, null, false), bindingComponent);
    }

    public static ActivityTrackSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrackSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a different or null tag throws instead of binding.
        if ("layout/activity_track_search_0".equals(view.getTag())) {
            return new ActivityTrackSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
