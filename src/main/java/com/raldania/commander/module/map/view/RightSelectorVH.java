/*
 * Binds one right-column SelectItem row by wrapping it in a new SelectorProvider for the layout
 * binding. setCheck is never called, so the provider's flag stays false and right rows never show
 * as checked.
 */
package com.raldania.commander.module.map.view;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.databinding.RightSelectorItemBinding;

public class RightSelectorVH extends BaseViewHolder<SelectItem,RightSelectorItemBinding> {

    public RightSelectorVH(RightSelectorItemBinding binding) {
        super(binding);
    }

    @Override
    public void setData(SelectItem t) {
        SelectorProvider provider=new SelectorProvider();
        provider.setData(t);
        binding.setProvider(provider);
    }
}
