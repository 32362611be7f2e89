/*
 * Binds one alarm list row to an AlarmProvider: the row shows the alarm's type name, creation time
 * and address, and a check button whose clickability, background, text colour and label follow the
 * provider's checked state. setProvider, or setVariable with id 30, stores the provider, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the provider and its alarm once
 * and pushes every value to the views in one block. There are no observed fields, so only
 * setProvider and invalidateAll trigger a rebind. Instances come from the inflate overloads or
 * from bind, which checks the root's tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.alarm.model.AlarmProvider;
import com.raldania.commander.module.alarm.model.MachineAlarm;

public class AlarmItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the status text is found by id (slot 5); it is exposed as a field but no value is
        // bound to it here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_status, 5);
    }
    private final LinearLayout rootLayout;

    public final TextView alarmStatus;

    public final TextView alarmTitle;

    public final TextView checkBtn;

    private final TextView createdAtView;
    private final TextView addressView;

    /**
     * Set through setProvider; it may be null, and executeBindings then shows empty texts with the
     * unchecked button look.
     */
    private AlarmProvider mProvider;
    /**
     * Bit 0x1 marks a new provider and 0x2 a full invalidation; executeBindings works only when
     * one of these two is set.
     */
    private long mDirtyFlags = -1;

    public AlarmItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to handle and changes inside the
        // provider are not tracked; setProvider must be called again to refresh the row.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the title, time, address and check button at 1 to 4 through
        // their binding tags, and the status text at 5 through its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alarmStatus = (TextView) bindings[5];
        this.alarmTitle = (TextView) bindings[1];
        this.alarmTitle.setTag(null);
        this.checkBtn = (TextView) bindings[4];
        this.checkBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createdAtView = (TextView) bindings[2];
        this.createdAtView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 30 is the provider variable; any other id is refused with false and changes nothing.
        switch(variableId) {
            case 30 :
                setProvider((AlarmProvider) variable);
                return true;
        }
        return false;
    }

    public void setProvider(AlarmProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            // The dirty bit is set under the lock before the rebind request, so the pass it
            // schedules sees the new provider.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told that property 30 changed, then a rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public AlarmProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock; the rest of the method reads only the
        // local copy, so a provider set during this pass marks a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null, 0, false) when the provider is null; those
        // defaults are what reach the views.
        Drawable provider_getChecked_drawableFromResourceCheckBtnIGrayLineBgDrawableFromResourceCheckBtnIWhiteLineBg = null;
        java.lang.String provider_getCreated_at = null;
        int provider_getChecked_colorFromResourceCheckBtnDColorColorFromResourceCheckBtnDarkGray = 0;
        java.lang.String provider_getAlarm_alarm_type_name = null;
        boolean providerChecked = false;
        java.lang.String provider_getAlarm_address = null;
        AlarmProvider provider = mProvider;
        boolean providerCheckedCheckBtnIsClickableCheckBtnIsNotClickable = false;
        MachineAlarm providerAlarm = null;
        java.lang.String isCheckedProviderAlarmAlarmStatus1ProviderAlarmAlarmStatus0 = null;

        // 0x3 covers both the provider bit and the invalidation bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null provider, providerChecked stays false and providerAlarm stays null,
                // so the row takes the unchecked look with empty alarm texts.
                if (provider != null) {
                    // read provider.checked
                    providerChecked = provider.isChecked();
                    // read provider.alarm
                    providerAlarm = provider.getAlarm();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(providerChecked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read provider.checked ? @drawable/gray_line_bg : @drawable/white_line_bg
                        provider_getChecked_drawableFromResourceCheckBtnIGrayLineBgDrawableFromResourceCheckBtnIWhiteLineBg = providerChecked ? DynamicUtil.getDrawableFromResource(checkBtn, R.drawable.gray_line_bg) : DynamicUtil.getDrawableFromResource(checkBtn, R.drawable.white_line_bg);
                        // read provider.checked ? @color/b_color : @color/dark_gray
                        provider_getChecked_colorFromResourceCheckBtnDColorColorFromResourceCheckBtnDarkGray = providerChecked ? DynamicUtil.getColorFromResource(checkBtn, R.color.b_color) : DynamicUtil.getColorFromResource(checkBtn, R.color.dark_gray);
                        // read !provider.checked
                        providerCheckedCheckBtnIsClickableCheckBtnIsNotClickable = !providerChecked;
                        // read provider.checked ? @string/alarm_status_checked : @string/alarm_status_unchecked
                        isCheckedProviderAlarmAlarmStatus1ProviderAlarmAlarmStatus0 = providerChecked ? checkBtn.getResources().getString(R.string.alarm_status_checked) : checkBtn.getResources().getString(R.string.alarm_status_unchecked);


                // The three alarm texts are read only when the provider has an alarm; otherwise
                // they stay null.
                if(providerAlarm != null) {

                        // read provider.alarm.created_at
                        provider_getCreated_at = providerAlarm.getCreated_at();
                        // read provider.alarm.alarm_type_name
                        provider_getAlarm_alarm_type_name = providerAlarm.getAlarm_type_name();
                        // read provider.alarm.address
                        provider_getAlarm_address = providerAlarm.getAddress();
                }
        }
        // Every view is set in this one block, so a new provider refreshes the whole row. For
        // example, a checked provider makes the button not clickable, with the gray_line_bg
        // background, the b_color text colour and the alarm_status_checked label; an unchecked one
        // gets the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.alarmTitle, provider_getAlarm_alarm_type_name);
            this.checkBtn.setClickable(providerCheckedCheckBtnIsClickableCheckBtnIsNotClickable);
            ViewBindingAdapter.setBackground(this.checkBtn, provider_getChecked_drawableFromResourceCheckBtnIGrayLineBgDrawableFromResourceCheckBtnIWhiteLineBg);
            this.checkBtn.setTextColor(provider_getChecked_colorFromResourceCheckBtnDColorColorFromResourceCheckBtnDarkGray);
            TextViewBindingAdapter.setText(this.checkBtn, isCheckedProviderAlarmAlarmStatus1ProviderAlarmAlarmStatus0);
            TextViewBindingAdapter.setText(this.createdAtView, provider_getCreated_at);
            TextViewBindingAdapter.setText(this.addressView, provider_getAlarm_address);
        }
    }

    public static AlarmItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AlarmItemBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.alarm_item, null, false), bindingComponent);
    }
    public static AlarmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AlarmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AlarmItemBinding>inflate(inflater, R.layout.alarm_item, root, attachToRoot, bindingComponent);
    }
    public static AlarmItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlarmItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout, or has no tag, throws before any field is
        // set.
        if (!"layout/alarm_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlarmItemBinding(bindingComponent, view);
    }
}
