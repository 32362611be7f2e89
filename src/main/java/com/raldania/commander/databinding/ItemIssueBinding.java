/*
 * Fills an item_issue row from an IssueSimpleProvider: the issue title, reporter, assignee, find
 * time and state, plus the machine's name, assets code and category. setProvider (or setVariable
 * with id 30) sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings takes the bits under the lock, reads the provider, follows its data to the
 * IssueSimple and then to its MachineLib, and writes every text view. The provider's hasCode flag
 * also decides whether the machine code view is VISIBLE or GONE. Access to mDirtyFlags is
 * synchronized, and the static inflate and bind factories check the layout tag before
 * construction.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ItemIssueBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_machine, 9);
        sViewsWithIds.put(R.id.ll_info, 10);
        // Three views without binding expressions are found by id and placed at slots 9, 10 and
        // 11; slots 0 to 8 come from binding tags.
        sViewsWithIds.put(R.id.status_ball, 11);
    }
    // views
    public final android.widget.ImageView imMachine;
    public final android.widget.LinearLayout llInfo;
    public final android.widget.TextView machineCategory;
    public final android.widget.TextView machineCode;
    public final android.widget.TextView machineTitle;
    private final android.widget.LinearLayout rootLayout;
    public final android.view.View statusBall;
    public final android.widget.TextView tvStatus;
    // variables
    private com.raldania.commander.module.issue.model.IssueSimpleProvider mProvider;

    /**
     * All bits stay set until the constructor's invalidateAll reduces them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemIssueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots in all; each cast below relies on the layout keeping that view type at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imMachine = (android.widget.ImageView) bindings[9];
        this.llInfo = (android.widget.LinearLayout) bindings[10];
        this.machineCategory = (android.widget.TextView) bindings[6];
        this.machineCategory.setTag(null);
        this.machineCode = (android.widget.TextView) bindings[5];
        this.machineCode.setTag(null);
        this.machineTitle = (android.widget.TextView) bindings[4];
        this.machineTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.reporterView = (android.widget.TextView) bindings[2];
        this.reporterView.setTag(null);
        this.assigneeView = (android.widget.TextView) bindings[3];
        this.assigneeView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[7];
        this.timeView.setTag(null);
        // No setTag(null) here: like imMachine and llInfo, this view was found by id rather than
        // by a binding tag.
        this.statusBall = (android.view.View) bindings[11];
        this.tvStatus = (android.widget.TextView) bindings[8];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which is harmless because the 0x3 checks
                // below treat the two bits alike.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 30; any other id returns false, and an object of the wrong type under 30
        // throws a ClassCastException.
        switch (variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.issue.model.IssueSimpleProvider) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.issue.model.IssueSimpleProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 30 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.issue.model.IssueSimpleProvider getProvider() {
        return mProvider;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so provider changes are seen only through
        // setProvider or invalidateAll.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock keeps a setProvider that races with this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int machineCodeVisibility = 0;
        java.lang.String machineCategoryMachineTypesName = null;
        com.raldania.commander.module.issue.model.IssueSimple issueSimple = null;
        com.raldania.commander.module.machine.model.MachineLib machineLib = null;
        java.lang.String issueSimpleState = null;
        java.lang.String machineCodeMachineAssetsCode = null;
        java.lang.String machineTitleMachineMachineName = null;
        java.lang.String issueSimpleTitle = null;
        java.lang.String issueSimpleReporterName = null;
        boolean hasCode = false;
        java.lang.String issueSimpleFindTime = null;
        java.lang.String issueSimpleAssigneeName = null;
        com.raldania.commander.module.issue.model.IssueSimpleProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the provider is null, every string stays null and hasCode stays false, so all
                // texts are cleared and the code view is hidden.
                if (provider != null) {
                    // read provider.data
                    issueSimple = provider.getData();
                    // read provider.machineCategory
                    machineCategoryMachineTypesName = provider.getMachineCategory();
                    // read provider.state
                    issueSimpleState = provider.getState();
                    // read provider.reporter
                    issueSimpleReporterName = provider.getReporter();
                    // read provider.hasCode
                    hasCode = provider.hasCode();
                    // read provider.findTime
                    issueSimpleFindTime = provider.getFindTime();
                    // read provider.assignee
                    issueSimpleAssigneeName = provider.getAssignee();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The machine fields depend on the provider's data: a null data object leaves the
                // issue title, machine name and code null even when the provider itself supplied
                // the reporter, assignee and the rest.
                if (issueSimple != null) {
                    // read data.machine
                    machineLib = issueSimple.getMachine();
                    // read data.title
                    issueSimpleTitle = issueSimple.getTitle();
                }
                // read hasCode ? View.VISIBLE : View.GONE
                machineCodeVisibility = ((hasCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null machine leaves the machine name and assets code null while the issue
                // title can still be set.
                if (machineLib != null) {
                    // read machine.machineName
                    machineTitleMachineMachineName = machineLib.getMachineName();
                    // read machine.assetsCode
                    machineCodeMachineAssetsCode = machineLib.getAssetsCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCategory, machineCategoryMachineTypesName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCode, machineCodeMachineAssetsCode);
            // Visibility is applied in the same pass as the text, so a hidden code view is still
            // given the current code string.
            this.machineCode.setVisibility(machineCodeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitle, machineTitleMachineMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, issueSimpleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reporterView, issueSimpleReporterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeView, issueSimpleAssigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, issueSimpleFindTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, issueSimpleState);
        }
    }
    /**
     * Assigned from slots 1, 2, 3 and 7 in the constructor and used only to receive text in
     * executeBindings.
     */
    private  final android.widget.TextView titleView;
    private  final android.widget.TextView reporterView;
    private  final android.widget.TextView assigneeView;
    private  final android.widget.TextView timeView;

    public static ItemIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemIssueBinding>inflate(inflater, com.raldania.commander.R.layout.item_issue, root, attachToRoot, bindingComponent);
    }
    public static ItemIssueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the same tag check as bind.
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_issue, null, false), bindingComponent);
    }
    public static ItemIssueBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_issue passes; any other tag, or none, throws a
        // RuntimeException showing the tag.
        if (!"layout/item_issue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIssueBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
