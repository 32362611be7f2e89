/*
 * Adapter for a driver list that updates its rows through DiffUtil when new data arrives. setData
 * copies the incoming list, diffs the copy against the current tList, swaps the copy in and then
 * dispatches the changes. Rows are matched by equals. Every DriverVH it creates gets the adapter's
 * select-mode flag on each bind, before the base bind runs.
 */
package com.raldania.commander.module.drivers.element;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.ModelDiffCallBack;
import com.raldania.commander.databinding.DriverItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC:司机列表页面的adapter
 * <p>
 */
public class DriverAdapter extends BaseAdapter {

    /**
     * This flag reaches holders only when they are bound, so changing it does not refresh rows
     * already on screen.
     */
    private boolean selectMode = false;

    @Override
    public void setData(List dataList) {
        // Copying the list keeps tList separate from the caller's list, so later edits by the
        // caller cannot change the adapter's data behind the diff.
        final List temp = new ArrayList<>();
        temp.addAll(dataList);
        DiffUtil.DiffResult changeList = DiffUtil.calculateDiff(new ModelDiffCallBack(tList, temp) {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = tList.get(oldItemPosition);
                // This is a null-safe identity check. For Driver items it compares ids through
                // Driver.equals.
                return oldItem == null ? temp.get(newItemPosition) == null : oldItem.equals(temp.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Returning false marks every matched item as changed, so each row that stays is
                // bound again.
                return false;
            }
        });
        // tList is swapped before dispatching because the dispatched notifications make
        // RecyclerView read items from the new list.
        tList = temp;
        changeList.dispatchUpdatesTo(this);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DriverItemBinding binding = (DriverItemBinding) inflate(parent, R.layout.driver_item);
        return new DriverVH(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((DriverVH)holder).setSelectMode(selectMode);
        super.onBindViewHolder(holder, position);
    }
}
