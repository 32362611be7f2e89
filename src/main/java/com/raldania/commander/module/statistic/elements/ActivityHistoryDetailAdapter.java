/*
 * Builds the rows of an activity history detail list. Every view type inflates
 * item_activity_history_detail and hands the binding to a new ActivityHistoryDetailVH.
 */
package com.raldania.commander.module.statistic.elements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.databinding.ItemActivityHistoryDetailBinding;

public class ActivityHistoryDetailAdapter extends BaseDiffAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on inflate returning the binding generated for
        // item_activity_history_detail.
        ItemActivityHistoryDetailBinding binding = (ItemActivityHistoryDetailBinding) inflate(parent, R.layout.item_activity_history_detail);
        return new ActivityHistoryDetailVH(binding);
    }
}
