/*
 * Fills one map list row from a MonitorRealtime record, through a provider bound to the layout,
 * plus a cover image and a status label set in code.
 */
package com.raldania.commander.module.map.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemMachineMapBinding;
import com.raldania.commander.module.monitor.model.MonitorRealtime;
import com.raldania.commander.module.monitor.model.MonitorRealtimeProvider;

public class MachineMapListVH extends BaseViewHolder<MonitorRealtime, ItemMachineMapBinding> {

    public MachineMapListVH(ItemMachineMapBinding binding) {
        super(binding);
    }

    @Override
    public void setData(MonitorRealtime t) {
        // A new provider per bind, so a recycled row keeps nothing from the machine it showed
        // before.
        MonitorRealtimeProvider provider = new MonitorRealtimeProvider();
        provider.setData(t);
        binding.setProvider(provider);
        ImageLoader.getInstance().displayAlphaImage(t.getImageCover(), binding.ivMachine);

        // Status text and background come from the same record: the text through MachineStatus
        // conversion of the realtime state, the background from the provider that wraps it.
        binding.tvStatus.setText(MachineStatus.statusOnline2CN(t.getDataRealTime().getState()));
        binding.tvStatus.setBackgroundResource(provider.statusBg());
    }
}
