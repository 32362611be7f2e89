/*
 * Holder for a driver row that binds a new DriverProvider for the given driver and colours the
 * contact image from it. DriverAdapter sets the select-mode flag on every bind, but setData does
 * not read it.
 */
package com.raldania.commander.module.drivers.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.DriverItemBinding;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverProvider;

public class DriverVH extends BaseViewHolder<Driver,DriverItemBinding> {

    private boolean selectMode = false;

    private DriverItemBinding binding;

    public DriverVH(DriverItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void setData(Driver model) {
        // A new provider on each bind means a recycled holder carries none of the previous
        // driver's data.
        DriverProvider provider = new DriverProvider();
        provider.setData(model);
        binding.setProvider(provider);
        binding.contactImg.setColor(provider.getColor());
    }
}
