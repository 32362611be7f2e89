/*
 * Binds one MachineLib to a machine-library row. It exposes the machine to the layout through a
 * provider and loads the cover image into imMachine.
 */
package com.raldania.commander.module.machine.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemMachineLibBinding;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.machine.model.MachineLibProvider;

public class MachineLibVH extends BaseViewHolder<MachineLib, ItemMachineLibBinding> {

    public MachineLibVH(ItemMachineLibBinding binding) {
        super(binding);
    }

    @Override
    public void setData(MachineLib machineLib) {
        // A new provider on every bind keeps a recycled row from showing values left over from the
        // machine it showed before.
        MachineLibProvider provider = new MachineLibProvider();
        provider.setData(machineLib);
        binding.setProvider(provider);
        ImageLoader.getInstance().displayAlphaImage(machineLib.getImageCoverUrl(), binding.imMachine);
    }
}
