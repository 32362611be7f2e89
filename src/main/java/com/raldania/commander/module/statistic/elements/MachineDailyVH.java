/*
 * Fills one daily machine row. It binds a fresh MachineDailyProvider for the layout expressions
 * and loads the machine's cover image. No status background is set here.
 */
package com.raldania.commander.module.statistic.elements;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemMachineDailyBinding;
import com.raldania.commander.module.statistic.model.MachineDaily;
import com.raldania.commander.module.statistic.model.MachineDailyProvider;

public class MachineDailyVH extends BaseViewHolder<MachineDaily, ItemMachineDailyBinding> {

    public MachineDailyVH(ItemMachineDailyBinding binding) {
        super(binding);
    }

    @Override
    public void setData(MachineDaily data) {
        MachineDailyProvider provider = new MachineDailyProvider();
        provider.setData(data);
        binding.setProvider(provider);
        // The cover URL is read through getMachine(), so a MachineDaily with a null machine would
        // throw a NullPointerException here.
        ImageLoader.getInstance().displayAlphaImage(data.getMachine().getImageCoverUrl(), binding.machineImg);
    }
}
