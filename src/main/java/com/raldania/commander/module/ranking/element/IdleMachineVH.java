/*
 * Shows one idle-machine ranking row. It wraps the item in an IdleMachineProvider, sets that
 * provider on the layout binding, and colours the row with the value the provider gives for
 * itemPostion.
 */
package com.raldania.commander.module.ranking.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.IdleMachineItemBinding;
import com.raldania.commander.module.ranking.model.IdleMachine;
import com.raldania.commander.module.ranking.model.IdleMachineProvider;

/**
 * @description(描述) 设备闲置排行VH
 */

public class IdleMachineVH extends BaseViewHolder<IdleMachine, IdleMachineItemBinding> {
    public IdleMachineVH(IdleMachineItemBinding b) {
        super(b);
    }

    @Override
    public void setData(IdleMachine t) {
        // A new provider is made on each bind, so nothing from an item this holder showed before
        // carries over.
        IdleMachineProvider provider = new IdleMachineProvider();
        provider.setData(t);
        binding.setProvider(provider);
        binding.getRoot().setBackgroundColor(provider.getItemBg(itemPostion));
    }
}
