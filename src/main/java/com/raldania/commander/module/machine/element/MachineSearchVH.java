/*
 * Binds one MachineLib to a search-result row. A per-bind MachineLibProvider feeds the layout, and
 * the cover image loads into machineImage.
 */
package com.raldania.commander.module.machine.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.MachineSearchItemBinding;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.machine.model.MachineLibProvider;

public class MachineSearchVH extends BaseViewHolder<MachineLib, MachineSearchItemBinding> {

    public MachineSearchVH(MachineSearchItemBinding binding) {
        super(binding);
    }

    @Override
    public void setData(MachineLib machineLib) {
        // A fresh provider per bind means a recycled row cannot keep any value from its previous
        // machine.
        MachineLibProvider provider = new MachineLibProvider();
        provider.setData(machineLib);
        binding.setProvider(provider);
        ImageLoader.getInstance().displayAlphaImage(machineLib.getImageCoverUrl(), binding.machineImage);
    }
}
