/*
 * Shows MachineRecord rows and replaces the whole list on each setData through a DiffUtil pass
 * that treats every old and new row as different.
 */
package com.raldania.commander.module.machinedetail.element;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.utils.ModelDiffCallBack;
import com.raldania.commander.databinding.ItemMachineAnalysisBinding;
import com.raldania.commander.module.machinedetail.model.MachineRecord;

import java.util.ArrayList;
import java.util.List;

public class MachineAnalysisAdapter extends BaseAdapter {


    @Override
    public void setData(List list) {
        // Copying into a fresh list keeps tList separate from the list object the caller passed
        // in.
        List<MachineRecord> newlist = new ArrayList<>();
        newlist.addAll(list);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ModelDiffCallBack<MachineRecord>(tList, newlist) {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Returning false for every pair makes DiffUtil report all old rows as removed and
                // all new rows as inserted.
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }
        });
        // tList must point at the new list before dispatching, because the insert notifications
        // make the adapter bind rows from tList.
        tList = newlist;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMachineAnalysisBinding binding = (ItemMachineAnalysisBinding) inflate(parent, R.layout.item_machine_analysis);
        return new MachineAnalysisVH(binding);
    }

}
