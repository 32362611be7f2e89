/*
 * Shows issues as rows bound by IssueVH. Each new list is diffed against the old one with
 * DiffUtil, so only the affected positions get insert, remove, move or change notices.
 */
package com.raldania.commander.module.issue.element;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.ModelDiffCallBack;
import com.raldania.commander.databinding.ItemIssueBinding;
import com.raldania.commander.module.issue.model.IssueSimple;

import java.util.ArrayList;
import java.util.List;

public class IssuesAdapter extends BaseAdapter<IssueSimple> {

    @Override
    public void setData(List<IssueSimple> datas) {
        // Copies the caller's list, so later edits to that list don't change the adapter's rows; a
        // null list throws here.
        List<IssueSimple> tempList = new ArrayList<>();
        tempList.addAll(datas);
        // Rows with the same id are the same item; contents always count as changed, so every
        // row is rebound.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ModelDiffCallBack<IssueSimple>(tList, tempList) {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return tList.get(oldItemPosition).equals(tempList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }
        });
        // Swapped in before dispatch, so rows rebound by the notices read the new list.
        tList = tempList;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public BaseViewHolder<IssueSimple,ItemIssueBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = inflate(parent, R.layout.item_issue);
        return new IssueVH((ItemIssueBinding) binding);
    }

}
