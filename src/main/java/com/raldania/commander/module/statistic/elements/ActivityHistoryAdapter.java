/*
 * Builds the rows of an activity history list. Every view type inflates item_activity_history and
 * wraps the binding in an ActivityHistoryVH, which fills the row.
 */
package com.raldania.commander.module.statistic.elements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.databinding.ItemActivityHistoryBinding;

public class ActivityHistoryAdapter extends BaseDiffAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only if inflate returns the binding class generated for this layout.
        ItemActivityHistoryBinding binding = (ItemActivityHistoryBinding) inflate(parent, R.layout.item_activity_history);
        return new ActivityHistoryVH(binding);
    }
}
