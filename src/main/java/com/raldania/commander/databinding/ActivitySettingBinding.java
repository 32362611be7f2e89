/*
 * Holds the views of the inflated activity_setting layout: ten id'd rows, switches and text views,
 * plus the included toolbar binding, all as public final fields. The constructor fills them from
 * twelve mapBindings slots and invalidates. A Settings object can be set either directly through
 * setSettins or by id through setVariable; either way it is stored, bit 0x2 is raised, listeners
 * are told, and a rebind is requested. executeBindings then clears every bit under the lock and
 * only forwards to the toolbar, so setting Settings changes no view text here.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the activity_setting layout: the settings rows. The settins variable has no
 * expression in this layout.
 */
public class ActivitySettingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Twelve slots: the root at 0, the toolbar include at 1, and the ten id'd views at 2 through
     * 11.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The toolbar is included inside the root (index 0), and its binding is placed at index 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        // The order of these ids fixes the slot each view occupies, from tenant_view at 2 to
        // setting_login_out at 11; the constructor's casts rely on this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tenant_view, 2);
        sViewsWithIds.put(R.id.tenant_name, 3);
        sViewsWithIds.put(R.id.settin_notify_view, 4);
        sViewsWithIds.put(R.id.setting_noti_swich, 5);
        sViewsWithIds.put(R.id.setting_wifi_view, 6);
        sViewsWithIds.put(R.id.setting_wifi_check, 7);
        sViewsWithIds.put(R.id.setting_clear_view, 8);
        sViewsWithIds.put(R.id.setting_cache_size, 9);
        sViewsWithIds.put(R.id.settings_version, 10);
        sViewsWithIds.put(R.id.setting_login_out, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout settinNotifyView;
    public final android.widget.TextView settingCacheSize;
    public final android.widget.RelativeLayout settingClearView;
    public final android.widget.TextView settingLoginOut;
    public final android.widget.Switch settingNotiSwich;
    public final android.widget.Switch settingWifiCheck;
    public final android.widget.RelativeLayout settingWifiView;
    public final android.widget.TextView settingsVersion;
    public final android.widget.TextView tenantName;
    public final android.widget.RelativeLayout tenantView;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    // variables
    private com.raldania.commander.module.usercenter.model.Settings mSettins;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The toolbar is the only observed local field (id 0); the Settings value is not observed
        // for changes.
        super(bindingComponent, root, 1);
        // Must stay 12 to cover indexes 0 through 11; a wrong view type in any slot throws
        // ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so this view can no longer be passed to bind.
        this.mboundView0.setTag(null);
        this.settinNotifyView = (android.widget.RelativeLayout) bindings[4];
        this.settingCacheSize = (android.widget.TextView) bindings[9];
        this.settingClearView = (android.widget.RelativeLayout) bindings[8];
        this.settingLoginOut = (android.widget.TextView) bindings[11];
        this.settingNotiSwich = (android.widget.Switch) bindings[5];
        this.settingWifiCheck = (android.widget.Switch) bindings[7];
        this.settingWifiView = (android.widget.RelativeLayout) bindings[6];
        this.settingsVersion = (android.widget.TextView) bindings[10];
        this.tenantName = (android.widget.TextView) bindings[3];
        this.tenantView = (android.widget.RelativeLayout) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        // Resets the all-ones initial flags to the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout 0x4 is the full-rebind bit, since 0x1 is the toolbar and 0x2 is
                // settins.
                mDirtyFlags = 0x4L;
        }
        // Marks the toolbar for a full rebind as well.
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
        // A pending toolbar pass keeps this binding reported as pending.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for id 35, which routes to setSettins; every other id leaves state
        // untouched and returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                // A value that is not a Settings throws ClassCastException here, before any field
                // or flag changes; null passes through and is stored.
                setSettins((com.raldania.commander.module.usercenter.model.Settings) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSettins(com.raldania.commander.module.usercenter.model.Settings Settins) {
        // Stored before the flag is set, so a pass triggered by the flag sees the new value.
        this.mSettins = Settins;
        synchronized(this) {
            // ORs in the settins bit without clearing others; for example 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Tells property callbacks registered on this binding that property 35 changed.
        notifyPropertyChanged(35);
        // Schedules executeBindings, which clears the bits set above.
        super.requestRebind();
    }
    public com.raldania.commander.module.usercenter.model.Settings getSettins() {
        // Returns the last value passed to setSettins or setVariable(35, ...), or null if none was
        // ever set.
        return mSettins;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Only field id 0 raises bit 0x1 and returns true; all other field ids are ignored.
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
        // Takes and zeroes the flags atomically, so a setSettins call during the pass sets a fresh
        // bit that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar is brought up to date; no setting view is written here.
        toolBarView.executePendingBindings();
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the caller adds the root to a hierarchy
        // itself.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged "layout/activity_setting_0"; anything else throws
        // RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): settins
        flag 2 (0x4L): null
    flag mapping end*/
}
