/*
 * Binds the machine detail layout to a MachineDetailProvider. On each rebind it copies the
 * provider's code, machine name, source string, creator name and brand into five text views. The
 * setters, invalidateAll and onFieldChange record pending work in the mDirtyFlags bit mask,
 * holding a lock on this object while they do so. executeBindings takes that mask, clears it and
 * applies only the parts it marks. The included toolbar is a nested binding: its pending state
 * counts in hasPendingBindings, and its bindings run at the end of every executeBindings.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineDetailProvider;

public class ActivityMachineDetail1Binding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single included toolbar layout, which sits inside slot 1 (detailRoot); its
     * binding object goes into slot 7 of the 17-slot array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 8 to 16 for views that are found only by id and receive no bound
     * values. Slots 0 to 6 are the tagged views that the constructor clears tags on and
     * executeBindings writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[] {"toolbar_simple_data_binding"},
                new int[] {7},
                new int[] {R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 8);
        sViewsWithIds.put(R.id.edit_view, 9);
        sViewsWithIds.put(R.id.machine_image, 10);
        sViewsWithIds.put(R.id.ic_arrow, 11);
        sViewsWithIds.put(R.id.category_view, 12);
        sViewsWithIds.put(R.id.group_view, 13);
        sViewsWithIds.put(R.id.machine_group, 14);
        sViewsWithIds.put(R.id.state_tip, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
    }
    // views
    public final android.widget.LinearLayout categoryView;
    public final android.widget.LinearLayout detailRoot;
    public final android.widget.RelativeLayout editView;
    public final com.raldania.commander.common.views.EmptyView emptyView;
    public final android.widget.LinearLayout groupView;
    public final android.widget.ImageView icArrow;
    public final android.widget.RelativeLayout infoView;
    public final android.widget.TextView machineCode;
    public final android.widget.EditText machineGroup;
    public final android.widget.ImageView machineImage;
    public final android.widget.TextView machineName;
    public final android.widget.EditText machineSource;
    public final android.widget.TextView stateTip;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    // variables
    private MachineDetailProvider mMachine;
    /**
     * Dirty bits are 0x1 for a toolbar field change, 0x2 for setMachine and 0x4 for a full
     * invalidate. The field starts as all ones, but the constructor's invalidateAll call replaces
     * that with 0x4.
     */
    private long mDirtyFlags = -1;
    private final android.widget.ScrollView rootScrollView;
    private final android.widget.TextView creatorNameView;
    private final android.widget.TextView brandView;

    public ActivityMachineDetail1Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields; local field 0 is the included toolbar, which
        // onFieldChange routes to onChangeToolBarView.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 17 slots from view tags and from sViewsWithIds, so
        // every index used below must match that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.categoryView = (android.widget.LinearLayout) bindings[12];
        this.detailRoot = (android.widget.LinearLayout) bindings[1];
        // Tags on bound views are cleared once they are mapped; setRootTag then attaches this
        // binding to the root view.
        this.detailRoot.setTag(null);
        this.editView = (android.widget.RelativeLayout) bindings[9];
        this.emptyView = (com.raldania.commander.common.views.EmptyView) bindings[16];
        this.groupView = (android.widget.LinearLayout) bindings[13];
        this.icArrow = (android.widget.ImageView) bindings[11];
        this.infoView = (android.widget.RelativeLayout) bindings[8];
        this.machineCode = (android.widget.TextView) bindings[3];
        this.machineCode.setTag(null);
        this.machineGroup = (android.widget.EditText) bindings[14];
        this.machineImage = (android.widget.ImageView) bindings[10];
        this.machineName = (android.widget.TextView) bindings[2];
        this.machineName.setTag(null);
        this.machineSource = (android.widget.EditText) bindings[6];
        this.machineSource.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.creatorNameView = (android.widget.TextView) bindings[4];
        this.creatorNameView.setTag(null);
        this.brandView = (android.widget.TextView) bindings[5];
        this.brandView.setTag(null);
        this.stateTip = (android.widget.TextView) bindings[15];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[7];
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show cleared text and
        // a brand of 0 even before setMachine is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 falls inside the 0x6 mask, the next
                // executeBindings rewrites every bound text view.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar binding keeps its own flags, so it must be invalidated separately or
        // it would not rebind.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers use, so a flag set on another thread
            // is seen here.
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
        // 23 is the id this binding uses for the machine variable. Any other id returns false to
        // show it was not handled, and a value of the wrong type makes the cast throw
        // ClassCastException.
        switch(variableId) {
            case 23 :
                setMachine((MachineDetailProvider) variable);
                return true;
        }
        return false;
    }

    public void setMachine(MachineDetailProvider Machine) {
        // Stores the provider and then sets bit 0x2. notifyPropertyChanged alerts observers of
        // property 23, and requestRebind schedules executeBindings rather than running it now.
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public MachineDetailProvider getMachine() {
        return mMachine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; other ids return false. Bit 0x1
     * lies outside the 0x6 mask, so it causes no text update here, and the toolbar refreshes
     * itself through executePendingBindings.
     */
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass re-marks the binding and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String machineLibMachineName = null;
        java.lang.String machineMachineCode = null;
        int machineMachineBrand = 0;
        java.lang.String machineMachineCreatorName = null;
        // Copied to a local so that one pass reads a single provider even if setMachine runs
        // meanwhile.
        com.raldania.commander.module.machine.model.MachineDetailProvider machine = mMachine;
        java.lang.String machineMachineSourceString = null;
        com.raldania.commander.module.machine.model.MachineDetail machineMachine = null;
        com.raldania.commander.module.machine.model.MachineLib machineMachineLib = null;

        // Bit 0x2 (setMachine) and bit 0x4 (invalidateAll) both fall inside 0x6. Flags of 0x1
        // alone, from the toolbar, skip every read and write below.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null at any step of machine → data → lib leaves its values null, or 0 for
                // brand. The text views are then cleared, and brand shows 0, rather than throwing.
                if (machine != null) {
                    // read machine.sourceString
                    machineMachineSourceString = machine.getSourceString();
                    // read machine.data
                    machineMachine = machine.getData();
                }


                if (machineMachine != null) {
                    // read machine.data.creatorName
                    machineMachineCreatorName = machineMachine.getCreatorName();
                    // read machine.data.code
                    machineMachineCode = machineMachine.getCode();
                    // read machine.data.lib
                    machineMachineLib = machineMachine.getLib();
                    // read machine.data.brand
                    machineMachineBrand = machineMachine.getBrand();
                }


                if (machineMachineLib != null) {
                    // read machine.data.lib.machineName
                    machineLibMachineName = machineMachineLib.getMachineName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCode, machineMachineCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineName, machineLibMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineSource, machineMachineSourceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.creatorNameView, machineMachineCreatorName);
            // Brand is an int, so this view always shows a number: a brand of 12 shows "12", and a
            // missing provider or data object shows "0".
            this.brandView.setText(String.valueOf(machineMachineBrand));
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set here.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineDetail1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form has DataBindingUtil
        // inflate the layout into root and create the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineDetail1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMachineDetail1Binding)DataBindingUtil.<ActivityMachineDetail1Binding>inflate(inflater, R.layout.activity_machine_detail1, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineDetail1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineDetail1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(R.layout.activity_machine_detail1, null, false), bindingComponent);
    }
    public static ActivityMachineDetail1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineDetail1Binding bind(View view,
            DataBindingComponent bindingComponent) {
        // The view's tag must name this layout. A view from another layout, or one with no tag,
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/activity_machine_detail1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineDetail1Binding(bindingComponent, view);
    }
}
