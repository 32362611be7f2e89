/*
 * Row holder for the group list. setData passes the SelectItem straight to the generated binding,
 * so the item_machine_group layout expressions decide what each view shows.
 */
package com.raldania.commander.module.machine.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.databinding.ItemMachineGroupBinding;

public class MachineGroupVH extends BaseViewHolder<SelectItem, ItemMachineGroupBinding> {

    public MachineGroupVH(ItemMachineGroupBinding binding) {
        super(binding);
    }

    @Override
    public void setData(SelectItem item) {
        binding.setData(item);
    }
}
