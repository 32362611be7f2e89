/*
 * Holder for one machine row. setData wraps the machine in a new DriverMachineProvider, hands that
 * provider to the data binding, colours the job label from it, and loads the machine's cover image
 * through ImageLoader.
 */
package com.raldania.commander.module.drivers.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemDriverMachineBinding;
import com.raldania.commander.module.drivers.model.DriverMachine;
import com.raldania.commander.module.drivers.model.DriverMachineProvider;

public class DriverMachineVH extends BaseViewHolder<DriverMachine, ItemDriverMachineBinding> {

    public DriverMachineVH(ItemDriverMachineBinding binding) {
        super(binding);
    }

    @Override
    public void setData(DriverMachine driverMachine) {
        // A new provider on each bind keeps a recycled holder from keeping the previous row's
        // machine.
        DriverMachineProvider inProvider = new DriverMachineProvider();
        inProvider.setData(driverMachine);
        binding.setProvider(inProvider);
        binding.tvDriverJob.setBackgroundColor(inProvider.getJobBg());

        ImageLoader.getInstance().displayAlphaImage(driverMachine.getImageCoverUrl(), (binding).imMachine);
    }

}
