/*
 * Adapter for the left selector column. It marks exactly one row position as checked and animates
 * list swaps with DiffUtil. Each row is a LeftSelectorVH, and each bind tells the holder whether
 * its position is the checked one before the item is bound.
 */
package com.raldania.commander.module.map.view;

import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.common.utils.ModelDiffCallBack;
import com.raldania.commander.databinding.LeftSelectorItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectorLeftAdapter extends BaseAdapter<SelectItem> {

    /**
     * Position of the highlighted row. It starts at 0, so the first row is checked before any
     * click. A value outside the list matches no row, and nothing is highlighted.
     */
    private int checkPostion=0;

    public int getCheckPostion() {
        return checkPostion;
    }

    public void setCheckPostion(int checkPostion) {
        this.checkPostion = checkPostion;
    }

    @Override
    public void setData(List<SelectItem> list) {
        // The caller's list is copied, so later changes the caller makes to it do not reach tList
        // without another setData.
        List<SelectItem> newList = new ArrayList<>();
        newList.addAll(list);
        // areItemsTheSame returns false for every pair. DiffUtil therefore reports every old row
        // as removed and every new row as inserted, and does not match or move rows. For example,
        // 3 old and 4 new items give 3 removals and 4 insertions.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ModelDiffCallBack<SelectItem>(tList, newList) {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }
        });
        // tList is replaced before dispatching, so the rebinds triggered by the insert
        // notifications read the new items.
        tList = newList;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public BaseViewHolder<SelectItem, LeftSelectorItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LeftSelectorItemBinding binding = inflate(parent, R.layout.left_selector_item);
        LeftSelectorVH vh = new LeftSelectorVH(binding);

        return vh;
    }

    /**
     * LeftSelectorVH.setData reads the check flag when it builds the provider, so the flag is set
     * before the base bind runs. The cast holds because onCreateViewHolder only creates
     * LeftSelectorVH.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((LeftSelectorVH) holder).setCheck(position== checkPostion);
        super.onBindViewHolder(holder, position);

    }
}
