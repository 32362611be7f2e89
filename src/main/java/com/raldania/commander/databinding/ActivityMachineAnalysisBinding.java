/*
 * Binds the activity_machine_analysis layout, giving typed fields for a time selector, an arrow, a
 * list and an included toolbar binding, plus one layout variable, a MachineRecordProvider. The
 * provider's time is shown in a TextView that has no id. Setting the provider marks flag 0x2 and
 * schedules a rebind, after which executeBindings reads provider.getTime() and pushes the value to
 * that TextView. A change from the included toolbar sets 0x1, which only flushes the toolbar. All
 * flags live in mDirtyFlags and are read and cleared under this object's lock.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineAnalysisBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root at 0, the id-less TextView at 1, the included toolbar at
        // 2, and id-mapped views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {2},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.select_time, 3);
        sViewsWithIds.put(com.raldania.commander.R.id.arrow, 4);
        sViewsWithIds.put(com.raldania.commander.R.id.analysis_list, 5);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView analysisList;
    public final android.widget.ImageView arrow;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Because it has no id, this view is reachable only through slot 1 and is updated only by
     * executeBindings.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.RelativeLayout selectTime;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    // variables
    private com.raldania.commander.module.machinedetail.model.MachineRecordProvider mProvider;

    public ActivityMachineAnalysisBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observed local field 0 for the included toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.analysisList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[5];
        this.arrow = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectTime = (android.widget.RelativeLayout) bindings[3];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout flag. It falls inside the 0x6 mask in executeBindings,
                // so a full invalidate also refreshes the time text.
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
        switch(variableId) {
            // 30 is the provider's variable id, and it matches the id passed to
            // notifyPropertyChanged in setProvider.
            case 30 :
                setProvider((com.raldania.commander.module.machinedetail.model.MachineRecordProvider) variable);
                return true;
        }
        return false;
    }

    public void setProvider(com.raldania.commander.module.machinedetail.model.MachineRecordProvider Provider) {
        // The provider is stored before the flag is set, so the next executeBindings reads the new
        // value. A null provider is accepted and leads to null text.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        // Only a rebind is scheduled here, and the TextView changes when executeBindings runs
        // rather than in this method.
        super.requestRebind();
    }
    public com.raldania.commander.module.machinedetail.model.MachineRecordProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Only field 0 of the toolbar counts as a change. It sets 0x1, which executeBindings never
        // tests, so its only effect is toolBarView.executePendingBindings.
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
        // Snapshots and clears under the lock so that flags set while binding survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerTime = null;
        com.raldania.commander.module.machinedetail.model.MachineRecordProvider provider = mProvider;

        // 0x6 covers the provider flag 0x2 and the full-rebind flag 0x4. For example, after
        // setProvider dirtyFlags is 0x2, and 0x2 & 0x6 is 0x2, so the time is read. After a
        // toolbar-only change it is 0x1, and 0x1 & 0x6 is 0, so the text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if (provider != null) {
                // read provider.time
                providerTime = provider.getTime();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This uses the same mask as the read, so a null provider with a dirty flag passes
            // null instead of skipping the update.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, providerTime);
        }
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityMachineAnalysisBinding) DataBindingUtil.inflate(inflater, R.layout.activity_machine_analysis,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMachineAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineAnalysisBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_machine_analysis, null, false), bindingComponent);
    }

    public static ActivityMachineAnalysisBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineAnalysisBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_machine_analysis carries this tag. Any other view, including
        // this root after binding (its tag is cleared), throws a RuntimeException.
        if (!"layout/activity_machine_analysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineAnalysisBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): provider
        flag 2 (0x4L): null
    flag mapping end*/
}
