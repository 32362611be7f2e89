/*
 * Binds one log entry row to a LogProvider, showing the log title, the log time and the content in
 * three text views under a linear root. setLog and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock, reads the
 * provider and its MachineLog once, and writes the three texts. Instances come from the static
 * inflate and bind methods, which check the root's layout tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.machinelog.model.LogProvider;
import com.raldania.commander.module.machinelog.model.MachineLog;

public class LogItemBinding extends ViewDataBinding {
    
    /**
     * With no includes and no id-only views, mapBindings fills the four slots only with views that
     * bound expressions write to.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    public final TextView logTitle;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private LogProvider mLog;

    public LogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on the slot order: the root at slot 0, the title at slot 1, the
        // time at slot 2 and the content at slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logTitle = (TextView) bindings[1];
        this.logTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no log set yet, all three text views are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Together with the log bit 0x1, it makes up the
                // 0x3 mask tested in executeBindings.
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
        boolean variableSet = true;
        switch(variableId) {
            // Id 21 is the only variable this layout accepts. Other ids return false so the caller
            // knows the value was not taken.
            case 21 :
                setLog((LogProvider) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setLog(LogProvider Log) {
        this.mLog = Log;
        synchronized(this) {
            // Bit 0x1 marks the new log. It is set under the lock because executeBindings reads
            // and clears the flags under that same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public LogProvider getLog() {
        return mLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an existing LogProvider appear only
        // after setLog or invalidateAll is called again.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setLog call during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logLogTime = null;
        java.lang.String logDataTitle = null;
        MachineLog logData = null;
        LogProvider log = mLog;
        java.lang.String logDataContent = null;

        // Either trigger recomputes all three texts. A null log leaves everything null; a log with
        // null data still shows its time but clears the title and content.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (log != null) {
                        // read log.logTime
                        logLogTime = log.getLogTime();
                        // read log.data
                        logData = log.getData();
                    }
                if (logData != null) {
                    // read log.data.content
                    logDataContent = logData.getContent();
                    // read log.data.title
                    logDataTitle = logData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.logTitle, logDataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, logLogTime);
            TextViewBindingAdapter.setText(this.mboundView3, logDataContent);
        }
    }

    public static LogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LogItemBinding>inflate(inflater, R.layout.log_item, root, attachToRoot,
                bindingComponent);
    }

    public static LogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LogItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.log_item, null, false), bindingComponent);
    }

    public static LogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here, and its
        // tag is included in the message.
        if (!"layout/log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LogItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
