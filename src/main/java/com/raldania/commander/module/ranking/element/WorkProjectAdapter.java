/*
 * Feeds the project-group list by inflating work_project_item rows into WorkProjectVH holders. No
 * rank is written, and a new list replaces the old one without any diff.
 */
package com.raldania.commander.module.ranking.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkProjectItemBinding;
import com.raldania.commander.module.ranking.model.WorkProject;

import java.util.List;

/**
 * @description(描述) 项目分组适配器
 */

public class WorkProjectAdapter extends RankingBaseAdapter {

    @Override
    public BaseViewHolder<WorkProject, WorkProjectItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkProjectItemBinding b =
                (WorkProjectItemBinding) inflate(parent, R.layout.work_project_item);
        return new WorkProjectVH(b);
    }


    /**
     * Skips DiffUtil: tList is swapped and notifyDataSetChanged redraws every row, so no change
     * animations run.
     */
    @Override
    public void setData(List list) {
        //本页面不需要差异比较
        tList = list;
        notifyDataSetChanged();
    }
}
