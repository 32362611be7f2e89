/*
 * Builds the rows of a daily machine list. Every view type inflates item_machine_daily and wraps
 * the binding in a MachineDailyVH.
 */
package com.raldania.commander.module.statistic.elements;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.databinding.ItemMachineDailyBinding;

public class MachineDailyAdapter extends BaseDiffAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only if inflate returns the binding generated for item_machine_daily.
        ItemMachineDailyBinding binding = (ItemMachineDailyBinding) inflate(parent, R.layout.item_machine_daily);
        return new MachineDailyVH(binding);
    }
}
