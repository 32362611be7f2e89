/*
 * Gives the track-map screen typed references to its map, the track radio group and its four
 * buttons, the control icon, the seek bar, the start and end texts and the included simple
 * toolbar. Construction maps the inflated tree once into a 12-slot array laid out by the static
 * tables, tags the root with this binding and marks it dirty. There are no layout variables, so
 * every rebind pass only clears the dirty flags and forwards to the toolbar's binding. That
 * binding signals its changes back through onFieldChange. Callers get an instance from an inflate
 * overload or from bind, which rejects a view that lacks this layout's tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.raldania.commander.R;

public class ActivityTrackMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivControl;
    public final MapView mapView;
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) marks a full rebind. The value 0
     * means this binding itself has nothing left to do.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RadioButton rbTrackCustom;
    public final RadioButton rbTrackThree;
    public final RadioButton rbTrackWeek;
    public final RadioButton rbTrackYestoday;
    public final RadioGroup rgTrack;
    public final SeekBar sbTrack;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final TextView tvEnd;
    public final TextView tvStart;

    static {
        // 12 slots: slot 0 is the root layout, slot 1 is the toolbar include declared under it,
        // and slots 2 to 11 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast on the same index in the constructor, or that
        // cast throws a ClassCastException.
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.rg_track, 3);
        sViewsWithIds.put(R.id.rb_track_custom, 4);
        sViewsWithIds.put(R.id.rb_track_yestoday, 5);
        sViewsWithIds.put(R.id.rb_track_three, 6);
        sViewsWithIds.put(R.id.rb_track_week, 7);
        sViewsWithIds.put(R.id.iv_control, 8);
        sViewsWithIds.put(R.id.sb_track, 9);
        sViewsWithIds.put(R.id.tv_start, 10);
        sViewsWithIds.put(R.id.tv_end, 11);
    }

    public ActivityTrackMapBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar include at local id 0, which onFieldChange routes
        // on.
        super(bindingComponent, root, 1);
        // Starts at -1 so every bit is set before the first invalidateAll.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivControl = (ImageView) bindings[8];
        this.mapView = (MapView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapping, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.rbTrackCustom = (RadioButton) bindings[4];
        this.rbTrackThree = (RadioButton) bindings[6];
        this.rbTrackWeek = (RadioButton) bindings[7];
        this.rbTrackYestoday = (RadioButton) bindings[5];
        this.rgTrack = (RadioGroup) bindings[3];
        this.sbTrack = (SeekBar) bindings[9];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        this.tvEnd = (TextView) bindings[11];
        this.tvStart = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 overwrites any single-change bit, because a full rebind covers it.
            this.mDirtyFlags = 2;
        }
        // Cascades into the include so its separate flags are reset too, then schedules a pass
        // with requestRebind.
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, so the result then comes from the
        // toolbar.
        return this.toolBarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so nothing is accepted.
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
        // Only field id 0, the whole-object change, dirties bit 0 and asks for a rebind. Any other
        // id returns false and changes nothing.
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
            // Resetting under the lock means a change arriving during the pass sets new bits for
            // the next one.
            this.mDirtyFlags = 0;
        }
        // The toolbar binding's pending work runs after the lock is released.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityTrackMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrackMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTrackMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_track_map, root, attachToRoot, bindingComponent);
    }

    public static ActivityTrackMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrackMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so bind sees the layout's own tag on the new root.
        return bind(inflater.inflate(R.layout.activity_track_map, null, false), bindingComponent);
    }

    public static ActivityTrackMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrackMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, ends in the exception below.
        if ("layout/activity_track_map_0".equals(view.getTag())) {
            return new ActivityTrackMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
