/*
 * Binds the address of a MachineDetailProvider, set as variable 23 through setMachine, to the one
 * text view of the machine_detail_map layout. The map and status images are found by id and
 * exposed as public fields; this binding never writes to them. Setters set dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the mask under the lock and then writes the
 * address when either bit was set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineDetailProvider;

public class MachineDetailMapBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 2 and 3 follow the tagged root (0) and the address text (1), which matches the
        // size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_map, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
    }

    public final ImageView ivMap;
    public final ImageView ivStatus;
    public final LinearLayout mapRoot;
    private final TextView addressText;
    private MachineDetailProvider mMachine;
    /**
     * The constructor's invalidateAll replaces this start value with 0x2 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public MachineDetailMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.ivMap = (ImageView) bindings[2];
        // The image views matched by id keep their tags, unlike the tagged root and address text
        // below.
        this.ivStatus = (ImageView) bindings[3];
        this.mapRoot = (LinearLayout) bindings[0];
        this.mapRoot.setTag(null);
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag(null);
        setRootTag(root);
        // The first pass has no machine, so the address text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            // 23 is the id of the machine variable. Any other id returns false, so the caller
            // knows it was not handled here.
            case 23 :
                setMachine((MachineDetailProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMachine(MachineDetailProvider machine) {
        this.mMachine = machine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Listeners of property 23 are told before the rebind is requested, and the address text
        // changes only when executeBindings runs.
        super.requestRebind();
    }
    public MachineDetailProvider getMachine() {
        return mMachine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so only setMachine triggers a
        // refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a setMachine call made during the pass
            // from being lost.
            mDirtyFlags = 0;
        }
        String machineAddress = null;
        MachineDetailProvider machine = mMachine;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null machine leaves machineAddress null, which clears the address text.
                if (machine != null) {
                    // read machine.address
                    machineAddress = machine.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, machineAddress);
        }
    }

    public static MachineDetailMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (MachineDetailMapBinding) DataBindingUtil.inflate(inflater, R.layout.machine_detail_map, root,
                attachToRoot, bindingComponent);
    }

    public static MachineDetailMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.machine_detail_map, null, false), bindingComponent);
    }

    public static MachineDetailMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal layout/machine_detail_map_0. Any other tag, or a null tag,
        // throws a RuntimeException.
        if (!"layout/machine_detail_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MachineDetailMapBinding(bindingComponent, view);
    }
}
