/*
 * Binds a selectable machine list item whose only variable, a boolean, switches the visibility of
 * the image in slot 1. setIsSelect, or setVariable with id 19, stores the flag and marks bit 0x1
 * dirty. executeBindings then takes and clears the dirty bits under the instance lock and sets
 * that image VISIBLE for true or GONE for false. The image and text that have ids are exposed to
 * callers but not written here.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;

public class ItemMachineSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image and text with ids take slots 2 and 3. Slot 0 is the root and slot 1 is the
        // selection image.
        sViewsWithIds.put(R.id.iv_machine, 2);
        sViewsWithIds.put(R.id.tv_machine, 3);
    }
    // views
    public final android.widget.ImageView ivMachine;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.TextView tvMachine;
    // variables
    private boolean mIsSelect;
    // dirty bits: 0x1 isSelect changed, 0x2 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMachineSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots. The casts below rely on index 1 being the selection image and
        // index 3 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivMachine = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMachine = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Discards any pending 0x1 in favour of 0x2, which still forces the visibility to
                // be recomputed.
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
            // Id 19 is the only id accepted. Its value must be a non-null Boolean, because it is
            // unboxed when passed to setIsSelect. Other ids return false.
            switch(variableId) {
                case 19 :
                    setIsSelect((Boolean) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        // Only the dirty bit is set under the lock. requestRebind then defers the visibility
        // change to executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public boolean getIsSelect() {
        return mIsSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setIsSelect call during this pass sets a fresh
        // bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isSelectViewGONEViewVISIBLE = 0;
        // localize variables for thread safety
        boolean isSelect = mIsSelect;

        if ((dirtyFlags & 0x3L) != 0) {
            if (isSelect) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
                // true gives View.VISIBLE. false gives View.GONE, which removes the image from
                // layout rather than only hiding it.
                isSelectViewGONEViewVISIBLE = isSelect ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a flag change or a full rebind. After invalidateAll with the default false,
            // the image starts GONE.
            this.mboundView1.setVisibility(isSelectViewGONEViewVISIBLE);
        }
    }
    public static ItemMachineSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMachineSelectBinding)android.databinding.DataBindingUtil.<ItemMachineSelectBinding>inflate(inflater, R.layout.item_machine_select, root, attachToRoot, bindingComponent);
    }
    public static ItemMachineSelectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineSelectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached, and its XML root layout params are not
        // applied.
        return bind(inflater.inflate(R.layout.item_machine_select, null, false), bindingComponent);
    }
    public static ItemMachineSelectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this layout's tag is wrapped; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/item_machine_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineSelectBinding(bindingComponent, view);
    }
}
