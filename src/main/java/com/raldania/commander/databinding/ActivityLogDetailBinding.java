/*
 * Binds the activity_log_detail layout to a log provider and shows its fields in five text views.
 * setLog stores the provider, raises flag 0x2 and requests a rebind. executeBindings then walks
 * provider to data to user, reading the log time, date, title, content and the user's real name,
 * and sets each text view. A null at any link leaves the values further down the chain null, and
 * those views are set to null text. The included toolbar binding is invalidated with this one and
 * flushed at the end of every pass.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityLogDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, logName 1, logDate 2, logTitle 3, two unnamed text views 4 and 5,
        // toolbar binding 6, image 7; the toolbar include is placed under the root and fills slot
        // 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_log_data_binding"},
            new int[] {6},
            new int[] {com.raldania.commander.R.layout.toolbar_log_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is looked up by id; the text views are found through their layout tags.
        sViewsWithIds.put(com.raldania.commander.R.id.log_image, 7);
    }
    // views
    public final android.widget.TextView logDate;
    public final android.widget.ImageView logImage;
    public final android.widget.TextView logName;
    public final android.widget.TextView logTitle;
    public final com.raldania.commander.databinding.ToolbarLogDataBindingBinding toolBarView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.raldania.commander.module.machinelog.model.LogProvider mLog;

    public ActivityLogDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.logDate = (android.widget.TextView) bindings[2];
        // Each view that takes an expression has its tag cleared once it is mapped; the image,
        // found by id, is left as it is.
        this.logDate.setTag(null);
        this.logImage = (android.widget.ImageView) bindings[7];
        this.logName = (android.widget.TextView) bindings[1];
        this.logName.setTag(null);
        this.logTitle = (android.widget.TextView) bindings[3];
        this.logTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarLogDataBindingBinding) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit is flag 2 (0x4), inside the 0x6 mask, so the next pass
                // reads the log even if it is still null.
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
        // Pending toolbar work is enough to return true.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // Variable id 21 matches the id passed to notifyPropertyChanged in setLog; every
                // other id returns false.
                case 21: {
                    setLog((com.raldania.commander.module.machinelog.model.LogProvider) variable);
                    variableSet= true;
                    break;
                }
                default:
                {
                    variableSet = false;
                }
                break;
            }
        return variableSet;
    }

    public void setLog(com.raldania.commander.module.machinelog.model.LogProvider Log) {
        this.mLog = Log;
        synchronized(this) {
            // Flag 1 (0x2) marks the log as changed, and it is set under the same lock
            // executeBindings takes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.raldania.commander.module.machinelog.model.LogProvider getLog() {
        return mLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarLogDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarLogDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change sets only flag 0x1; since 0x1 & 0x6 = 0, the next pass
                        // skips the log reads and only flushes the toolbar.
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
        // The flags are copied and cleared together, so a setLog call during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLogRealNameUser = null;
        java.lang.String dataLogUpdated_at = null;
        java.lang.String logLogTime = null;
        com.raldania.commander.module.machinelog.model.LogProvider log = mLog;
        java.lang.String dataLogContent = null;
        com.raldania.commander.module.machinelog.model.LogUser dataLogUser = null;
        com.raldania.commander.module.machinelog.model.MachineLog dataLog = null;
        java.lang.String dataLogTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // The log time is read straight from the provider, so it still shows when
                // getData() returns null.
                if (log != null) {
                    // read log.logTime
                    logLogTime = log.getLogTime();
                    // read log.data
                    dataLog = log.getData();
                }


                // Example: a log whose data is null leaves the date, title, content and name null,
                // so only the view in slot 4 shows text.
                if (dataLog != null) {
                    // read log.data.user
                    dataLogUser = dataLog.getUser();
                    // read log.data.updated_at
                    dataLogUpdated_at = dataLog.getUpdated_at();
                    // read log.data.content
                    dataLogContent = dataLog.getContent();
                    // read log.data.title
                    dataLogTitle = dataLog.getTitle();
                }


                // The real name is one link further down; a missing user blanks only logName.
                if (dataLogUser != null) {
                    // read log.data.user.real_name
                    dataLogRealNameUser = dataLogUser.getReal_name();
                }
        }
        // Same mask as the reads above, so views are written only when the log or invalidate-all
        // bit was set.
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.logDate, dataLogUpdated_at);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.logName, dataLogRealNameUser);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.logTitle, dataLogTitle);
                // Slot 4 shows the provider's log time and slot 5 the data's content.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, logLogTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataLogContent);
        }
        // Flushed on every pass, including passes that only the toolbar triggered.
        toolBarView.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): log
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityLogDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLogDetailBinding>inflate(inflater, com.raldania.commander.R.layout.activity_log_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityLogDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A parentless inflate still goes through bind and its tag check.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_log_detail, null, false), bindingComponent);
    }
    public static ActivityLogDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException, so no binding is built on the
        // wrong layout.
        if (!"layout/activity_log_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogDetailBinding(bindingComponent, view);
    }
}
