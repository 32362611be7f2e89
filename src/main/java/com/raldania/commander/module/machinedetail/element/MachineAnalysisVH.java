/*
 * Binds one MachineRecord row by building a new MachineRecordProvider on every bind and setting it
 * on the binding, while the record's raw data goes straight to the analysis view.
 */
package com.raldania.commander.module.machinedetail.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineAnalysisBinding;
import com.raldania.commander.module.machinedetail.model.MachineRecord;
import com.raldania.commander.module.machinedetail.model.MachineRecordProvider;

public class MachineAnalysisVH extends BaseViewHolder<MachineRecord, ItemMachineAnalysisBinding> {

    public MachineAnalysisVH(ItemMachineAnalysisBinding binding) {
        super(binding);
    }

    @Override
    public void setData(MachineRecord machineRecord) {
        MachineRecordProvider mProvider = new MachineRecordProvider();
        mProvider.setData(machineRecord);
        // The analysis view is fed directly rather than through the provider.
        binding.analysisView.setData(machineRecord.getData());
        binding.setProvider(mProvider);
    }
}
