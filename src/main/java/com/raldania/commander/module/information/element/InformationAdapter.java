/*
 * Adapter for the top-level information list. It inflates item_information_layout into its data
 * binding and wraps it in an InformationVH. Data and item clicks are set through methods inherited
 * from BaseAdapter.
 */
package com.raldania.commander.module.information.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemInformationLayoutBinding;

public class InformationAdapter extends BaseAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on inflate returning the binding class generated for this layout.
        // viewType is ignored, so every row uses the same holder.
        ItemInformationLayoutBinding binding = (ItemInformationLayoutBinding) inflate(parent, R.layout.item_information_layout);
        return new InformationVH(binding);
    }
}
