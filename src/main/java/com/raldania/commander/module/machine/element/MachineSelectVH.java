/*
 * Binds one MachineLib to a selectable row. The name text is set directly, the selected flag comes
 * from the owning adapter, and the cover image loads into ivMachine.
 */
package com.raldania.commander.module.machine.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemMachineSelectBinding;
import com.raldania.commander.module.machine.model.MachineLib;

public class MachineSelectVH extends BaseViewHolder<MachineLib, ItemMachineSelectBinding> {
    private MachineSelectAdapter adapter;

    public MachineSelectVH(ItemMachineSelectBinding binding, MachineSelectAdapter adapter) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void setData(MachineLib machineLib) {
        binding.tvMachine.setText(machineLib.getMachineName());
        // Computed at bind time from the adapter's current choice, so a row's mark only changes
        // when the row is bound again.
        binding.setIsSelect(adapter.isSelected(machineLib));
        ImageLoader.getInstance().displayAlphaImage(machineLib.getImageCoverUrl(), binding.ivMachine);
    }
}
