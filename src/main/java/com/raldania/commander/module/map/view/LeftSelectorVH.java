/*
 * Binds one left-column SelectItem row. The adapter calls setCheck before the row is bound, and
 * setData wraps the item and that flag in a new SelectorProvider that the row's layout binding
 * reads.
 */
package com.raldania.commander.module.map.view;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.databinding.LeftSelectorItemBinding;

public class LeftSelectorVH extends BaseViewHolder<SelectItem,LeftSelectorItemBinding> {

    private boolean isCheck;

    public LeftSelectorVH(LeftSelectorItemBinding binding) {
        super(binding);
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public void setData(SelectItem t) {
        // A new provider is built on every bind, so a recycled row keeps nothing from the item it
        // showed before.
        SelectorProvider provider=new SelectorProvider();
        provider.setCheck(isCheck);
        provider.setData(t);

        binding.setProvider(provider);
    }
}
