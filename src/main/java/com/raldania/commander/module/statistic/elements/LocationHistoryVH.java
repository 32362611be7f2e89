/*
 * Fills one location history row. A new LocationHistoryProvider wraps the item and is bound to the
 * layout. The status background and the cover image are then set on their views directly.
 */
package com.raldania.commander.module.statistic.elements;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemLocationHistoryBinding;
import com.raldania.commander.module.statistic.model.LocationHistory;
import com.raldania.commander.module.statistic.model.LocationHistoryProvider;

public class LocationHistoryVH extends BaseViewHolder<LocationHistory, ItemLocationHistoryBinding> {

    public LocationHistoryVH(ItemLocationHistoryBinding binding) {
        super(binding);
    }

    @Override
    public void setData(LocationHistory data) {
        LocationHistoryProvider provider = new LocationHistoryProvider();
        provider.setData(data);
        binding.setProvider(provider);
        // The background is set after provider.setData, because machineStateBg reads the item just
        // given.
        binding.tvMachineStatus.setBackgroundResource(provider.machineStateBg());

        ImageLoader.getInstance().displayAlphaImage(data.getImageCoverUrl(), binding.machineImage);
    }
}
