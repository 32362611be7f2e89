/*
 * Adapter for the list of machines not yet on the network. Each new row inflates
 * item_machine_offline and is wrapped in a MachineOfflineVH, which binds the MachineLib it is
 * given.
 */
package com.raldania.commander.module.machine.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineOfflineBinding;
import com.raldania.commander.module.machine.model.MachineLib;

/**
 * 未入网机械列表
 */
public class MachineOfflineAdapter extends BaseAdapter<MachineLib> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMachineOfflineBinding binding = inflate(parent, R.layout.item_machine_offline);
        return new MachineOfflineVH(binding);
    }
}
