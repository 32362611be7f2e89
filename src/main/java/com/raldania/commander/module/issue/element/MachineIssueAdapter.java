/*
 * Lists a machine's issues with MachineIssueVH, and one adapter-wide flag decides whether every
 * row shows its select mark. setData replaces the list and redraws all rows.
 */
package com.raldania.commander.module.issue.element;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineIssueBinding;
import com.raldania.commander.module.issue.model.IssueSimple;

import java.util.List;

public class MachineIssueAdapter extends BaseAdapter<IssueSimple> {
    private boolean isSelect = false;

    @Override
    public void setData(List<IssueSimple> datas) {
        tList = datas;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = inflate(parent, R.layout.item_machine_issue);
        return new MachineIssueVH((ItemMachineIssueBinding) binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((MachineIssueVH)holder).setSelect(isSelect);
        super.onBindViewHolder(holder, position);
    }


    /**
     * Doesn't notify the adapter; rows on screen keep the old mark until they are rebound.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
