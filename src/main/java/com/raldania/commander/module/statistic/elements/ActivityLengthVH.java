/*
 * Fills one plain-mode activity length row. A new ActivityLengthProvider wraps the item and goes
 * to the binding, then the cover image and status background are set on their views directly. The
 * header is the same as in ActivityLengthChartVH, but this row has no chart.
 */
package com.raldania.commander.module.statistic.elements;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemActivityLengthBinding;
import com.raldania.commander.module.statistic.model.ActivityLength;
import com.raldania.commander.module.statistic.model.ActivityLengthProvider;

public class ActivityLengthVH extends BaseViewHolder<ActivityLength, ItemActivityLengthBinding> {

    public ActivityLengthVH(ItemActivityLengthBinding binding) {
        super(binding);
    }

    @Override
    public void setData(ActivityLength data) {
        ActivityLengthProvider provider = new ActivityLengthProvider();
        provider.setData(data);
        binding.setProvider(provider);

        ImageLoader.getInstance().displayAlphaImage(data.getImageCoverUrl(), binding.machineImage);
        // machineStateBg gives a drawable resource id, and it depends on setData having been
        // called on the provider first.
        binding.tvMachineStatus.setBackgroundResource(provider.machineStateBg());
    }
}
