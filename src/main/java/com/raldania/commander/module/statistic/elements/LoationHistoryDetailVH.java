/*
 * Fills one location history detail row in the track_search_item layout. It wraps the
 * LocationHistoryDetail in a new LocationHistoryDetailProvider and binds it. Unlike the other rows
 * here, it sets no image or status background.
 */
package com.raldania.commander.module.statistic.elements;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.TrackSearchItemBinding;
import com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider;

public class LoationHistoryDetailVH extends BaseViewHolder<LocationHistoryDetail, TrackSearchItemBinding> {

    public LoationHistoryDetailVH(TrackSearchItemBinding binding) {
        super(binding);
    }

    @Override
    public void setData(LocationHistoryDetail data) {
        LocationHistoryDetailProvider provider = new LocationHistoryDetailProvider();
        provider.setData(data);
        binding.setProvider(provider);
    }
}
