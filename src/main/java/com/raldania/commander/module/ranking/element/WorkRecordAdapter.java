/*
 * Feeds the work-record list by inflating work_record_item rows into WorkRecordVH holders. It
 * keeps the base class's DiffUtil refresh and default bind, so no rank is written to the items.
 */
package com.raldania.commander.module.ranking.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkRecordItemBinding;
import com.raldania.commander.module.ranking.model.WorkRecord;

/**
 * @description(描述) 作业记录适配器
 */

public class WorkRecordAdapter extends RankingBaseAdapter {


    @Override
    public BaseViewHolder<WorkRecord, WorkRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkRecordItemBinding b =
                (WorkRecordItemBinding) inflate(parent, R.layout.work_record_item);
        return new WorkRecordVH(b);
    }
}
