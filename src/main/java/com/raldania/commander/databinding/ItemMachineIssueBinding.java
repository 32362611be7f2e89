/*
 * Binds one issue row to an IssueSimpleProvider. setProvider sets a dirty bit and queues a rebind.
 * executeBindings then reads the state, reporter, find time and assignee from the provider, plus
 * the title and upkeep flag from provider.data. It writes five TextViews and picks a checked or
 * unchecked drawable for ivSelect. The flag mask is read and cleared under the instance lock, so
 * changes made between passes are merged into one update.
 */
package com.raldania.commander.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.issue.model.IssueSimpleProvider;

public class ItemMachineIssueBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // status_ball is found by id and stored in slot 7. It is exposed as a field but receives
        // no bound value.
        sViewsWithIds.put(R.id.status_ball, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.view.View statusBall;
    @NonNull
    public final android.widget.TextView tvStatus;
    // variables
    @Nullable
    private IssueSimpleProvider mProvider;

    /**
     * Setter bit 0x1, invalidate bit 0x2. The initial -1 counts as pending until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public ItemMachineIssueBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: indices 0 to 6 are tagged views and index 7 is statusBall, found through
        // the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivSelect = (android.widget.ImageView) bindings[1];
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // statusBall keeps its tag because it was found by id. Every tagged view above has its tag
        // cleared after lookup.
        this.statusBall = (android.view.View) bindings[7];
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x2 satisfies the 0x3 test, so a full rewrite
                // still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 30, cast to IssueSimpleProvider. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 30 :
                setProvider((IssueSimpleProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the lock and the bit is set inside it. Then property 30 is
     * announced and a rebind is queued, so many calls produce one pass using the last provider.
     */
    public void setProvider(@Nullable IssueSimpleProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public IssueSimpleProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (zero in the super call), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setProvider that arrives mid-pass sets a new bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldania.commander.module.issue.model.IssueSimple dataProvider = null;
        android.graphics.drawable.Drawable upkeepIssueDataProvi = null;
        java.lang.String stateProvider = null;
        java.lang.String titleDataProvider = null;
        java.lang.String reporterProvider = null;
        java.lang.String findTimeProvider = null;
        java.lang.String assigneeProvider = null;
        boolean upkeepIssueDataProvi1 = false;
        com.raldania.commander.module.issue.model.IssueSimpleProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {



                // The four text values come straight from the provider, not from provider.data. A
                // null provider leaves them all null and leaves data null too.
                if (provider != null) {
                    // read provider.data
                    dataProvider = provider.getData();
                    // read provider.state
                    stateProvider = provider.getState();
                    // read provider.reporter
                    reporterProvider = provider.getReporter();
                    // read provider.findTime
                    findTimeProvider = provider.getFindTime();
                    // read provider.assignee
                    assigneeProvider = provider.getAssignee();
                }


                // If data is null, the title stays null and the upkeep flag stays false, so the
                // unchecked drawable is chosen.
                if (dataProvider != null) {
                    // read provider.data.title
                    titleDataProvider = dataProvider.getTitle();
                    // read provider.data.upkeepIssue
                    upkeepIssueDataProvi1 = dataProvider.isUpkeepIssue();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(upkeepIssueDataProvi1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read provider.data.upkeepIssue ? @drawable/list_choose : @drawable/list_no_choose
                upkeepIssueDataProvi = upkeepIssueDataProvi1 ? (android.graphics.drawable.Drawable)DynamicUtil.getDrawableFromResource(ivSelect, R.drawable.list_choose) : (android.graphics.drawable.Drawable)DynamicUtil.getDrawableFromResource(ivSelect, R.drawable.list_no_choose);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded through ivSelect's resources on every pass: upkeepIssue true
            // gives list_choose, and false gives list_no_choose. For example, a null provider
            // yields list_no_choose.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, upkeepIssueDataProvi);
            // Unnamed views by slot: slot 2 receives the title, slot 3 the reporter, slot 4 the
            // assignee and slot 5 the find time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleDataProvider);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reporterProvider);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, assigneeProvider);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, findTimeProvider);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, stateProvider);
        }
    }
    public static ItemMachineIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMachineIssueBinding>inflate(inflater, R.layout.item_machine_issue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMachineIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMachineIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then validates the root tag through bind.
    return bind(inflater.inflate(R.layout.item_machine_issue, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMachineIssueBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMachineIssueBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry "layout/item_machine_issue_0", or a RuntimeException names the tag
        // actually found.
        if (!"layout/item_machine_issue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineIssueBinding(bindingComponent, view);
    }
}
