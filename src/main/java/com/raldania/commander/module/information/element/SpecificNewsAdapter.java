/*
 * Adapter for the per-category message list. It inflates item_specific_news_layout into its
 * binding and wraps it in a SpecificNewsVH. Data and item clicks are set through methods inherited
 * from BaseAdapter.
 */
package com.raldania.commander.module.information.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemSpecificNewsLayoutBinding;

public class SpecificNewsAdapter extends BaseAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast depends on inflate returning this layout's generated binding. viewType is not
        // consulted.
        ItemSpecificNewsLayoutBinding binding = (ItemSpecificNewsLayoutBinding) inflate(parent, R.layout.item_specific_news_layout);
        return new SpecificNewsVH(binding);
    }
}
