/*
 * Fills one attendance statistics row. setData puts the AttendanceStatistics into a new
 * AttendanceStatisticProvider, binds it for the layout expressions, then sets the status
 * background and the cover image by hand.
 */
package com.raldania.commander.module.statistic.elements;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemAttendanceStatisticBinding;
import com.raldania.commander.module.statistic.model.AttendanceStatisticProvider;
import com.raldania.commander.module.statistic.model.AttendanceStatistics;

public class AttendanceStatisticVH extends BaseViewHolder<AttendanceStatistics, ItemAttendanceStatisticBinding> {

    public AttendanceStatisticVH(ItemAttendanceStatisticBinding binding) {
        super(binding);
    }

    @Override
    public void setData(AttendanceStatistics data) {
        // A fresh provider per bind keeps a recycled holder from reusing the last item's provider.
        AttendanceStatisticProvider provider = new AttendanceStatisticProvider();
        provider.setData(data);
        binding.setProvider(provider);
        // This must follow provider.setData, since the background resource is derived from the
        // item it holds.
        binding.tvMachineStatus.setBackgroundResource(provider.machineStateBg());
        ImageLoader.getInstance().displayAlphaImage(data.getImageCoverUrl(), binding.machineImage);
    }

}
