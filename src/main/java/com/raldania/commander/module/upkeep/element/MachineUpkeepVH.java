/*
 * Binds one Upkeep to an item_machine_upkeep row, wrapping it in a fresh UpkeepProvider on every
 * bind so no provider state carries between recycled rows.
 */
package com.raldania.commander.module.upkeep.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineUpkeepBinding;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;

public class MachineUpkeepVH extends BaseViewHolder<Upkeep, ItemMachineUpkeepBinding> {

    public MachineUpkeepVH(ItemMachineUpkeepBinding binding) {
        super(binding);
    }

    @Override
    public void setData(Upkeep t) {
        UpkeepProvider provider = new UpkeepProvider();
        provider.setData(t);
        binding.setProvider(provider);
    }
}
