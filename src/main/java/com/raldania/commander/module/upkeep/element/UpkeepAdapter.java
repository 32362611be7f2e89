/*
 * Binds Upkeep items to item_upkeep rows through UpkeepVH, used by the upkeep search list; setData
 * swaps the list and dispatches a DiffUtil result.
 */
package com.raldania.commander.module.upkeep.element;

import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.ModelDiffCallBack;
import com.raldania.commander.databinding.ItemUpkeepBinding;
import com.raldania.commander.module.upkeep.model.Upkeep;

import java.util.ArrayList;
import java.util.List;

public class UpkeepAdapter extends BaseAdapter<Upkeep> {
    @Override
    public void setData(List<Upkeep> ts) {
        List<Upkeep> newList = new ArrayList<>();
        // Shallow copy, so the caller can change its own list afterwards without touching tList.
        newList.addAll(ts);
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ModelDiffCallBack<Upkeep>(this.tList, newList) {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // With both checks false, no old row counts as matching a new one, so every update
                // removes all old rows and inserts all new ones.
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }

        });
        // Assigned before dispatchUpdatesTo so notifications see the new size.
        this.tList = newList;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public BaseViewHolder<Upkeep, ItemUpkeepBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUpkeepBinding binding = inflate(parent, R.layout.item_upkeep);
        return new UpkeepVH(binding);
    }
}
