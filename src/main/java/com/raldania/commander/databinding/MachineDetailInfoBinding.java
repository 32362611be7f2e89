/*
 * Binds a MachineDetailProvider, set as variable 23 through setMachine, to the texts of the
 * machine_detail_info layout: name, code, creator, brand, source, work group, status and last
 * communication time. executeBindings walks from the provider into its nested MachineDetail,
 * DataRealTime and MachineLib objects. It stops at each null link and leaves the values past that
 * link null, or zero for brand. The last-communication view is hidden when TUtils reports its text
 * empty. Dirty bits follow the same scheme as the other detail bindings, with 0x1 for a new
 * machine and 0x2 for a full rebind, cleared under the lock at the start of each pass.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.machine.model.DataRealTime;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineDetailProvider;
import com.raldania.commander.module.machine.model.MachineLib;

public class MachineDetailInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views carry no binding expressions, so they are matched by id. Their indices 9
     * to 11 come after the tagged views 0 to 8, which is why mapBindings is given a size of 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_view, 9);
        sViewsWithIds.put(R.id.machine_image, 10);
        sViewsWithIds.put(R.id.ic_arrow, 11);
    }
    // views
    public final RelativeLayout editView;
    public final ImageView icArrow;
    public final TextView machineCode;
    public final TextView machineGroup;
    public final ImageView machineImage;
    public final TextView machineLastTime;
    public final TextView machineName;
    public final EditText machineSource;
    public final TextView machineStatus;
    private final LinearLayout infoRoot;
    private final TextView creatorText;
    private final TextView brandText;
    // variables
    private MachineDetailProvider mMachine;
    /**
     * Although it starts with every bit set, the constructor's invalidateAll resets it to 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MachineDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Only the tagged views have their tags cleared; the three views matched by id are left as
        // they are.
        this.editView = (RelativeLayout) bindings[9];
        this.icArrow = (ImageView) bindings[11];
        this.machineCode = (TextView) bindings[2];
        this.machineCode.setTag(null);
        this.machineGroup = (TextView) bindings[6];
        this.machineGroup.setTag(null);
        this.machineImage = (ImageView) bindings[10];
        this.machineLastTime = (TextView) bindings[8];
        this.machineLastTime.setTag(null);
        this.machineName = (TextView) bindings[1];
        this.machineName.setTag(null);
        this.machineSource = (EditText) bindings[5];
        this.machineSource.setTag(null);
        this.machineStatus = (TextView) bindings[7];
        this.machineStatus.setTag(null);
        this.infoRoot = (LinearLayout) bindings[0];
        this.infoRoot.setTag(null);
        this.creatorText = (TextView) bindings[3];
        this.creatorText.setTag(null);
        this.brandText = (TextView) bindings[4];
        this.brandText.setTag(null);
        setRootTag(root);
        // The first pass runs with no machine. Every text is set to null, and brandText shows "0"
        // because brand defaults to 0.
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
            // 23 is the id of the machine variable. Any other id returns false.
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
        // Listeners of property 23 are told first; the views update only when executeBindings runs
        // after the rebind request.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public MachineDetailProvider getMachine() {
        return mMachine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so changes inside the provider are
        // not seen until setMachine is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step, so a setMachine call during the
            // pass still leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        String machineSourceString = null;
        String machineWorkGroupName = null;
        String machineLibMachineName = null;
        String machineDataRealTimeLastCommunicateAt = null;
        String machineDataCode = null;
        int machineDataBrand = 0;
        MachineDetailProvider machine = mMachine;
        int machineLastTimeVisibility = 0;
        String machineStatus = null;
        String machineDataCreatorName = null;
        DataRealTime machineDataDataRealTime = null;
        MachineLib machineDataLib = null;
        MachineDetail machineData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (machine != null) {
                    // read machine.sourceString
                    machineSourceString = machine.getSourceString();
                    // read machine.workGroupName
                    machineWorkGroupName = machine.getWorkGroupName();
                    // read machine.statusText()
                    machineStatus = machine.statusText();
                }
                // When machine is null, machineData stays null, and so every nested read below
                // falls through to its default.
                if (machine != null) {
                    // read machine.data
                    machineData = machine.getData();
                }

                // A null data leaves code, creator, name and last time null and brand at 0, while
                // the source, group and status read from machine directly can still show.
                if (machineData != null) {
                    // read machine.data.creatorName
                    machineDataCreatorName = machineData.getCreatorName();
                    // read machine.data.code
                    machineDataCode = machineData.getCode();
                    // read machine.data.dataRealTime
                    machineDataDataRealTime = machineData.getDataRealTime();
                    // read machine.data.lib
                    machineDataLib = machineData.getLib();
                    // read machine.data.brand
                    machineDataBrand = machineData.getBrand();
                }

                // Each nested object is checked on its own. A MachineDetail with no dataRealTime
                // still shows its code, brand and machine name.
                if (machineDataDataRealTime != null) {
                    // read machine.data.dataRealTime.lastCommunicateAt
                    machineDataRealTimeLastCommunicateAt = machineDataDataRealTime.getLastCommunicateAt();
                }
                if (machineDataLib != null) {
                    // read machine.data.lib.machineName
                    machineLibMachineName = machineDataLib.getMachineName();
                }
                // Emptiness is judged by TUtils.isEmpty on a string that may be null, and that
                // result alone picks the visibility below.
                boolean lastCommunicateAtEmpty = TUtils.isEmpty(machineDataRealTimeLastCommunicateAt);
            if((dirtyFlags & 0x3L) != 0) {
                if(lastCommunicateAtEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // hide the last communication time when there is none
            if (lastCommunicateAtEmpty) {
                machineLastTimeVisibility = View.GONE;
            } else {
                machineLastTimeVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every bound view is written in each pass, so setting a new machine refreshes all
            // fields even if only one value differs.
            TextViewBindingAdapter.setText(this.machineCode, machineDataCode);
            TextViewBindingAdapter.setText(this.machineGroup, machineWorkGroupName);
            TextViewBindingAdapter.setText(this.machineLastTime, machineDataRealTimeLastCommunicateAt);
            this.machineLastTime.setVisibility(machineLastTimeVisibility);
            TextViewBindingAdapter.setText(this.machineName, machineLibMachineName);
            // machineSource is an EditText, so a rebind can replace text the user has typed with
            // the provider's source string.
            TextViewBindingAdapter.setText(this.machineSource, machineSourceString);
            TextViewBindingAdapter.setText(this.machineStatus, machineStatus);
            TextViewBindingAdapter.setText(this.creatorText, machineDataCreatorName);
            // brand is an int, so it is turned into text with String.valueOf. A missing machine or
            // data shows "0", not an empty field.
            brandText.setText(String.valueOf(machineDataBrand));
        }
    }

    public static MachineDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (MachineDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.machine_detail_info, root,
                attachToRoot, bindingComponent);
    }

    public static MachineDetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.machine_detail_info, null, false), bindingComponent);
    }

    public static MachineDetailInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal layout/machine_detail_info_0. Any other tag, or a null tag,
        // throws a RuntimeException.
        if (!"layout/machine_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MachineDetailInfoBinding(bindingComponent, view);
    }
}
