/*
 * Connects the alarm-check layout to an AlarmProvider. It shows the provider's remarkSize() text
 * and the alarm's check remark, and it writes edits made in the remark field back into the alarm.
 * setProvider and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the provider and pushes the values into
 * the views. On a full invalidation it also installs a text watcher on the remark field, and the
 * included toolbar binding is invalidated and flushed together with this one.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.alarm.model.AlarmProvider;

public class ActivityAlarmCheckBinding extends ViewDataBinding {
    /**
     * Four binding slots match the array that mapBindings fills: the root is slot 0, the two
     * tagged views are slots 1 and 2, and the included toolbar layout goes into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = 
        new ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {3},
            new int[] {R.layout.toolbar_simple_data_binding});
        // Every view this binding keeps is reached by a layout tag or through the include, so no
        // id-only lookup table is needed.
        sViewsWithIds = null;
    }
    // variables
    private AlarmProvider mProvider;
    // views
    public final android.widget.TextView contentSize;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText remark;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * Runs when the remark text changes, once executeBindings has registered it. mProvider is
     * copied to a local so a concurrent setProvider cannot swap it between the null check and the
     * call. If the provider or its alarm is null, the edit is dropped quietly instead of throwing.
     */
    private android.databinding.InverseBindingListener remarkAndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of provider.getAlarm().getCheck_remark()
            //         is provider.getAlarm().setCheck_remark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(remark);
            // localize variables for thread safety
            // provider.getAlarm()
            com.raldania.commander.module.alarm.model.MachineAlarm providerAlarm = null;
            // provider
            com.raldania.commander.module.alarm.model.AlarmProvider provider = mProvider;
            // provider.getAlarm() != null
            boolean providerAlarmJavaLangObjectNull = false;
            // provider != null
            boolean providerJavaLangObjectNull = false;



            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {


                // Reads getAlarm() once and reuses the result, so the null check and the setter
                // act on the same alarm object.
                providerAlarm = provider.getAlarm();

                providerAlarmJavaLangObjectNull = (providerAlarm) != (null);
                if (providerAlarmJavaLangObjectNull) {




                    providerAlarm.setCheck_remark(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    
    /**
     * Bit 0x1 marks a toolbar field change, 0x2 a new provider and 0x4 a full invalidation. The
     * starting value of -1 is replaced by 0x4 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlarmCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields, which is only the toolbar at local field id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and places each tagged or included view at its slot
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentSize = (android.widget.TextView) bindings[2];
        // Clears the layout tag that was used only to locate the view once the view sits in the
        // array.
        this.contentSize.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remark = (android.widget.EditText) bindings[1];
        this.remark.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view and install the remark watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every test in executeBindings matches 0x4, so
                // this single bit stands for everything.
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
                setProvider((com.raldania.commander.module.alarm.model.AlarmProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.alarm.model.AlarmProvider provider) {
        // The field is written outside the lock and only the dirty bit is set inside it, so
        // executeBindings reads whichever provider is current when it runs.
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
        // Only fieldId 0 sets bit 0x1 and reports true. Any other toolbar field change returns
        // false and schedules nothing.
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
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String providerCheckRemark = null;
        java.lang.String providerRemarkSize = null;
        // localize variables for thread safety
        // provider
        com.raldania.commander.module.alarm.model.AlarmProvider provider = mProvider;
        // provider.remarkSize()
        java.lang.String providerRemarkSize_1 = null;
        // provider != null
        boolean providerJavaLangObjectNull = false;
        // provider.getAlarm()
        com.raldania.commander.module.alarm.model.MachineAlarm providerAlarm = null;
        // provider.getAlarm() != null
        boolean providerAlarmJavaLangObjectNull = false;
        // provider.getAlarm().getCheck_remark()
        java.lang.String providerAlarmCheckRemark = null;

        // 0x6 is 0x2 or 0x4. For example, after setProvider alone the flags are 0x2, and 0x2 & 0x6
        // = 2, so the texts refresh; the 0x4 test below then fails, so the watcher is not added
        // again.
        if ((dirtyFlags & 0x6L) != 0) {



                // provider != null
                providerJavaLangObjectNull = (provider) != (null);
            // A null provider leaves both strings null, so both views are cleared.
            if (providerJavaLangObjectNull) {


                    // read provider.remarkSize()
                    providerRemarkSize_1 = provider.remarkSize();
                    // read provider.getAlarm()
                    providerAlarm = provider.getAlarm();


                    // read provider.getAlarm() != null
                    providerAlarmJavaLangObjectNull = (providerAlarm) != (null);
                    if (providerAlarmJavaLangObjectNull) {



                        // read provider.getAlarm().getCheck_remark()
                        providerAlarmCheckRemark = providerAlarm.getCheck_remark();
                    }
                }
                providerRemarkSize = providerRemarkSize_1;
                providerCheckRemark = providerAlarmCheckRemark;
            }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The TextViewBindingAdapter setter skips text that has not changed, which keeps the
            // write-back from the inverse listener from looping into another setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentSize, providerRemarkSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, providerCheckRemark);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on bit 0x4, meaning the constructor or invalidateAll. Only the inverse
            // listener is passed, and the three plain callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkAndroidTextAttrChanged);
        }
        // batch finished
        this.toolBarView.executePendingBindings();
    }

    public static ActivityAlarmCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAlarmCheckBinding)DataBindingUtil.<ActivityAlarmCheckBinding>inflate(inflater, com.raldania.commander.R.layout.activity_alarm_check, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlarmCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmCheckBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_alarm_check, null, false), bindingComponent);
    }
    public static ActivityAlarmCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmCheckBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. Any other tag, including none, throws a
        // RuntimeException instead of building a binding.
        if (!"layout/activity_alarm_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlarmCheckBinding(bindingComponent, view);
    }
}
