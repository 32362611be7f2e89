/*
 * Binds the machine location screen to a MachineDetailProvider and a showInfo flag, and embeds a
 * toolbar binding for an included layout. setProvider, setShowInfo and invalidateAll set separate
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then
 * refreshes only the groups of views whose inputs changed: provider text and visibility in one
 * group, info-panel visibility in the other. Every pass ends by flushing the toolbar binding.
 * invalidateAll and hasPendingBindings also pass through to the toolbar, so the two bindings are
 * refreshed and queried together.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.raldania.commander.R;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineDetailProvider;
import com.raldania.commander.module.machine.model.MachineLib;

public class LocationContentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots in total: slots 0 to 12 are views with bound expressions, slot 13 is
        // the included toolbar, and slots 14 to 26 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits under the root (index 0). Its binding is created from the toolbar
        // layout and placed in slot 13, which the constructor casts to
        // ToolbarSimpleDataBindingBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {13},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        // Maps each plain view id to its slot, so views without bound expressions are still
        // exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.edit_view, 14);
        sViewsWithIds.put(com.raldania.commander.R.id.machine_image, 15);
        sViewsWithIds.put(com.raldania.commander.R.id.ll_title, 16);
        sViewsWithIds.put(com.raldania.commander.R.id.tv_fresh, 17);
        sViewsWithIds.put(com.raldania.commander.R.id.tv_track, 18);
        sViewsWithIds.put(com.raldania.commander.R.id.tv_navigation, 19);
        sViewsWithIds.put(com.raldania.commander.R.id.tv_share, 20);
        sViewsWithIds.put(com.raldania.commander.R.id.rl_extend, 21);
        sViewsWithIds.put(com.raldania.commander.R.id.map_view, 22);
        sViewsWithIds.put(com.raldania.commander.R.id.error_view, 23);
        sViewsWithIds.put(com.raldania.commander.R.id.none_view, 24);
        sViewsWithIds.put(com.raldania.commander.R.id.user_location, 25);
        sViewsWithIds.put(com.raldania.commander.R.id.map_type_select, 26);
    }
    // views
    public final EmptyView emptyView;
    public final RelativeLayout editView;
    public final EmptyView errorView;
    public final LinearLayout llInfo;
    public final LinearLayout llTitle;
    public final TextView machineCategory;
    public final TextView machineCode;
    public final ImageView machineImage;
    public final TextView machineName;
    public final TextView machineStatus;
    public final ImageView mapTypeSelect;
    public final MapView mapView;
    private final RelativeLayout mboundView0;
    private final TextView mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final View noneView;
    public final RelativeLayout rlExtend;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final TextView tvFresh;
    public final TextView tvNavigation;
    public final TextView tvShare;
    public final TextView tvTrack;
    public final ImageView userLocation;
    // variables
    private MachineDetailProvider mProvider;
    private boolean mShowInfo;

    public LocationContentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of local observable fields. Field 0 is the toolbar binding, which
        // onFieldChange routes to onChangeToolBarView.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Views reached through sViewsWithIds, such as this one, are not tag-cleared; only views
        // that binding expressions write to have their tags cleared below.
        this.editView = (RelativeLayout) bindings[14];
        this.emptyView = (EmptyView) bindings[12];
        this.emptyView.setTag(null);
        this.errorView = (EmptyView) bindings[23];
        this.llInfo = (LinearLayout) bindings[1];
        this.llInfo.setTag(null);
        this.llTitle = (LinearLayout) bindings[16];
        this.machineCategory = (TextView) bindings[5];
        this.machineCategory.setTag(null);
        this.machineCode = (TextView) bindings[4];
        this.machineCode.setTag(null);
        this.machineImage = (ImageView) bindings[15];
        this.machineName = (TextView) bindings[3];
        this.machineName.setTag(null);
        this.machineStatus = (TextView) bindings[2];
        this.machineStatus.setTag(null);
        this.mapTypeSelect = (ImageView) bindings[26];
        this.mapView = (MapView) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noneView = (View) bindings[24];
        this.rlExtend = (RelativeLayout) bindings[21];
        // The toolbar slot holds a binding object rather than a view, which is why it is cast to
        // ToolbarSimpleDataBindingBinding.
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[13];
        this.tvFresh = (TextView) bindings[17];
        this.tvNavigation = (TextView) bindings[19];
        this.tvShare = (TextView) bindings[20];
        this.tvTrack = (TextView) bindings[18];
        this.userLocation = (ImageView) bindings[25];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and is part of both masks in executeBindings
                // (0xa and 0xc), so it forces both view groups to be recomputed.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately for
        // a full refresh to reach it.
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
        // This binding counts as pending when the toolbar still has work, even if its own flags
        // are clear.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 30 takes the provider and id 37 takes the info flag; any other id returns false.
            // A null value for id 37 fails when it is unboxed to boolean.
            case 30 :
                setProvider((MachineDetailProvider) variable);
                break;
            case 37 :
                setShowInfo((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setShowInfo(boolean ShowInfo) {
        this.mShowInfo = ShowInfo;
        synchronized(this) {
            // Bit 0x2 marks showInfo. It belongs only to the 0xa mask, so toggling it refreshes
            // the three info-visibility views without re-reading the provider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public boolean getShowInfo() {
        return mShowInfo;
    }

    public void setProvider(MachineDetailProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // Bit 0x4 marks the provider. It belongs only to the 0xc mask, so a new provider
            // refreshes text and provider-driven visibility but not the info panel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public MachineDetailProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other local field id is ignored and
                // returns false.
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar is handled. It sets bit 0x1 and returns true; other
            // field ids return false and set nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachineDetail providerData = null;
        java.lang.String providerLatLng = null;
        MachineLib providerDataLib = null;
        java.lang.String providerDataAssetsCode = null;
        java.lang.String providerDataLibMachineName = null;
        java.lang.String providerDataLibDeviceModel = null;
        java.lang.String providerMachineCategory = null;
        int showInfoViewGoneVisible = 0;
        int showInfoViewVisibleGone = 0;
        int providerConnectedViewVisibleInvisible = 0;
        int providerHasCodeViewVisibleGone = 0;
        boolean showInfo = mShowInfo;
        boolean providerConnected = false;
        java.lang.String providerLocationTime = null;
        java.lang.String providerLocationAddress = null;
        int providerConnectedViewGoneVisible = 0;
        boolean providerHasCode = false;
        MachineDetailProvider provider = mProvider;

        // Runs when showInfo changed (0x2) or on a full refresh (0x8). For example, showInfo true
        // makes llInfo and mboundView11 visible and hides mboundView10; false reverses all three.
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if(showInfo) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            showInfoViewGoneVisible = showInfo ? View.GONE : View.VISIBLE;
            showInfoViewVisibleGone = showInfo ? View.VISIBLE : View.GONE;
        }
        // Runs when the provider changed (0x4) or on a full refresh (0x8). With a null provider,
        // every string stays null and connected and hasCode stay false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (provider != null) {
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.latLng
                    providerLatLng = provider.getLatLng();
                    // read provider.machineCategory
                    providerMachineCategory = provider.getMachineCategory();
                    // read provider.connected
                    providerConnected = provider.isConnected();
                    // read provider.locationTime
                    providerLocationTime = provider.getLocationTime();
                    // read provider.locationAddress
                    providerLocationAddress = provider.getLocationAddress();
                    // read provider.hasCode
                    providerHasCode = provider.hasCode();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(providerConnected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(providerHasCode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Each level of the provider, data and lib chain is null-checked. A missing
                // MachineDetail or MachineLib leaves the asset code, name and model null, and
                // their text views are cleared.
                if (providerData != null) {
                    // read provider.data.lib
                    providerDataLib = providerData.getLib();
                    // read provider.data.assetsCode
                    providerDataAssetsCode = providerData.getAssetsCode();
                }
            // INVISIBLE rather than GONE keeps the status view's space in the row when the machine
            // is offline.
            providerConnectedViewVisibleInvisible = providerConnected ? View.VISIBLE : View.INVISIBLE;
            // the empty view covers the map while the machine is not connected
            providerConnectedViewGoneVisible = providerConnected ? View.GONE : View.VISIBLE;
            // GONE removes the code view from layout entirely when the machine has no code, so the
            // neighbouring views close the gap.
            providerHasCodeViewVisibleGone = providerHasCode ? View.VISIBLE : View.GONE;
                if (providerDataLib != null) {
                    // read provider.data.lib.machineName
                    providerDataLibMachineName = providerDataLib.getMachineName();
                    // read provider.data.lib.deviceModel
                    providerDataLibDeviceModel = providerDataLib.getDeviceModel();
                }
        }
        // Uses the same 0xc mask as the computation above, so these views are written only in
        // passes where their values were recomputed. A pass triggered by setShowInfo alone leaves
        // them unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyView.setVisibility(providerConnectedViewGoneVisible);
            TextViewBindingAdapter.setText(this.machineCategory, providerMachineCategory);
            TextViewBindingAdapter.setText(this.machineCode, providerDataAssetsCode);
            this.machineCode.setVisibility(providerHasCodeViewVisibleGone);
            TextViewBindingAdapter.setText(this.machineName, providerDataLibMachineName);
            this.machineStatus.setVisibility(providerConnectedViewVisibleInvisible);
            TextViewBindingAdapter.setText(this.mboundView6, providerDataLibDeviceModel);
            TextViewBindingAdapter.setText(this.mboundView7, providerLatLng);
            TextViewBindingAdapter.setText(this.mboundView8, providerLocationTime);
            TextViewBindingAdapter.setText(this.mboundView9, providerLocationAddress);
        }
        // Uses the same 0xa mask as the showInfo computation, so these three views are written
        // only in passes where showInfo changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llInfo.setVisibility(showInfoViewVisibleGone);
            this.mboundView10.setVisibility(showInfoViewGoneVisible);
            this.mboundView11.setVisibility(showInfoViewVisibleGone);
        }
        // Runs on every pass whatever the flags, so any pending toolbar changes are applied within
        // the same frame as this layout's changes.
        this.toolBarView.executePendingBindings();
    }

    public static LocationContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocationContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LocationContentBinding>inflate(inflater, R.layout.location_content, root,
                attachToRoot, bindingComponent);
    }

    public static LocationContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocationContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.location_content, null, false), bindingComponent);
    }

    public static LocationContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here, and its
        // tag is included in the message.
        if (!"layout/location_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationContentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
