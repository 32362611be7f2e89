/*
 * Binds the activity_fence_alarm layout to an AlarmProvider for one-way display. setProvider
 * stores the provider and requests a rebind. executeBindings then writes the provider's alarm tip
 * and alarm address, and the created-at time of its MachineAlarm, into three text views. The map
 * view is only located by id and given no data. The included toolbar binding is invalidated,
 * checked and executed alongside this one, and a change in its field 0 marks this binding dirty.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.raldania.commander.R;
import com.raldania.commander.module.alarm.model.AlarmProvider;
import com.raldania.commander.module.alarm.model.MachineAlarm;

public class ActivityFenceAlarmBinding extends ViewDataBinding {
    /**
     * Six slots: 0 root, 1 time label, 2 title, 3 location, 4 toolbar include, and 5 the map view
     * taken from the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    public final MapView mapView;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private AlarmProvider mProvider;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final TextView tvAlarmTitle;
    public final TextView tvLocation;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new provider, and bit 4 a full invalidation. The
     * initial -1 forces a first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{4}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 5);
    }

    public ActivityFenceAlarmBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the included toolbar, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mapView = (MapView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[4];
        this.tvAlarmTitle = (TextView) bindings[2];
        this.tvAlarmTitle.setTag((Object) null);
        this.tvLocation = (TextView) bindings[3];
        this.tvLocation.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation mark. Together with bit 2 from setProvider it forms
            // the mask 6 that gates the text update.
            this.mDirtyFlags = 4;
        }
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here even when this binding's own flags
        // are 0.
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 30 is the provider variable; any other id reports false and changes nothing.
            case 30:
                setProvider((AlarmProvider) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null provider is accepted; the next pass then binds null to all three text views.
     */
    public void setProvider(AlarmProvider provider) {
        this.mProvider = provider;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property observers of variable 30 before scheduling the rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public AlarmProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 of the toolbar marks this binding dirty; other field ids
                    // return false.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change during the pass sets them
            // again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlarmProvider provider = this.mProvider;
        String createdAtAlarmProvid = null;
        String providerAlarmAddress = null;
        String alarmTipProvider = null;
        MachineAlarm alarmProvider = null;
        if ((dirtyFlags & 6) != 0) {
            if (provider != null) {
                providerAlarmAddress = provider.alarmAddress();
                alarmTipProvider = provider.getAlarmTip();
                alarmProvider = provider.getAlarm();
            }
            // The alarm is checked on its own, so a provider whose alarm is null still shows its
            // tip and address while the time is bound as null.
            if (alarmProvider != null) {
                createdAtAlarmProvid = alarmProvider.getCreated_at();
            }
        }
        // A toolbar-only change (flags 1) gives 1 & 6 = 0. The text views are then left as they
        // are, and only the include is executed.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, createdAtAlarmProvid);
            TextViewBindingAdapter.setText(this.tvAlarmTitle, alarmTipProvider);
            TextViewBindingAdapter.setText(this.tvLocation, providerAlarmAddress);
        }
        // The include runs its own pending pass as part of this one.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityFenceAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFenceAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFenceAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fence_alarm, root, attachToRoot, bindingComponent);
    }

    public static ActivityFenceAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFenceAlarmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and then checked by bind, instead of going
        // through DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_fence_alarm, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityFenceAlarmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFenceAlarmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag, or none, throws.
        if ("layout/activity_fence_alarm_0".equals(view.getTag())) {
            return new ActivityFenceAlarmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
