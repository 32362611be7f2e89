/*
 * Feeds the work-statistic list by inflating work_statistic_item rows into WorkStatisticVH
 * holders. Replacing the list runs a DiffUtil pass whose content check also compares worked time
 * and worked days, so rows that change only there are still rebound.
 */
package com.raldania.commander.module.ranking.element;

import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkStatisticItemBinding;
import com.raldania.commander.module.ranking.model.WorkStatistic;
import com.raldania.commander.module.ranking.utils.RankingDiffCallBack;

import java.util.List;

/**
 * @description(描述) 工况统计适配器
 */

public class WorkStatisticAdapter extends RankingBaseAdapter<WorkStatistic> {


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkStatisticItemBinding b =
                inflate(parent, R.layout.work_statistic_item);
        return new WorkStatisticVH(b);
    }

    @Override
    public void setData(List<WorkStatistic> list) {
        // The callback reads tList while calculateDiff runs, which is before the assignment below,
        // so tList there is still the old list.
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new RankingDiffCallBack(tList, list) {
                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        // Either value differing marks the row as changed at once. equals is
                        // called on the old item's value, so that value must not be null.
                        if (!WorkStatisticAdapter.this.tList.get(oldItemPosition).getWorkedTime()
                                .equals(list.get(newItemPosition).getWorkedTime())) {
                            return false;
                        }
                        if (!WorkStatisticAdapter.this.tList.get(oldItemPosition).getWorkedDays()
                                .equals(list.get(newItemPosition).getWorkedDays())) {
                            return false;
                        }
                        // Only when both values match do RankingDiffCallBack's own content rules
                        // decide.
                        return super.areContentsTheSame(oldItemPosition, newItemPosition);
                    }
                });
        tList = list;
        diffResult.dispatchUpdatesTo(this);
    }
}
