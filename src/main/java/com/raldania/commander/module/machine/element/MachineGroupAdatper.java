/*
 * Adapter for a list of SelectItem rows. Each new row inflates item_machine_group through the
 * BaseAdapter inflate helper and is wrapped in a MachineGroupVH, which binds the item.
 */
package com.raldania.commander.module.machine.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.databinding.ItemMachineGroupBinding;

/**
 * 班组列表
 */
public class MachineGroupAdatper extends BaseAdapter<SelectItem> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflate helper returns the binding generated for this layout, which MachineGroupVH
        // takes directly.
        ItemMachineGroupBinding binding = inflate(parent, R.layout.item_machine_group);
        return new MachineGroupVH(binding);
    }
}
