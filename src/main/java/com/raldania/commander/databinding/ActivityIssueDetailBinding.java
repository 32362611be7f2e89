/*
 * Presents one issue: it pulls strings and nested objects from an IssueProvider and pushes them
 * into ten text views, and it shows or hides the machine code. setProvider or invalidateAll sets
 * bits in the lock-guarded mDirtyFlags and requests a rebind. executeBindings then snapshots the
 * flags and recomputes every provider-derived value when bit 0x2 or 0x4 is set. It walks
 * provider.data.issue.machine with a null check at each step, applies the results, and finally
 * flushes the included issue toolbar binding. Bit 0x1 tracks that toolbar.
 */
package com.raldania.commander.databinding;

import com.raldania.commander.R;

public class ActivityIssueDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The toolbar include lives under slot 1, the content LinearLayout, and is
        // stored at 11, not under the root NestedScrollView at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_issue_detail_binding"},
            new int[] {11},
            new int[] {R.layout.toolbar_issue_detail_binding});
        // These four views have no binding expressions or tags, so they are found by id into slots
        // 12 to 15. Slots 2 to 10 are the expression-bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_machine, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.issue_images, 14);
        sViewsWithIds.put(R.id.issue_files, 15);
    }
    // views
    public final android.widget.ImageView imMachine;
    public final com.raldania.commander.common.views.EditItemView issueFiles;
    public final com.raldania.commander.common.views.EditItemView issueImages;
    public final android.widget.LinearLayout llInfo;
    public final android.widget.TextView machineCategory;
    public final android.widget.TextView machineCode;
    public final android.widget.TextView machineTitle;
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView assigneeView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView descriptionView;
    private final android.widget.TextView findTimeView;
    private final android.widget.TextView stateView;
    private final android.widget.TextView reporterView;
    public final com.raldania.commander.databinding.ToolbarIssueDetailBindingBinding toolBarView;
    // variables
    private com.raldania.commander.module.issue.model.IssueProvider mProvider;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityIssueDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves observed local field 0 for the toolbar binding. The provider is not
        // observed, so changes inside it only show after setProvider or invalidateAll.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imMachine = (android.widget.ImageView) bindings[12];
        this.issueFiles = (com.raldania.commander.common.views.EditItemView) bindings[15];
        this.issueImages = (com.raldania.commander.common.views.EditItemView) bindings[14];
        this.llInfo = (android.widget.LinearLayout) bindings[13];
        this.machineCategory = (android.widget.TextView) bindings[4];
        // Each expression-bound view has its binding tag cleared once it is captured, which leaves
        // its ordinary tag free.
        this.machineCategory.setTag(null);
        this.machineCode = (android.widget.TextView) bindings[3];
        this.machineCode.setTag(null);
        this.machineTitle = (android.widget.TextView) bindings[2];
        this.machineTitle.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.assigneeView = (android.widget.TextView) bindings[10];
        this.assigneeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[6];
        this.descriptionView.setTag(null);
        this.findTimeView = (android.widget.TextView) bindings[7];
        this.findTimeView.setTag(null);
        this.stateView = (android.widget.TextView) bindings[8];
        this.stateView.setTag(null);
        this.reporterView = (android.widget.TextView) bindings[9];
        this.reporterView.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarIssueDetailBindingBinding) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is one of the two bits in the 0x6 mask that
                // executeBindings tests, so the first pass fills every text view.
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
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 30 is the only id recognised. Any other id, or a non-IssueProvider value that fails
        // the cast, is not applied.
        boolean variableSet = true;
        switch(variableId) {
            // provider variable id
            case 30 :
                setProvider((com.raldania.commander.module.issue.model.IssueProvider) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the provider, sets bit 0x2, notifies listeners of property 30 and schedules a rebind.
     * Values are read only when executeBindings runs, so two calls before a frame cost a single
     * pass that uses the last provider.
     */
    public void setProvider(com.raldania.commander.module.issue.model.IssueProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Returns the stored provider, which is null until setProvider is called.
     */
    public com.raldania.commander.module.issue.model.IssueProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarIssueDetailBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarIssueDetailBindingBinding ToolBarView, int fieldId) {
        // Only field id 0 marks the toolbar bit 0x1. Other ids return false, so they cause no
        // rebind.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setProvider that arrives
            // mid-pass sets bits again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0. If the provider or any link in the chain
        // is null, the views receive null text and the code view becomes GONE.
        java.lang.String providerGetMachineCategory = null;
        com.raldania.commander.module.issue.model.IssueProvider provider = mProvider;
        com.raldania.commander.module.issue.model.IssueSimple providerDataProviderIssue = null;
        java.lang.String providerDescription = null;
        com.raldania.commander.module.issue.model.Issue providerData = null;
        java.lang.String providerDataProviderIssueMachineAssetsCode = null;
        java.lang.String providerState = null;
        java.lang.String providerDataProviderIssueTitle = null;
        int providerHasCodeViewVISIBLEViewGONE = 0;
        java.lang.String providerAssignee = null;
        java.lang.String providerReporter = null;
        boolean providerHasCode = false;
        java.lang.String providerDataProviderIssueMachineMachineName = null;
        com.raldania.commander.module.machine.model.MachineLib providerDataProviderIssueMachine = null;
        java.lang.String providerFindTime = null;

        // The mask 0x6 joins the provider bit 0x2 and the invalidate-all bit 0x4. After
        // setProvider, flags 0x2 & 0x6 = 2, so everything is recomputed. A change only to the
        // toolbar gives 0x1 & 0x6 = 0, so the text is skipped and only the toolbar is flushed.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the provider is null the getters are skipped, and every value keeps its
                // default from above.
                if (provider != null) {
                    // read provider.machineCategory
                    providerGetMachineCategory = provider.getMachineCategory();
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.state
                    providerState = provider.getState();
                    // read provider.description
                    providerDescription = provider.getDescription();
                    // read provider.reporter
                    providerReporter = provider.getReporter();
                    // read provider.hasCode
                    providerHasCode = provider.hasCode();
                    // read provider.findTime
                    providerFindTime = provider.getFindTime();
                    // read provider.assignee
                    providerAssignee = provider.getAssignee();
                }
            // Records which branch the hasCode choice takes in the local flags: 0x10 when the code
            // is shown and 0x8 when it is hidden.
            if((dirtyFlags & 0x6L) != 0) {
                if(providerHasCode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read provider.hasCode ? View.VISIBLE : View.GONE
                providerHasCodeViewVISIBLEViewGONE = ((providerHasCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Each link is read only when its parent is non-null. With data null, issue,
                // title, machine, name and code all stay null.
                if (providerData != null) {
                    // read provider.data.issue
                    providerDataProviderIssue = providerData.getIssue();
                }
                if (providerDataProviderIssue != null) {
                    // read provider.data.issue.title
                    providerDataProviderIssueTitle = providerDataProviderIssue.getTitle();
                    // read provider.data.issue.machine
                    providerDataProviderIssueMachine = providerDataProviderIssue.getMachine();
                }
                // The machine's name feeds machineTitle and its assets code feeds machineCode.
                if (providerDataProviderIssueMachine != null) {
                    // read provider.data.issue.machine.machineName
                    providerDataProviderIssueMachineMachineName = providerDataProviderIssueMachine.getMachineName();
                    // read provider.data.issue.machine.assetsCode
                    providerDataProviderIssueMachineAssetsCode = providerDataProviderIssueMachine.getAssetsCode();
                }
        }
        // The views are written only under the same mask that guarded the reads, so a pass without
        // bit 0x2 or 0x4 leaves their current text alone.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCategory, providerGetMachineCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCode, providerDataProviderIssueMachineAssetsCode);
            // The visibility follows hasCode independently of the text. With hasCode false the
            // assets code is still set, but the view is GONE. With hasCode true it is VISIBLE.
            this.machineCode.setVisibility(providerHasCodeViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitle, providerDataProviderIssueMachineMachineName);
            // Each text is set through the library adapter, which accepts null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeView, providerAssignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, providerDataProviderIssueTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, providerDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.findTimeView, providerFindTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, providerState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reporterView, providerReporter);
        }
        // The toolbar is flushed after the body on every pass, including passes where only bit 0x1
        // was set.
        toolBarView.executePendingBindings();
    }
    public static ActivityIssueDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssueDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIssueDetailBinding>inflate(inflater, R.layout.activity_issue_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityIssueDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssueDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached and then checked by bind against the layout tag.
        return bind(inflater.inflate(R.layout.activity_issue_detail, null, false), bindingComponent);
    }
    public static ActivityIssueDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIssueDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout has this tag. Anything else throws before the
        // sixteen-slot mapping is attempted.
        if (!"layout/activity_issue_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIssueDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): provider
        flag 2 (0x4L): null
        flag 3 (0x8L): provider.hasCode ? View.VISIBLE : View.GONE
        flag 4 (0x10L): provider.hasCode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
