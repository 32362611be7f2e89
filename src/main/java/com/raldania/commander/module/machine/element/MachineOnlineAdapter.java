/*
 * Adapter for the list of machines already on the network. Each new row inflates
 * item_machine_online and is wrapped in a MachineOnlineVH, which binds the MachineLib it is given.
 */
package com.raldania.commander.module.machine.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineOnlineBinding;
import com.raldania.commander.module.machine.model.MachineLib;

/**
 * 已入网机械列表
 */
public class MachineOnlineAdapter extends BaseAdapter<MachineLib> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMachineOnlineBinding binding = inflate(parent, R.layout.item_machine_online);
        return new MachineOnlineVH(binding);
    }
}
