/*
 * Builds the rows of a location history list. Every view type inflates item_location_history and
 * wraps the binding in a LocationHistoryVH.
 */
package com.raldania.commander.module.statistic.elements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.databinding.ItemLocationHistoryBinding;

public class LocationHistoryAdapter extends BaseDiffAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on inflate returning the binding generated for item_location_history.
        ItemLocationHistoryBinding binding = (ItemLocationHistoryBinding) inflate(parent, R.layout.item_location_history);
        return new LocationHistoryVH(binding);
    }
}
