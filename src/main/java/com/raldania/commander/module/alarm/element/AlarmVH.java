/*
 * Binds one MachineAlarm to an alarm_item row. The alarm is wrapped in an AlarmProvider for the
 * layout's data binding, and the row's check button opens the check flow through AlarmRoute.
 */
package com.raldania.commander.module.alarm.element;

import android.view.View;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.AlarmItemBinding;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.alarm.model.AlarmProvider;
import com.raldania.commander.module.alarm.model.MachineAlarm;

public class AlarmVH extends BaseViewHolder<MachineAlarm, AlarmItemBinding> {

    private AlarmItemBinding binding;
    /**
     * Set by AlarmAdapter on each bind and read only when the button is clicked, so the value at
     * click time is sent.
     */
    private String machineId = "";

    public AlarmVH(AlarmItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setData(final MachineAlarm alarm) {
        AlarmProvider provider = new AlarmProvider(alarm);
        binding.setProvider(provider);

        binding.checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric alarm id becomes a string by concatenation, and the last argument is
                // an empty string.
                AlarmRoute.checkAlarm(v.getContext(), machineId, alarm.getId() + "", "");
            }
        });
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }
}
