/*
 * Binds one MachineLib to a networked-machine row and loads its cover image into machineImg.
 */
package com.raldania.commander.module.machine.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemMachineOnlineBinding;
import com.raldania.commander.module.machine.model.MachineLib;

public class MachineOnlineVH extends BaseViewHolder<MachineLib, ItemMachineOnlineBinding> {

    public MachineOnlineVH(ItemMachineOnlineBinding binding) {
        super(binding);
    }

    @Override
    public void setData(MachineLib machineLib) {
        // Unlike the other rows, this layout gets the MachineLib itself rather than a provider, so
        // any formatting must live in the layout expressions.
        binding.setMachine(machineLib);
        ImageLoader.getInstance().displayAlphaImage(machineLib.getImageCoverUrl(), binding.machineImg);
    }
}
