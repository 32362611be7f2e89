/*
 * Supplies alarm rows to a RecyclerView: each row is inflated from alarm_item into an AlarmVH, and
 * every bound holder receives the machine id held here, which its check button sends along.
 */
package com.raldania.commander.module.alarm.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.AlarmItemBinding;

public class AlarmAdapter extends BaseAdapter {

    private String machineId = "";

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlarmItemBinding binding = (AlarmItemBinding) inflate(parent, R.layout.alarm_item);
        return new AlarmVH(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The id is pushed on every bind, so a recycled holder always carries the value current at
        // bind time.
        super.onBindViewHolder(holder, position);
        ((AlarmVH) holder).setMachineId(machineId);
    }
}
