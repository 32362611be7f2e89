/*
 * Feeds the today or thirty-day ranking list by inflating ranking_today_item rows into
 * RankingTodayVH holders. Before the base bind, each item's sort field is set to its one-based
 * position as text.
 */
package com.raldania.commander.module.ranking.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.RankingTodayItemBinding;
import com.raldania.commander.module.ranking.model.BaseRanking;
import com.raldania.commander.module.ranking.model.Ranking;

/**
 * @description(描述) 今日或30日排行适配器
 */

public class RankingTodayAdapter extends RankingBaseAdapter {


    @Override
    public BaseViewHolder<Ranking, RankingTodayItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RankingTodayItemBinding b =
                (RankingTodayItemBinding) inflate(parent, R.layout.ranking_today_item);
        return new RankingTodayVH(b);
    }

    /**
     * The rank comes from the position and not from the data, so a row only gets a new rank when
     * it is bound again.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((BaseRanking) tList.get(position)).setSort(position + 1 + "");
        super.onBindViewHolder(holder, position);
    }

}
