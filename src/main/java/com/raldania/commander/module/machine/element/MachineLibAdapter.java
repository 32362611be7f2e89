/*
 * Adapter for a list of MachineLib rows. Each new row inflates item_machine_lib and is wrapped in
 * a MachineLibVH, which does all per-item binding when the base adapter supplies data.
 */
package com.raldania.commander.module.machine.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineLibBinding;
import com.raldania.commander.module.machine.model.MachineLib;

/**
 * 机械库列表
 */
public class MachineLibAdapter extends BaseAdapter<MachineLib> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMachineLibBinding binding = inflate(parent, R.layout.item_machine_lib);
        return new MachineLibVH(binding);
    }
}
