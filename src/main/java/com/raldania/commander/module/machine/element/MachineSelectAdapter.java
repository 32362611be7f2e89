/*
 * Adapter for picking a single machine. It holds the current choice and passes itself to every
 * MachineSelectVH so that each row can ask whether it shows the chosen machine.
 */
package com.raldania.commander.module.machine.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineSelectBinding;
import com.raldania.commander.module.machine.model.MachineLib;

/**
 * 机械选择列表，已选中的机械带勾选标记
 */
public class MachineSelectAdapter extends BaseAdapter<MachineLib> {
    /**
     * Null means nothing is chosen. Rows read this only when they bind.
     */
    private MachineLib selectMachine;

    public void setSelectMachine(MachineLib selectMachine) {
        this.selectMachine = selectMachine;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMachineSelectBinding binding = inflate(parent, R.layout.item_machine_select);
        return new MachineSelectVH(binding, this);
    }

    /**
     * Matches by id, so a different object for the same machine still counts as chosen. With no
     * choice, every row reports false.
     */
    boolean isSelected(MachineLib machineLib) {
        return selectMachine != null && selectMachine.getId() == machineLib.getId();
    }
}
