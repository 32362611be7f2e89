/*
 * Fills one activity history row. setData wraps the ActivityHistory in a fresh
 * ActivityHistoryProvider and gives it to the binding for the layout's expressions. It then sets
 * the status background and the cover image on their views directly.
 */
package com.raldania.commander.module.statistic.elements;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemActivityHistoryBinding;
import com.raldania.commander.module.statistic.model.ActivityHistory;
import com.raldania.commander.module.statistic.model.ActivityHistoryProvider;

public class ActivityHistoryVH extends BaseViewHolder<ActivityHistory, ItemActivityHistoryBinding> {

    public ActivityHistoryVH(ItemActivityHistoryBinding binding) {
        super(binding);
    }

    @Override
    public void setData(ActivityHistory data) {
        // A new provider is made on every bind, so no provider state from the item this recycled
        // holder showed before carries over.
        ActivityHistoryProvider provider = new ActivityHistoryProvider();
        provider.setData(data);
        binding.setProvider(provider);
        // The background is set in code, and it must follow setData because machineStateBg reads
        // the item just given.
        binding.tvMachineStatus.setBackgroundResource(provider.machineStateBg());
        ImageLoader.getInstance().displayAlphaImage(data.getImageCoverUrl(), binding.machineImage);
    }

}
