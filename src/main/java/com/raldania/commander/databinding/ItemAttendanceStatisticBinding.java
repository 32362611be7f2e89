/*
 * Binds an AttendanceStatisticProvider to a list-item layout, filling four text views with the
 * machine name from its data, the machine state, and the work-day and unwork-day strings.
 * setProvider and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock; if either bit was set,
 * it reads every value from the provider and writes all four views together. Instances come from
 * the static inflate and bind methods, and bind checks the root view's tag first. The machine
 * image is only exposed and never written here.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ItemAttendanceStatisticBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image view has an id but no binding expression, so it is found by id and placed in
        // slot 5.
        sViewsWithIds.put(R.id.machine_image, 5);
    }

    public final android.widget.ImageView machineImage;
    private final android.widget.RelativeLayout rootLayout;

    public final android.widget.TextView tvActivityTime;
    public final android.widget.TextView tvMachineName;
    public final android.widget.TextView tvMachineStatus;
    public final android.widget.TextView tvStaticTime;
    private com.raldania.commander.module.statistic.model.AttendanceStatisticProvider mProvider;
    /**
     * Bit 0x1 records a new provider and bit 0x2 a full invalidation. The initial -1 is
     * overwritten with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendanceStatisticBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 4 are the text views located by binding tags, and 5 is
        // the image taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.machineImage = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tag-located view has its binding tag cleared after lookup; the image at slot 5 was
        // found by id and is not touched.
        this.rootLayout.setTag(null);
        this.tvActivityTime = (android.widget.TextView) bindings[3];
        this.tvActivityTime.setTag(null);
        this.tvMachineName = (android.widget.TextView) bindings[1];
        this.tvMachineName.setTag(null);
        this.tvMachineStatus = (android.widget.TextView) bindings[2];
        this.tvMachineStatus.setTag(null);
        this.tvStaticTime = (android.widget.TextView) bindings[4];
        this.tvStaticTime.setTag(null);
        setRootTag(root);
        // Queues the initial pass, so all four texts are set, to null when no provider has been
        // given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the flags; a pending 0x1 bit is lost, but 0x2 still
                // satisfies the 0x3 mask, so the next pass runs in full.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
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
            // Only id 30 is handled; any other id leaves the binding untouched and returns false.
            case 30 :
                setProvider((com.raldania.commander.module.statistic.model.AttendanceStatisticProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.statistic.model.AttendanceStatisticProvider Provider) {
        // The provider is stored before the flag and rebind request, so the pass that follows sees
        // it. Example: from a flag value of 0, this leaves 0x1, and 0x1 & 0x3 = 1 makes
        // executeBindings rewrite every text.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.statistic.model.AttendanceStatisticProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 is passed to the superclass), so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags in one synchronized block keeps a change made during
        // the pass from being lost: its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerUnworkDays = null;
        com.raldania.commander.module.statistic.model.AttendanceStatistics providerData = null;
        java.lang.String providerMachineState = null;
        java.lang.String providerWorkDays = null;
        java.lang.String providerMachineName = null;
        com.raldania.commander.module.statistic.model.AttendanceStatisticProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

                // All four provider reads are skipped when the provider is null, and the machine
                // name is read only if getData returned non-null; whatever stays null is still
                // written to its view.
                if (provider != null) {
                    // read provider.unworkDays
                    providerUnworkDays = provider.getUnworkDays();
                    // read provider.data
                    providerData = provider.getData();
                    // read provider.machineState()
                    providerMachineState = provider.machineState();
                    // read provider.workDays
                    providerWorkDays = provider.getWorkDays();
                }


                if (providerData != null) {
                    // read data.machineName
                    providerMachineName = providerData.getMachineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Work days go into tvActivityTime and unwork days into tvStaticTime; the view names
            // do not match the values, so keep this pairing in mind when editing the layout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTime, providerWorkDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineName, providerMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineStatus, providerMachineState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaticTime, providerUnworkDays);
        }
    }

    public static ItemAttendanceStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttendanceStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAttendanceStatisticBinding>inflate(inflater, R.layout.item_attendance_statistic, root, attachToRoot, bindingComponent);
    }
    public static ItemAttendanceStatisticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttendanceStatisticBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and routes through bind, which enforces the root tag check.
        return bind(inflater.inflate(R.layout.item_attendance_statistic, null, false), bindingComponent);
    }
    public static ItemAttendanceStatisticBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttendanceStatisticBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws before the constructor casts child views to this layout's
        // types.
        if (!"layout/item_attendance_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendanceStatisticBinding(bindingComponent, view);
    }

}
