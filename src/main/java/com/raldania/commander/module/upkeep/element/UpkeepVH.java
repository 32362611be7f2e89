/*
 * Binds one Upkeep to an item_upkeep row: a fresh UpkeepProvider feeds the data binding, and the
 * machine cover image is loaded separately into imMachine.
 */
package com.raldania.commander.module.upkeep.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemUpkeepBinding;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;

public class UpkeepVH extends BaseViewHolder<Upkeep, ItemUpkeepBinding> {
    public UpkeepVH(ItemUpkeepBinding binding) {
        super(binding);
    }

    @Override
    public void setData(Upkeep t) {

        UpkeepProvider provider = new UpkeepProvider();
        provider.setData(t);
        binding.setProvider(provider);
        // The cover comes from the machine of the Upkeep just set, read back through
        // provider.getData(), so each Upkeep must carry a machine.
        ImageLoader.getInstance().displayAlphaImage(provider.getData().getMachine().getImageCoverUrl(), binding.imMachine);
    }
}
