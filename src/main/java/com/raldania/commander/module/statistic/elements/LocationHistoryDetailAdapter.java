/*
 * Builds the rows of a location history detail list. Every view type inflates track_search_item
 * and hands the binding to a LoationHistoryDetailVH.
 */
package com.raldania.commander.module.statistic.elements;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.TrackSearchItemBinding;

public class LocationHistoryDetailAdapter extends BaseDiffAdapter {
    /**
     * Java allows a covariant return type here, so the narrower BaseViewHolder type still
     * overrides the superclass method.
     */
    @Override
    public BaseViewHolder<LocationHistoryDetail, TrackSearchItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        TrackSearchItemBinding binding = (TrackSearchItemBinding) inflate(parent, R.layout.track_search_item);
        return new LoationHistoryDetailVH(binding);
    }
}
