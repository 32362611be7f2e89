/*
 * Row holder for one machine log: each bind wraps the MachineLog in a new LogProvider and hands it
 * to the data-binding layout, which reads the log through the provider.
 */
package com.raldania.commander.module.machinelog.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.LogItemBinding;
import com.raldania.commander.module.machinelog.model.LogProvider;
import com.raldania.commander.module.machinelog.model.MachineLog;

/**
 * 机械日志item
 */

public class MachineLogVH extends BaseViewHolder<MachineLog, LogItemBinding> {
    private LogItemBinding binding;
    private String machineId = "";

    public MachineLogVH(LogItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;

    }

    /**
     * A fresh provider is built per bind, so it keeps the default empty machine id and the create
     * flag set to true.
     */
    @Override
    public void setData(final MachineLog machineLog) {
        LogProvider logProvider = new LogProvider(machineLog);
        binding.setLog(logProvider);
    }
}
