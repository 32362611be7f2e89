/*
 * Binds the activity_network_info screen to two variables, an online flag and an
 * OnlineInfoProvider, plus the included toolbar binding. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags and
 * reruns only the parts whose bits are set. The online flag chooses the status color, the network
 * icon and which of two views is shown. The provider supplies two status texts and an OnlineInfo
 * record whose fields and SIM card flow values fill the detail texts. A null at any step leaves
 * the texts that depend on it set to null.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.BR;
import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.OnlineInfoProvider;

public class ActivityNetworkInfoBinding extends ViewDataBinding {

    /**
     * Twenty-two slots: views 0 to 14 are found by binding tags, slot 15 holds the toolbar
     * binding, and 16 to 21 are found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is included inside the LinearLayout in slot 1, not directly under the root,
        // and its binding lands in slot 15.
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_data_binding"}, new int[]{15},
                new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds.put(R.id.state_view, 16);
        sViewsWithIds.put(R.id.last_location_title, 17);
        sViewsWithIds.put(R.id.rl_bind_device, 18);
        sViewsWithIds.put(R.id.tv_device_status, 19);
        sViewsWithIds.put(R.id.tv_online_records, 20);
        sViewsWithIds.put(R.id.tv_bind_device, 21);
    }

    /**
     * 最近位置
     */
    public final TextView lastLocationTitle;
    /**
     * Shows the provider's status text, colored worn_green_color when online and upkeep_overdue
     * when not.
     */
    public final TextView machineOnline;
    /**
     * A primitive, so it reads as false until setOnline is called.
     */
    private boolean mOnline;
    /**
     * May stay null, in which case executeBindings sets every provider-driven text to null.
     */
    private OnlineInfoProvider mProvider;
    private final NestedScrollView boundView0;
    private final LinearLayout boundView1;
    private final TextView boundView10;
    private final TextView boundView11;
    private final TextView boundView13;
    private final TextView boundView14;
    private final ImageView boundView3;
    private final LinearLayout boundView5;
    private final TextView boundView6;
    private final TextView boundView7;
    private final TextView boundView8;
    private final TextView boundView9;
    /**
     * 绑定新设备
     */
    public final RelativeLayout rlBindDevice;
    public final RelativeLayout stateView;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * 绑定新设备
     */
    public final TextView tvBindDevice;
    /**
     * 设备状态
     */
    public final TextView tvDeviceStatus;
    /**
     * 上线记录
     */
    public final TextView tvOnlineRecords;
    /**
     * SIM 卡状态
     */
    public final TextView tvSimStatus;
    public final TextView tvUnbindTip;
    /**
     * Bit 0x1 is a toolbar change, 0x2 the online flag, 0x4 the provider and 0x8 a full
     * invalidation. All bits start set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityNetworkInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved: the toolbar binding, seen as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.lastLocationTitle = (android.widget.TextView) bindings[17];
        this.machineOnline = (android.widget.TextView) bindings[2];
        this.machineOnline.setTag(null);
        this.boundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView3 = (android.widget.ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        this.rlBindDevice = (android.widget.RelativeLayout) bindings[18];
        // Slots 16 to 21 were found by id, so no tag is cleared for them.
        this.stateView = (android.widget.RelativeLayout) bindings[16];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[15];
        this.tvBindDevice = (android.widget.TextView) bindings[21];
        this.tvDeviceStatus = (android.widget.TextView) bindings[19];
        this.tvOnlineRecords = (android.widget.TextView) bindings[20];
        this.tvSimStatus = (android.widget.TextView) bindings[12];
        this.tvSimStatus.setTag(null);
        this.tvUnbindTip = (android.widget.TextView) bindings[4];
        this.tvUnbindTip.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityNetworkInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetworkInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag and makes bind throw.
        if ("layout/activity_network_info_0".equals(view.getTag()))
            return new ActivityNetworkInfoBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityNetworkInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetworkInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_network_info, null, false), bindingComponent);
    }

    public static ActivityNetworkInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetworkInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNetworkInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_network_info, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks that executeBindings tests (0xa and 0xc), so a full
            // invalidation redraws the online part and the provider part together.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its bindings rerun when this pass flushes it at the
        // end.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; the toolbar is asked only when they are all
        // clear.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the last value passed to setOnline, even if no pass has drawn it yet.
     */
    public boolean getOnline() {
        return mOnline;
    }

    /**
     * The value is stored before the lock is taken; only the flag update is synchronized.
     */
    public void setOnline(boolean Online) {
        this.mOnline = Online;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the change, then a pass is scheduled. Nothing
        // changes on screen until that pass runs.
        notifyPropertyChanged(com.raldania.commander.BR.online);
        super.requestRebind();
    }

    public OnlineInfoProvider getProvider() {
        return mProvider;
    }

    public void setProvider(OnlineInfoProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            // Bit 0x4 reaches only the text views, not the color, the icon or the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.raldania.commander.BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables set by id go through the typed setters, so they mark the same dirty bits.
        switch (variableId) {
            case BR.online:
                // Unboxes the value: a null throws NullPointerException, and a non-Boolean throws
                // ClassCastException.
                setOnline((boolean) variable);
                return true;
            case BR.provider:
                // Any non-null object that is not an OnlineInfoProvider throws ClassCastException;
                // null is accepted.
                setProvider((OnlineInfoProvider) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only a replacement of the toolbar binding as a whole sets bit 0x1; other field ids
            // are ignored.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one value of
        // each.
        boolean online = mOnline;
        int online_boundView5AndroidViewVisibilityGone = 0;
        int online_tvUnbindTipAndroidViewVisibilityVisible = 0;
        android.graphics.drawable.Drawable online_boundView3AndroidDrawableDetailTheNetAndroidDrawableDetailNotTheNet = null;
        int online_machineOnlineAndroidColorWornGreenColorAndroidColorUpkeepOverdue = 0;
        com.raldania.commander.module.machine.model.OnlineInfoProvider provider = mProvider;
        java.lang.String dataIccid = null;
        com.raldania.commander.module.machine.model.SimcardInfo dataSimcardInfo = null;
        java.lang.String providerStatusText = null;
        java.lang.String simcardInfoTotalFlow = null;
        java.lang.String simcardInfoUsedFlow = null;
        java.lang.String dataAddress = null;
        java.lang.String dataOnlineDate = null;
        java.lang.String providerSimCardStatus = null;
        java.lang.String dataPresentTs = null;
        java.lang.String dataDeviceMode = null;
        java.lang.String dataDeviceCode = null;
        com.raldania.commander.module.machine.model.OnlineInfo data = null;

        // 0xa is 0x8 | 0x2, so this block runs after setOnline or invalidateAll. For example,
        // setOnline(true) alone leaves 0x2: this block runs and the provider block (0xc) is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (online) {
                    // These higher bits are set only in the local copy, and record which side of
                    // the online condition was taken.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            if (online) {
                // Online shows the layout in slot 5 and hides the unbind tip; offline does the
                // opposite, so exactly one of the two is visible.
                online_boundView5AndroidViewVisibilityGone = View.VISIBLE;
            } else {
                online_boundView5AndroidViewVisibilityGone = View.GONE;
            }
            if (online) {
                online_tvUnbindTipAndroidViewVisibilityVisible = View.GONE;
            } else {
                online_tvUnbindTipAndroidViewVisibilityVisible = View.VISIBLE;
            }
            if (online) {
                // The icon and the status color are resolved from resources through the view each
                // one is applied to.
                online_boundView3AndroidDrawableDetailTheNetAndroidDrawableDetailNotTheNet = DynamicUtil.getDrawableFromResource(boundView3, R.drawable.detail_the_net);
            } else {
                online_boundView3AndroidDrawableDetailTheNetAndroidDrawableDetailNotTheNet = DynamicUtil.getDrawableFromResource(boundView3, R.drawable.detail_not_the_net);
            }
            if (online) {
                online_machineOnlineAndroidColorWornGreenColorAndroidColorUpkeepOverdue = DynamicUtil.getColorFromResource(machineOnline, R.color.worn_green_color);
            } else {
                online_machineOnlineAndroidColorWornGreenColorAndroidColorUpkeepOverdue = DynamicUtil.getColorFromResource(machineOnline, R.color.upkeep_overdue);
            }
        }
        // 0xc is 0x8 | 0x4, so this block runs after setProvider or invalidateAll. With a null
        // provider, data and both status strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {

            // read provider.data
            data = provider != null ? provider.getData() : null;
            // read provider.simCardStatus()
            providerSimCardStatus = provider != null ? provider.simCardStatus() : null;
            // read provider.statusText()
            providerStatusText = provider != null ? provider.statusText() : null;


            if ((dirtyFlags & 0xcL) != 0) {

                // If data is null, every field below stays null, and so do simcardInfo and both
                // flow values.
                if (data != null) {
                    // read data.iccid
                    dataIccid = data.getIccid();
                    // read data.presentTs
                    dataPresentTs = data.getPresentTs();
                    // read data.simcardInfo
                    dataSimcardInfo = data.getSimcardInfo();
                    // read data.deviceMode
                    dataDeviceMode = data.getDeviceMode();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.deviceCode
                    dataDeviceCode = data.getDeviceCode();
                    // read data.onlineDate
                    dataOnlineDate = data.getOnlineDate();
                }


                if ((dirtyFlags & 0xcL) != 0) {

                    if (dataSimcardInfo != null) {
                        // read data.simcardInfo.usedFlow
                        simcardInfoUsedFlow = dataSimcardInfo.getUsedFlow();
                        // read data.simcardInfo.totalFlow
                        simcardInfoTotalFlow = dataSimcardInfo.getTotalFlow();
                    }
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The texts are written under the same mask as the reads, so a null provider clears
            // every one of these views at once.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineOnline, providerStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, dataDeviceMode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, dataIccid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, simcardInfoTotalFlow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, simcardInfoUsedFlow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, dataOnlineDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, dataPresentTs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, dataAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, dataDeviceCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimStatus, providerSimCardStatus);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applied only when the online bit or a full invalidation is set. A provider change
            // alone keeps the last color, icon and visibility.
            this.machineOnline.setTextColor(online_machineOnlineAndroidColorWornGreenColorAndroidColorUpkeepOverdue);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView3, online_boundView3AndroidDrawableDetailTheNetAndroidDrawableDetailNotTheNet);
            this.boundView5.setVisibility(online_boundView5AndroidViewVisibilityGone);
            this.tvUnbindTip.setVisibility(online_tvUnbindTipAndroidViewVisibilityVisible);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending bindings are
        // flushed together with this screen's.
        this.toolBarView.executePendingBindings();
    }
}
