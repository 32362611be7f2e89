/*
 * Binds one map list item's views to a MonitorRealtimeProvider and shows the machine name from the
 * provider's data in the text view at slot 1. The static inflate and bind methods build or wrap
 * the item's view tree, and the constructor maps the views by index and queues a first full
 * rebind. setProvider, or setVariable with id 30, stores the provider and marks bit 0x1 dirty.
 * executeBindings later takes and clears the dirty bits under the instance lock, reads the
 * provider's data and writes the text. A null provider or null data leaves the text null.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.module.monitor.model.MonitorRealtimeProvider;

public class ItemMachineMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 0 and 1, the root
     * and the name text, have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_machine, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    // views
    public final android.widget.ImageView ivMachine;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView tvStatus;
    // variables
    private MonitorRealtimeProvider mProvider;
    // dirty bits: 0x1 provider changed, 0x2 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMachineMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: root layout, name text, machine image and status text. The casts
        // below depend on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivMachine = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried in the layout once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone passes executeBindings' 0x3 test, so
                // every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id. Only 30 is handled; any other id returns false, so the caller
     * knows the variable does not belong to this layout. A value that is not a
     * MonitorRealtimeProvider fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 30 :
                    setProvider((MonitorRealtimeProvider) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * Only the dirty bit is written under the lock; the field itself is not. requestRebind
     * schedules executeBindings rather than running it here.
     */
    public void setProvider(MonitorRealtimeProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public MonitorRealtimeProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means a setter that runs during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String stringJavaLangStringDataMachineName = null;
        com.raldania.commander.module.monitor.model.MonitorRealtime dataProvider = null;
        com.raldania.commander.module.monitor.model.MonitorRealtimeProvider provider = mProvider;

        // Either a provider change or a full rebind recomputes the name. For example, 0x1 & 0x3 =
        // 0x1 and 0x2 & 0x3 = 0x2, and both are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (provider != null) {
                    // read Provider.data
                    dataProvider = provider.getData();
                }


                if (dataProvider != null) {
                    // read Provider.data.machineName
                    stringJavaLangStringDataMachineName = dataProvider.getMachineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name from a missing provider or missing data is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringJavaLangStringDataMachineName);
        }
    }
    public static ItemMachineMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMachineMapBinding)android.databinding.DataBindingUtil.<ItemMachineMapBinding>inflate(inflater, R.layout.item_machine_map, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view is not attached and its root layout params from the XML
     * are dropped.
     */
    public static ItemMachineMapBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineMapBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_machine_map, null, false), bindingComponent);
    }
    public static ItemMachineMapBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineMapBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly this layout's root tag. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/item_machine_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineMapBinding(bindingComponent, view);
    }
}
