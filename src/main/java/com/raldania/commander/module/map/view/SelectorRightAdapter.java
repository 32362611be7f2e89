/*
 * Adapter for the right selector column. setData keeps the given list and redraws every row with
 * notifyDataSetChanged, and each row is a RightSelectorVH.
 */
package com.raldania.commander.module.map.view;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.databinding.RightSelectorItemBinding;

import java.util.List;

public class SelectorRightAdapter extends BaseAdapter<SelectItem> {

    @Override
    public void setData(List<SelectItem> list) {
        // The list is kept by reference, not copied. Changes the caller later makes to it show up
        // at the next rebind.
        tList=list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<SelectItem, RightSelectorItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {

        RightSelectorItemBinding binding = inflate(parent, R.layout.right_selector_item);
        RightSelectorVH vh = new RightSelectorVH(binding);

        return vh;
    }
}
