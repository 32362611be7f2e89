/*
 * Binds an ActivityLengthProvider to a list-item layout, copying the machine name from its data
 * and its machine state into two text views. Setting the provider or calling invalidateAll records
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and, when either bit is set, reads the provider and pushes both strings
 * into the views. Instances come from the static inflate and bind methods, and bind rejects a root
 * view without the layout's expected tag. The image and chart views are only exposed to callers
 * and are never written here.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ItemActivityLengthChartBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are found by id through this map rather than
     * by binding tag, and land in the slots given here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.machine_image, 3);
        sViewsWithIds.put(R.id.analysis_view, 4);
    }

    public final com.raldania.commander.module.machinedetail.view.AnalysisView analysisView;
    public final android.widget.ImageView machineImage;
    private final android.widget.LinearLayout rootLayout;

    public final android.widget.TextView tvMachineName;
    public final android.widget.TextView tvMachineStatus;
    private com.raldania.commander.module.statistic.model.ActivityLengthProvider mProvider;
    /**
     * Bit 0x1 marks a new provider and bit 0x2 a full invalidation. The starting value -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityLengthChartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 and 2 are the text views found by their binding tags, and 3
        // and 4 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.analysisView = (com.raldania.commander.module.machinedetail.view.AnalysisView) bindings[4];
        this.machineImage = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags that mapBindings used to locate bound views are cleared once they are found; the
        // id-mapped image and chart views are left as they are.
        this.rootLayout.setTag(null);
        this.tvMachineName = (android.widget.TextView) bindings[1];
        this.tvMachineName.setTag(null);
        this.tvMachineStatus = (android.widget.TextView) bindings[2];
        this.tvMachineStatus.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text views are filled even if no provider is ever set;
        // in that case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone still passes
                // the 0x3 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 30 is the only variable id this layout accepts; any other id changes nothing and
            // returns false.
            case 30 :
                setProvider((com.raldania.commander.module.statistic.model.ActivityLengthProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.statistic.model.ActivityLengthProvider Provider) {
        // The field is written before the flag is set and the rebind is requested, so the next
        // executeBindings reads the new provider. Example: after this call mDirtyFlags holds 0x1,
        // and 0x1 & 0x3 is nonzero, so both texts are rewritten.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.statistic.model.ActivityLengthProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so there is nothing to react
        // to and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setProvider that runs after the
        // snapshot keeps its bit set and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerMachineName = null;
        com.raldania.commander.module.statistic.model.ActivityLength providerData = null;
        java.lang.String providerMachineState = null;
        com.raldania.commander.module.statistic.model.ActivityLengthProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null provider or null data leaves the matching strings null, and those nulls
                // are still handed to setText below.
                if (provider != null) {
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.machineState()
                    providerMachineState = provider.machineState();
                }


                if (providerData != null) {
                    // read data.machineName
                    providerMachineName = providerData.getMachineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineName, providerMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineStatus, providerMachineState);
        }
    }

    public static ItemActivityLengthChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityLengthChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActivityLengthChartBinding>inflate(inflater, R.layout.item_activity_length_chart, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and goes through bind, so the layout root must carry the expected
     * tag or bind throws.
     */
    public static ItemActivityLengthChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityLengthChartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activity_length_chart, null, false), bindingComponent);
    }
    public static ItemActivityLengthChartBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityLengthChartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout before the constructor casts its children to
        // this layout's view types.
        if (!"layout/item_activity_length_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityLengthChartBinding(bindingComponent, view);
    }

}
