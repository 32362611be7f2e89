/*
 * Feeds the work-group list by inflating work_group_item rows into WorkGroupVH holders. Unlike the
 * ranking adapters, it sets no rank and refreshes the whole list at once.
 */
package com.raldania.commander.module.ranking.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkGroupItemBinding;
import com.raldania.commander.module.ranking.model.WorkGroup;

import java.util.List;

/**
 * @description(描述) 作业分组适配器
 */

public class WorkGroupAdapter extends RankingBaseAdapter {


    @Override
    public BaseViewHolder<WorkGroup, WorkGroupItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkGroupItemBinding b =
                (WorkGroupItemBinding) inflate(parent, R.layout.work_group_item);
        return new WorkGroupVH(b);
    }

    /**
     * Replaces the base class's diff: the list is swapped and every row is redrawn, with no
     * per-item change animations.
     */
    @Override
    public void setData(List list) {
        //本页面不需要差异比较
        tList = list;
        notifyDataSetChanged();
    }
}
