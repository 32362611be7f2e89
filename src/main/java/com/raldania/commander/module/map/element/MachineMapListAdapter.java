/*
 * Supplies the rows of the map's machine list: each new row inflates item_machine_map through the
 * base adapter and hands the binding to a MachineMapListVH, which fills it.
 */
package com.raldania.commander.module.map.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemMachineMapBinding;

public class MachineMapListAdapter extends BaseAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast only holds because this layout generates ItemMachineMapBinding.
        ItemMachineMapBinding binding = (ItemMachineMapBinding) inflate(parent, R.layout.item_machine_map);
        return new MachineMapListVH(binding);
    }
}
