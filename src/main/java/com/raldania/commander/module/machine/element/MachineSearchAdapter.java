/*
 * Adapter for machine search results. Each new row inflates machine_search_item and is wrapped in
 * a MachineSearchVH, which binds the MachineLib it is given.
 */
package com.raldania.commander.module.machine.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.MachineSearchItemBinding;
import com.raldania.commander.module.machine.model.MachineLib;

/**
 * 机械搜索结果
 */
public class MachineSearchAdapter extends BaseAdapter<MachineLib> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MachineSearchItemBinding binding = inflate(parent, R.layout.machine_search_item);
        return new MachineSearchVH(binding);
    }
}
