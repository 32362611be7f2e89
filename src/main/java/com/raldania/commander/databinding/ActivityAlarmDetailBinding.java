/*
 * Fills the alarm-detail layout from an AlarmProvider, and it only displays data. The title,
 * machine name, dates, address, type explanation, check remark and user's real name come from
 * provider.getAlarm(), while hasRemark() and isChecked() set which remark section and whether the
 * check button are visible. setProvider and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock, gathers every value with null
 * checks at each step, writes them into the views and flushes the included toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.alarm.model.AlarmProvider;

public class ActivityAlarmDetailBinding extends ViewDataBinding {
    /**
     * Sixteen slots: 0 to 12 are tagged views, 13 is the included toolbar, and 14 and 15 are views
     * found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = 
        new ViewDataBinding.IncludedLayouts(16);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {13},
            new int[] {R.layout.toolbar_simple_data_binding});
        // These two views have no bound expressions. They are found by id, so the constructor only
        // reads them and does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_note_img, 14);
        sViewsWithIds.put(R.id.user_image, 15);
    }
    // variables
    private AlarmProvider mProvider;
    // views
    public final android.widget.Button alarmCheck;
    public final android.widget.TextView alarmTitle;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView updatedAtView;
    private final android.widget.TextView checkRemarkView;
    private final android.widget.TextView machineNameView;
    private final android.widget.TextView createdAtView;
    private final android.widget.TextView addressView;
    private final android.widget.TextView typeExplainView;
    private final android.widget.RelativeLayout remarkSection;
    private final android.widget.LinearLayout noRemarkSection;
    public final android.widget.ImageView noNoteImg;
    public final android.widget.TextView remarkEdit;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final android.widget.ImageView userImage;
    public final android.widget.TextView userName;
    
    /**
     * Bit 0x1 marks a toolbar field change, 0x2 a new provider and 0x4 a full invalidation. The
     * starting value of -1 is replaced by 0x4 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlarmDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields, which is only the toolbar at local field id 0.
        super(bindingComponent, root, 1);
        // mapBindings places each view at the slot index given by its layout tag, its include or
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.alarmCheck = (android.widget.Button) bindings[12];
        this.alarmCheck.setTag(null);
        this.alarmTitle = (android.widget.TextView) bindings[1];
        this.alarmTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updatedAtView = (android.widget.TextView) bindings[10];
        this.updatedAtView.setTag(null);
        this.checkRemarkView = (android.widget.TextView) bindings[11];
        this.checkRemarkView.setTag(null);
        this.machineNameView = (android.widget.TextView) bindings[2];
        this.machineNameView.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[3];
        this.createdAtView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.typeExplainView = (android.widget.TextView) bindings[5];
        this.typeExplainView.setTag(null);
        this.remarkSection = (android.widget.RelativeLayout) bindings[7];
        this.remarkSection.setTag(null);
        this.noRemarkSection = (android.widget.LinearLayout) bindings[8];
        this.noRemarkSection.setTag(null);
        // noNoteImg and userImage are only exposed to callers, and executeBindings never sets
        // anything on them.
        this.noNoteImg = (android.widget.ImageView) bindings[14];
        this.remarkEdit = (android.widget.TextView) bindings[6];
        this.remarkEdit.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[13];
        this.userImage = (android.widget.ImageView) bindings[15];
        this.userName = (android.widget.TextView) bindings[9];
        this.userName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because every test in executeBindings matches 0x4.
                mDirtyFlags = 0x4L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means work is pending; otherwise the answer is taken from the
            // toolbar.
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
        boolean variableSet = true;
        // Id 30 is the provider. Any other id returns false, which tells the caller this layout
        // has no such variable.
        switch (variableId) {
            // provider
            case 30 :
                // A value that is not an AlarmProvider fails this cast with a ClassCastException.
                setProvider((com.raldania.commander.module.alarm.model.AlarmProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.alarm.model.AlarmProvider provider) {
        // The field is written outside the lock and only the dirty bit is set inside it.
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the provider changed, then schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.alarm.model.AlarmProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports true. Other toolbar field changes return false.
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
        // The flags are copied and cleared in one locked step, so changes made during binding set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.raldania.commander.module.alarm.model.MachineAlarm providerAlarm = null;
        boolean providerIsChecked = false;
        java.lang.String machineNameViewProviderAlarmMachineName = null;
        boolean providerHasRemark = false;
        int remarkSectionProviderHasRemarkViewGONEViewVISIBLE = 0;
        java.lang.String checkRemarkViewProviderAlarmCheckRemark = null;
        com.raldania.commander.common.user.User providerAlarmUser = null;
        java.lang.String createdAtViewProviderAlarmCreatedAt = null;
        java.lang.String providerAlarmTypeName = null;
        int alarmCheckProviderIsCheckedViewGONEViewVISIBLE = 0;
        // mProvider is read once into a local, so this whole pass works with one provider even if
        // setProvider runs at the same time.
        com.raldania.commander.module.alarm.model.AlarmProvider provider = mProvider;
        java.lang.String providerAlarmUserRealName = null;
        java.lang.String updatedAtViewProviderAlarmUpdatedAt = null;
        java.lang.String addressViewProviderAlarmAddress = null;
        java.lang.String typeExplainViewProviderAlarmTypeExplain = null;
        int noRemarkSectionProviderHasRemarkViewVISIBLEViewGONE = 0;



        // Runs when the provider was set (0x2) or everything was invalidated (0x4). A toolbar-only
        // change (0x1) skips straight to the toolbar flush.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null provider, hasRemark and isChecked stay false and the alarm stays null,
            // so the visibility rules below still produce values.
            if (provider != null) {
                // read provider.hasRemark()
                providerHasRemark = provider.hasRemark();
                // read provider.isChecked()
                providerIsChecked = provider.isChecked();
                // read provider.getAlarm()
                providerAlarm = provider.getAlarm();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(providerHasRemark) {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(providerIsChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read provider.hasRemark() ? View.GONE : View.VISIBLE
                remarkSectionProviderHasRemarkViewGONEViewVISIBLE = ((providerHasRemark) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read provider.hasRemark() ? View.VISIBLE : View.GONE
                noRemarkSectionProviderHasRemarkViewVISIBLEViewGONE = ((providerHasRemark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read provider.isChecked() ? View.GONE : View.VISIBLE
                alarmCheckProviderIsCheckedViewGONEViewVISIBLE = ((providerIsChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A null alarm leaves every text null, so setText clears those views. The user is read
            // only here, so the user-name step below sees null too.
            if (providerAlarm != null) {


                    // read provider.getAlarm().getCreated_at()
                    createdAtViewProviderAlarmCreatedAt = providerAlarm.getCreated_at();
                    // read provider.getAlarm().getMachine_name()
                    machineNameViewProviderAlarmMachineName = providerAlarm.getMachine_name();
                    // read provider.getAlarm().getAlarm_type_name()
                    providerAlarmTypeName = providerAlarm.getAlarm_type_name();
                    // read provider.getAlarm().getUser()
                    providerAlarmUser = providerAlarm.getUser();
                    // read provider.getAlarm().getCheck_remark()
                    checkRemarkViewProviderAlarmCheckRemark = providerAlarm.getCheck_remark();
                    // read provider.getAlarm().getType_explain()
                    typeExplainViewProviderAlarmTypeExplain = providerAlarm.getType_explain();
                    // read provider.getAlarm().getUpdated_at()
                    updatedAtViewProviderAlarmUpdatedAt = providerAlarm.getUpdated_at();
                    // read provider.getAlarm().getAddress()
                    addressViewProviderAlarmAddress = providerAlarm.getAddress();
                }
            // The user name is looked up only when the alarm had a user; otherwise userName is
            // cleared.
            if (providerAlarmUser != null) {


                    // read provider.getAlarm().getUser().getReal_name()
                    providerAlarmUserRealName = providerAlarmUser.getReal_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Worked case: hasRemark true and isChecked false give remarkSection GONE,
            // noRemarkSection and remarkEdit VISIBLE, and alarmCheck VISIBLE. With a null
            // provider, both flags are false, so remarkSection and alarmCheck are VISIBLE while
            // noRemarkSection and remarkEdit are GONE.
            this.alarmCheck.setVisibility(alarmCheckProviderIsCheckedViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTitle, providerAlarmTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updatedAtView, updatedAtViewProviderAlarmUpdatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkRemarkView, checkRemarkViewProviderAlarmCheckRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameView, machineNameViewProviderAlarmMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtView, createdAtViewProviderAlarmCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressViewProviderAlarmAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeExplainView, typeExplainViewProviderAlarmTypeExplain);
            this.remarkSection.setVisibility(remarkSectionProviderHasRemarkViewGONEViewVISIBLE);
            this.noRemarkSection.setVisibility(noRemarkSectionProviderHasRemarkViewVISIBLEViewGONE);
            // remarkEdit reuses the noRemarkSection value, so the two views always appear and
            // disappear together.
            this.remarkEdit.setVisibility(noRemarkSectionProviderHasRemarkViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, providerAlarmUserRealName);
        }
        // batch finished
        this.toolBarView.executePendingBindings();
    }

    public static ActivityAlarmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAlarmDetailBinding)DataBindingUtil.<ActivityAlarmDetailBinding>inflate(inflater, com.raldania.commander.R.layout.activity_alarm_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlarmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_alarm_detail, null, false), bindingComponent);
    }
    public static ActivityAlarmDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. Any other tag, including none, throws a
        // RuntimeException instead of building a binding.
        if (!"layout/activity_alarm_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlarmDetailBinding(bindingComponent, view);
    }
}
