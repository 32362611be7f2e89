/*
 * Binds a machine-analysis row to a MachineRecordProvider and writes only the record's date into
 * tvDate. tvRecord and analysisView are exposed as fields, but nothing here sets their content.
 * setProvider marks the binding dirty and requests a rebind, and executeBindings later reads the
 * record and sets the date. The static inflate and bind methods create instances, and bind accepts
 * only a root tagged for this layout.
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
import com.raldania.commander.module.machinedetail.model.MachineRecord;
import com.raldania.commander.module.machinedetail.model.MachineRecordProvider;
import com.raldania.commander.module.machinedetail.view.AnalysisView;

public class ItemMachineAnalysisBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AnalysisView analysisView;
    /**
     * Bit 1 records a provider change and bit 2 a full invalidation. The mask 3 check in
     * executeBindings reacts to either.
     */
    private long mDirtyFlags;
    private MachineRecordProvider mProvider;
    private final LinearLayout rootLayout;
    public final TextView tvDate;
    public final TextView tvRecord;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_record and analysis_view are found by id into slots 2 and 3. Slot 0 is the root and
        // slot 1 is tvDate.
        sViewsWithIds.put(R.id.tv_record, 2);
        sViewsWithIds.put(R.id.analysis_view, 3);
    }

    public ItemMachineAnalysisBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty, and invalidateAll then sets 2. Either way the first pass
        // writes the date.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.analysisView = (AnalysisView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        // tvRecord keeps its tag, unlike tvDate, because it is found by id and executeBindings
        // never writes it.
        this.tvRecord = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 30 is accepted and cast to MachineRecordProvider. Other ids return false, and a
     * wrongly typed value throws a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 30:
                setProvider((MachineRecordProvider) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setProvider(MachineRecordProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The rebind is queued rather than run at once. executeBindings reads whatever provider is
        // stored when it finally runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public MachineRecordProvider getProvider() {
        return this.mProvider;
    }

    /**
     * Fields inside a MachineRecordProvider are not observed, so a changed record shows up only
     * after setProvider or invalidateAll is called again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during a
            // bind sets a new bit and is handled on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dateDataProvider = null;
        MachineRecord dataProvider = null;
        MachineRecordProvider provider = this.mProvider;
        // A null provider, or a provider whose getData() returns null, leaves the date null. That
        // clears tvDate instead of keeping an old value.
        if ((dirtyFlags & 3) != 0) {
            if (provider != null) {
                dataProvider = provider.getData();
            }
            if (dataProvider != null) {
                dateDataProvider = dataProvider.getDate();
            }
        }
        // The date is written even when null, so a recycled row drops the previous date.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, dateDataProvider);
        }
    }

    public static ItemMachineAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMachineAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMachineAnalysisBinding) DataBindingUtil.inflate(inflater, R.layout.item_machine_analysis, root, attachToRoot, bindingComponent);
    }

    public static ItemMachineAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then checks the tag through bind.
     */
    public static ItemMachineAnalysisBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_machine_analysis, null, false), bindingComponent);
    }

    public static ItemMachineAnalysisBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMachineAnalysisBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match exactly. Otherwise a RuntimeException quoting the actual tag is
        // thrown.
        if ("layout/item_machine_analysis_0".equals(view.getTag())) {
            return new ItemMachineAnalysisBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
