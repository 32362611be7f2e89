/*
 * Binds an upkeep detail screen to an UpkeepProvider: the constructor maps the inflated view tree
 * into fields, setProvider stores the provider and marks it dirty, and executeBindings later reads
 * the provider, its upkeep data and that data's machine, then writes the strings into text views
 * and sets the code view's visibility. A long of dirty bits, read and written while synchronized
 * on the instance, records what must be refreshed. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to the included toolbar binding. The static inflate and bind
 * factories build instances, and bind refuses a root view that lacks the expected layout tag.
 */
package com.raldania.commander.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

import com.raldania.commander.R;

public class ActivityUpkeepDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the toolbar layout included under the view at index 1, whose binding is stored at
     * slot 12 of the 17-slot bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to their slots (13 to 16), so mapBindings
     * can find them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.ImageView imMachine;
    public final android.widget.LinearLayout llInfo;
    public final android.widget.TextView machineCategory;
    public final android.widget.TextView machineCode;
    public final android.widget.TextView machineTitle;
    // views
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout layoutBase;
    /**
     * The mboundView fields are bound text views without an id; each number is the view's slot in
     * the bindings array.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final com.raldania.commander.databinding.ToolbarUpkeepDetailBindingBinding toolBarView;
    public final com.raldania.commander.common.views.EditItemView upkeepIssue;
    public final com.raldania.commander.common.views.EditItemView upkeepWorn;
    // variables
    private com.raldania.commander.module.upkeep.model.UpkeepProvider mProvider;

    static {
        // Slot layout: 0 to 11 are views with bound expressions, 12 is the toolbar include, and 13
        // to 16 are id-only views.
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{
                        "toolbar_upkeep_detail_binding"
                },
                new int[]{
                        12
                },
                new int[]{
                        R.layout.toolbar_upkeep_detail_binding
                }
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_machine, 13);
        sViewsWithIds.put(R.id.ll_info, 14);
        sViewsWithIds.put(R.id.upkeep_worn, 15);
        sViewsWithIds.put(R.id.upkeep_issue, 16);
    }

    public ActivityUpkeepDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The final argument is the number of observed local fields; only field 0, the toolbar
        // binding, is watched (see onFieldChange).
        super(bindingComponent, root, 1);
        // mapBindings walks the root and fills the array by slot index, so each cast below depends
        // on the layout placing that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.imMachine = ((android.widget.ImageView) bindings[13]);
        this.llInfo = ((android.widget.LinearLayout) bindings[14]);
        this.machineCategory = ((android.widget.TextView) bindings[4]);
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.machineCategory.setTag(null);
        this.machineCode = ((android.widget.TextView) bindings[3]);
        this.machineCode.setTag(null);
        this.machineTitle = ((android.widget.TextView) bindings[2]);
        this.machineTitle.setTag(null);
        this.scrollView = ((android.support.v4.widget.NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.layoutBase = ((android.widget.LinearLayout) bindings[1]);
        this.layoutBase.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((android.widget.TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((android.widget.TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((android.widget.TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.toolBarView = ((com.raldania.commander.databinding.ToolbarUpkeepDetailBindingBinding) bindings[12]);
        this.upkeepIssue = ((com.raldania.commander.common.views.EditItemView) bindings[16]);
        this.upkeepWorn = ((com.raldania.commander.common.views.EditItemView) bindings[15]);
        // Links this binding to the root view so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Schedules the first full bind; no text appears until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every bit with 0x4 alone; because executeBindings tests 0x6, that is
            // enough to rewrite all texts even when no provider has been set.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is a separate binding with its own dirty bits, so it must be invalidated on
        // its own.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the toolbar-only bit 0x1, counts as pending; otherwise the
            // answer comes from the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 30 is the one setProvider reports through notifyPropertyChanged. Any other id returns
     * false, and passing a non-UpkeepProvider object under 30 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setProvider((com.raldania.commander.module.upkeep.model.UpkeepProvider) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The provider is stored before bit 0x2 is set, so a rebind that runs after this sees the new
     * value. null is accepted and clears the texts on the next bind. The rebind is requested and
     * is not run inside this call.
     */
    public void setProvider(com.raldania.commander.module.upkeep.model.UpkeepProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public com.raldania.commander.module.upkeep.model.UpkeepProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; returning false for anything else means no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarUpkeepDetailBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarUpkeepDetailBindingBinding ToolBarView, int fieldId) {
        // fieldId 0 means the whole toolbar object changed. It sets only 0x1, which
        // executeBindings does not test, so only the toolbar's own pending bindings are flushed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlanDate = null;
        com.raldania.commander.module.upkeep.model.Upkeep dataData = null;
        com.raldania.commander.module.machine.model.MachineLib dataMachine = null;
        int machineCodeVisibility = 0;
        java.lang.String mileage = null;
        java.lang.String detailReporter = null;
        java.lang.String detailAssignee = null;
        java.lang.String mProviderRemark = null;
        java.lang.String machineCategory = null;
        // mProvider is read once, so every value in this pass comes from the same provider even if
        // setProvider runs meanwhile.
        com.raldania.commander.module.upkeep.model.UpkeepProvider provider = mProvider;
        java.lang.String machineMachineName = null;
        java.lang.String workHours = null;
        java.lang.String machineAssetsCode = null;
        java.lang.String dataName = null;
        boolean providerHasCode = false;

        // 0x6 covers the provider bit (0x2) and the invalidate-all bit (0x4). A toolbar-only
        // change (0x1) skips both the reads and the writes.
        if ((dirtyFlags & 0x6L) != 0) {



            if (provider != null) {
                // read provider.detailReporter
                detailReporter = provider.getDetailReporter();
                // read provider.remark
                mProviderRemark = provider.getRemark();
                // read provider.detailAssignee
                detailAssignee = provider.getDetailAssignee();
                // read provider.data
                dataData = provider.getData();
                // read provider.mileage
                mileage = provider.getMileage();
                // read provider.machineCategory
                machineCategory = provider.getMachineCategory();
                // read provider.workHours
                workHours = provider.getWorkHours();
                // read provider.hasCode
                providerHasCode = provider.hasCode();
            }


            // These bits record which hasCode branch was taken, 0x10 for true and 0x8 for false,
            // in the local copy only.
            if ((dirtyFlags & 0x6L) != 0) {
                if (providerHasCode) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Each level can be null. For example, with data but no machine, the name, remark and
            // plan date show, but the title and code texts are set to null.
            if (dataData != null) {
                // read provider.data.planDate
                dataPlanDate = dataData.getPlanDate();
                // read provider.data.name
                dataName = dataData.getName();
                // read provider.data.machine
                dataMachine = dataData.getMachine();
            }
            // read provider.hasCode ? View.VISIBLE : View.GONE
            machineCodeVisibility = ((providerHasCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if (dataMachine != null) {
                // read provider.data.machine.machineName
                machineMachineName = dataMachine.getMachineName();
                // read provider.data.machine.assetsCode
                machineAssetsCode = dataMachine.getAssetsCode();
            }
        }

        // All eleven texts are written in one pass with the values read above.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.machineCategory, machineCategory);
            TextViewBindingAdapter.setText(this.machineCode, machineAssetsCode);
            this.machineCode.setVisibility(machineCodeVisibility);
            TextViewBindingAdapter.setText(this.machineTitle, machineMachineName);
            TextViewBindingAdapter.setText(this.mboundView10, detailReporter);
            TextViewBindingAdapter.setText(this.mboundView11, detailAssignee);
            TextViewBindingAdapter.setText(this.mboundView5, dataName);
            TextViewBindingAdapter.setText(this.mboundView6, mProviderRemark);
            TextViewBindingAdapter.setText(this.mboundView7, dataPlanDate);
            TextViewBindingAdapter.setText(this.mboundView8, mileage);
            TextViewBindingAdapter.setText(this.mboundView9, workHours);
        }
        // Runs whatever the dirty bits are, so toolbar changes are applied in the same pass as
        // this layout.
        toolBarView.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolBarView
        flag 1 (0x2L): provider
        flag 2 (0x4L): null
        flag 3 (0x8L): provider.hasCode is false
        flag 4 (0x10L): provider.hasCode is true
    flag mapping end*/

    public static ActivityUpkeepDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_upkeep_detail under root, attaching only if
        // attachToRoot is true, and returns the binding for that layout.
        return android.databinding.DataBindingUtil.<com.raldania.commander.databinding.ActivityUpkeepDetailBinding>inflate(inflater, com.raldania.commander.R.layout.activity_upkeep_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpkeepDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_upkeep_detail, null, false), bindingComponent);
    }

    public static ActivityUpkeepDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from a different layout, or one with a null tag, fails here instead of failing
        // later in the slot casts. The message includes the actual tag.
        if (!"layout/activity_upkeep_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpkeepDetailBinding(bindingComponent, view);
    }
}
