/*
 * Binds the create-log form two ways to the MachineLog held by a LogProvider. executeBindings
 * copies the title, content and date strings from the model into the views, and two inverse
 * listeners copy edits in the title and content fields back into the model. setLog replaces the
 * provider and schedules a rebind. The text watchers that carry the inverse listeners are
 * installed only on a full invalidation, and they read mLog at the moment the text changes, so
 * they follow whichever provider is current. The included toolbar binding is invalidated along
 * with this one and runs its own pending bindings at the end of every pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.machinelog.model.LogProvider;
import com.raldania.commander.module.machinelog.model.MachineLog;

public class ActivityCreateLogBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Runs when the content field's text changes. It reads the field's current text and stores it
     * with setContent, but only when both the provider and its data are non-null; otherwise the
     * edit is kept only in the view.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String logContentGetText = TextViewBindingAdapter.getTextString(logContent);
            // Reads the field at callback time rather than capturing it, so an edit made after
            // setLog goes to the new provider's log.
            final LogProvider logData = mLog;
            final boolean logDataJavaLangObjectNull = (logData) != (null);
            if (logDataJavaLangObjectNull) {
                final MachineLog logDataLog = logData.getData();
                final boolean logDataLogJavaLangObjectNull = (logDataLog) != (null);
                if (logDataLogJavaLangObjectNull) {
                    logDataLog.setContent(logContentGetText);
                }
            }
        }
    };
    /**
     * Same write-back as for content, but it sends the title field's text to setTitle; edits to
     * the content field do not reach this listener.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String logTitleGetText = TextViewBindingAdapter.getTextString(logTitle);
            final LogProvider logData = mLog;
            final boolean logDataJavaLangObjectNull = (logData) != (null);
            if (logDataJavaLangObjectNull) {
                final MachineLog logDataLog = logData.getData();
                final boolean logDataLogJavaLangObjectNull = (logDataLog) != (null);
                if (logDataLogJavaLangObjectNull) {
                    logDataLog.setTitle(logTitleGetText);
                }
            }
        }
    };
    /**
     * Bit 1 marks a toolbar change, bit 2 a replaced provider and bit 4 a full invalidate. Only
     * bit 4 installs the text watchers.
     */
    private long mDirtyFlags = -1;
    public final Button createBtn;
    public final EditText logContent;
    public final TextView logContentTip;
    public final TextView logTime;
    public final RelativeLayout logTimeView;
    public final EditText logTitle;
    public final TextView logTitleTip;
    private final LinearLayout rootLayout;
    public final ImageView timeArrow;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    private LogProvider mLog;

    static {
        // Ten slots: root 0, title 1, content 2, date 3, the toolbar include 4, and id-located
        // views 5 to 9 with no bound expressions.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{4}, new int[]{R.layout.toolbar_simple_data_binding});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.log_title_tip, 5);
        viewsWithIds.put(R.id.log_content_tip, 6);
        viewsWithIds.put(R.id.log_time_view, 7);
        viewsWithIds.put(R.id.time_arrow, 8);
        viewsWithIds.put(R.id.create_btn, 9);
    }

    public ActivityCreateLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, ActivityCreateLogBinding.includes, ActivityCreateLogBinding.viewsWithIds);
        this.createBtn = (Button) bindings[9];
        this.logContent = (EditText) bindings[2];
        this.logContent.setTag(null);
        this.logContentTip = (TextView) bindings[6];
        // The date view is bound one way only: no listener writes its text back to the model.
        this.logTime = (TextView) bindings[3];
        this.logTime.setTag(null);
        this.logTimeView = (RelativeLayout) bindings[7];
        this.logTitle = (EditText) bindings[1];
        this.logTitle.setTag(null);
        this.logTitleTip = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeArrow = (ImageView) bindings[8];
        this.toolBarView = ((ToolbarSimpleDataBindingBinding) bindings[4]);
        this.setRootTag(root);
        // The first pass after construction has bit 4 set, so it both fills the texts and attaches
        // the watchers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 resets any other bits; 4 satisfies both the text mask (6) and the
            // watcher mask (4).
            this.mDirtyFlags = 4L;
        }
        this.toolBarView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 21 is the only accepted variable id; any other id returns false and leaves mLog
            // unchanged.
            case 21:
                this.setLog((LogProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLog(LogProvider Log) {
        this.mLog = Log;
        synchronized (this) {
            // Bit 2 refreshes the texts on the next pass without re-adding the watchers, since 4 &
            // 2 = 0.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    public LogProvider getLog() {
        return this.mLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldId1 = false;
        switch (localFieldId) {
            // Local field 0, the toolbar binding, is the only observed field; other ids return
            // false.
            case 0:
                localFieldId1 = this.onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
                break;
        }
        return localFieldId1;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a later setLog or toolbar change
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MachineLog logData = null;
        String logDataLogContent = null;
        final LogProvider log = this.mLog;
        String logDataLogPresentDt = null;
        String logDataLogTitle = null;
        // Example: setLog(p), where p.getData() returns log m, leaves flags at 2; 6 & 2 is
        // non-zero, so m's content, date and title are read. A null provider or null data leaves
        // all three null, which clears the views.
        if ((6L & dirtyFlags) != 0L) {
            if (log != null) {
                logData = log.getData();
            }
            if (logData != null) {
                logDataLogContent = logData.getContent();
                logDataLogPresentDt = logData.getPresent_dt();
                logDataLogTitle = logData.getTitle();
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.logContent, logDataLogContent);
            TextViewBindingAdapter.setText(this.logTime, logDataLogPresentDt);
            TextViewBindingAdapter.setText(this.logTitle, logDataLogTitle);
        }
        // Only a full invalidation (flags containing 4) attaches the watchers. On the first pass
        // the texts above are written before the watchers exist, so that initial fill does not
        // pass through the inverse listeners.
        if ((4L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.logContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentListener);
            TextViewBindingAdapter.setTextWatcher(this.logTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleListener);
        }
        // The toolbar's pending bindings run at the end of every pass, whatever the flags were.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityCreateLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCreateLogBinding>inflate(inflater, R.layout.activity_create_log, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreateLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateLogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and maps the root through
        // bind.
        return bind(inflater.inflate(R.layout.activity_create_log, null, false), bindingComponent);
    }

    public static ActivityCreateLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateLogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted; any other view throws
        // before its children are mapped.
        if (!"layout/activity_create_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateLogBinding(bindingComponent, view);
    }
}
