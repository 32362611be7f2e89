/*
 * Binds the track screen: it exposes the map view, the confirm text, the start and end time texts
 * and the included toolbar binding, and fills the two time texts from a MapParamsModel. Setting
 * the model through setVariable or setParamsModel raises bit 0x2 and schedules a rebind.
 * executeBindings then reads the model's start and end dates into the texts and afterwards runs
 * the toolbar's bindings. A toolbar change raises only bit 0x1, which leaves the texts untouched.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_machine_track layout. The paramsModel variable fills the start and end
 * times of the track query.
 */
public class ActivityMachineTrackBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the two time texts 1 and 2 found by binding tag, the toolbar include
        // 3, and the id-mapped views 4 and 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_machine_simple_binding"},
            new int[] {3},
            new int[] {R.layout.toolbar_machine_simple_binding});
        // Views found by id rather than by binding tag; their slots 4 and 5 come after the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_confirm, 4);
        sViewsWithIds.put(R.id.map_view, 5);
    }
    // views
    public final com.baidu.mapapi.map.MapView mapView;
    private final android.widget.LinearLayout mboundView0;
    public final com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding toolBarView;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvStartTime;
    public final android.widget.TextView tvTimeConfirm;
    // variables
    private com.raldania.commander.module.map.model.MapParamsModel mParamsModel;

    public ActivityMachineTrackBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding, which is field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding) bindings[3];
        this.tvEndTime = (android.widget.TextView) bindings[2];
        // Tags are cleared only on views found by binding tag; tvTimeConfirm and mapView were
        // found by id and their tags are left alone.
        this.tvEndTime.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[1];
        this.tvStartTime.setTag(null);
        this.tvTimeConfirm = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; because executeBindings tests mask 0x6, a full
                // refresh also re-reads the params model.
                mDirtyFlags = 0x4L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included toolbar has unexecuted bindings, even if this binding's
        // flags are 0.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 27 is accepted, and it is routed to setParamsModel; a value of
            // another type fails the cast with ClassCastException, and any other id returns false.
            case 27 :
                setParamsModel((com.raldania.commander.module.map.model.MapParamsModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setParamsModel(com.raldania.commander.module.map.model.MapParamsModel ParamsModel) {
        // Stored before the bit is raised, so the pass that the bit triggers reads the new model.
        this.mParamsModel = ParamsModel;
        synchronized(this) {
            // OR keeps other pending bits; for example, a pending toolbar bit 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding that property 27 changed.
        notifyPropertyChanged(27);
        // Schedules the rebind; a null model is accepted and later sets both time texts to null.
        super.requestRebind();
    }
    public com.raldania.commander.module.map.model.MapParamsModel getParamsModel() {
        return mParamsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding ToolBarView, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; other field ids are
        // ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both stay null when the model is null, and the texts are then given null.
        java.lang.String paramsModelEndDate = null;
        java.lang.String paramsModelStartDate = null;
        com.raldania.commander.module.map.model.MapParamsModel paramsModel = mParamsModel;

        // 0x6 combines the model bit 0x2 and the full-refresh bit 0x4. For example, flags of 0x1
        // (toolbar only) give 0x1 & 0x6 = 0 and skip the reads, while flags of 0x3 give 0x2 and
        // read both dates.
        if ((dirtyFlags & 0x6L) != 0) {

                if (paramsModel != null) {
                    // read paramsModel.endDate
                    paramsModelEndDate = paramsModel.getEndDate();
                    // read paramsModel.startDate
                    paramsModelStartDate = paramsModel.getStartDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The same mask gates the writes, so the texts change only in passes that also read
            // the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, paramsModelEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, paramsModelStartDate);
        }
        // The toolbar's bindings run after this layout's texts are set.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent; attachToRoot decides whether the new view is added to
        // it.
        return DataBindingUtil.<ActivityMachineTrackBinding>inflate(inflater, R.layout.activity_machine_track, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineTrackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_machine_track, null, false), bindingComponent);
    }
    public static ActivityMachineTrackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineTrackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_machine_track carries this tag; any other view, including one
        // with a null tag, throws before any cast.
        if (!"layout/activity_machine_track_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineTrackBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): paramsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
