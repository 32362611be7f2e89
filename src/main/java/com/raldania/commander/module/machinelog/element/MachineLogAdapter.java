/*
 * Creates log rows from the log_item layout. It passes one machine id, set once on the adapter, to
 * every row after the base adapter has bound that row.
 */
package com.raldania.commander.module.machinelog.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.LogItemBinding;

/**
 * 机械日志列表适配器
 */

public class MachineLogAdapter extends BaseAdapter {

    private String machineId = "";

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogItemBinding binding = (LogItemBinding) inflate(parent, R.layout.log_item);
        return new MachineLogVH(binding);
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // After the base binding, the cast below holds because onCreateViewHolder only ever
        // returns MachineLogVH.
        super.onBindViewHolder(holder, position);
        ((MachineLogVH)holder).setMachineId(machineId);

    }
}
