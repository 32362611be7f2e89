/*
 * Fills one chart-mode activity length row. Like the plain row, it binds a fresh
 * ActivityLengthProvider, loads the cover image and sets the status background. It also hands the
 * item's work records to the analysis view, which draws the chart.
 */
package com.raldania.commander.module.statistic.elements;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemActivityLengthChartBinding;
import com.raldania.commander.module.statistic.model.ActivityLength;
import com.raldania.commander.module.statistic.model.ActivityLengthProvider;

public class ActivityLengthChartVH extends BaseViewHolder<ActivityLength, ItemActivityLengthChartBinding> {
    public ActivityLengthChartVH(ItemActivityLengthChartBinding binding) {
        super(binding);
    }

    @Override
    public void setData(ActivityLength data) {
        ActivityLengthProvider provider = new ActivityLengthProvider();
        // The provider must hold the item before machineStateBg is called below.
        provider.setData(data);
        binding.setProvider(provider);

        ImageLoader.getInstance().displayAlphaImage(data.getImageCoverUrl(), binding.machineImage);
        binding.tvMachineStatus.setBackgroundResource(provider.machineStateBg());
        // The records go to the chart as getWorkRecords returns them; this holder does no
        // filtering or sorting.
        binding.analysisView.setData(data.getWorkRecords());
    }
}
