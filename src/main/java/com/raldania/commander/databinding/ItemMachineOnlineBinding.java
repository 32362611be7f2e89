/*
 * Binds an online machine list item directly to a MachineLib. It shows the machine's name, its
 * device's model and the updated-at time from its online state's base record. After inflate or
 * bind, setMachine or setVariable with id 23 stores the machine and marks bit 0x1 dirty.
 * executeBindings then takes and clears the dirty bits under the instance lock and follows each
 * chain of getters, stopping at its first null link. It finally writes the three texts. The chains
 * are independent, so a missing device still lets the name and time show.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineLib;

public class ItemMachineOnlineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image has an id, in slot 4. Slots 0 to 3 are the root, name, device model and
        // time views.
        sViewsWithIds.put(R.id.machine_img, 4);
    }
    // views
    public final android.widget.TextView machineDeviceModel;
    public final android.widget.ImageView machineImg;
    public final android.widget.TextView machineName;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    // variables
    private MachineLib mMachine;
    // dirty bits: 0x1 machine changed, 0x2 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMachineOnlineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots. The order here must match the layout, since each cast below picks
        // a view by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.machineDeviceModel = (android.widget.TextView) bindings[2];
        this.machineDeviceModel.setTag(null);
        this.machineImg = (android.widget.ImageView) bindings[4];
        this.machineName = (android.widget.TextView) bindings[1];
        this.machineName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-rebind bit alone, which is enough to pass the 0x3
                // test in executeBindings.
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
     * Only id 23 is taken, and it is cast to MachineLib. Other ids return false so the caller can
     * try elsewhere.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 23 :
                    setMachine((MachineLib) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setMachine(MachineLib Machine) {
        this.mMachine = Machine;
        // Only the flag update is locked. The requestRebind that follows defers the view updates
        // to executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public MachineLib getMachine() {
        return mMachine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a concurrent setMachine re-marks
        // the binding instead of being swallowed by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String machineOnlineStateUpdatedAt = null;
        com.raldania.commander.module.machine.model.OnlineState onlineState = null;
        java.lang.String machineDeviceModel = null;
        // Reads the field once, so the whole pass works on one machine even if setMachine runs
        // meanwhile.
        com.raldania.commander.module.machine.model.MachineLib machine = mMachine;
        java.lang.String machineName = null;
        com.raldania.commander.base.BaseModel onlineStateBase = null;
        com.raldania.commander.module.machine.model.Device machineDevice = null;

        // True for a machine change (0x1) or a full rebind (0x2). Both recompute all three texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // The three first-level reads happen only for a non-null machine. With a null
                // machine, every text is set to null.
                if (machine != null) {
                    // read Machine.device
                    machineDevice = machine.getDevice();
                    // read Machine.onlineState
                    onlineState = machine.getOnlineState();
                    // read Machine.machineName
                    machineName = machine.getMachineName();
                }


                if (machineDevice != null) {
                    // read Machine.device.model
                    machineDeviceModel = machineDevice.getModel();
                }
                // Each hop is null-checked. For example, a machine whose online state has a null
                // base still shows its name and model, and only the time text becomes null.
                if (onlineState != null) {
                    // read Machine.onlineState.base
                    onlineStateBase = onlineState.getBase();
                }


                if (onlineStateBase != null) {
                    // read Machine.onlineState.base.updatedAt
                    machineOnlineStateUpdatedAt = onlineStateBase.getUpdated_at();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineDeviceModel, machineDeviceModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineName, machineName);
            // mboundView3 is the slot-3 text view, and it receives the updated-at string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, machineOnlineStateUpdatedAt);
        }
    }
    public static ItemMachineOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMachineOnlineBinding)android.databinding.DataBindingUtil.<ItemMachineOnlineBinding>inflate(inflater, R.layout.item_machine_online, root, attachToRoot, bindingComponent);
    }
    public static ItemMachineOnlineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is detached and its XML layout params are ignored.
     */
    public static ItemMachineOnlineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_machine_online, null, false), bindingComponent);
    }
    public static ItemMachineOnlineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineOnlineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's root tag, null included, is rejected
        // with RuntimeException.
        if (!"layout/item_machine_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineOnlineBinding(bindingComponent, view);
    }
}
