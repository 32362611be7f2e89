/*
 * Shows one today or thirty-day ranking row. The item is wrapped in a new RankingProvider that is
 * set on the binding, and the background takes the provider's colour for itemPostion.
 */
package com.raldania.commander.module.ranking.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.RankingTodayItemBinding;
import com.raldania.commander.module.ranking.model.Ranking;
import com.raldania.commander.module.ranking.model.RankingProvider;

/**
 * @description(描述) 今日或30日VH
 */

public class RankingTodayVH extends BaseViewHolder<Ranking, RankingTodayItemBinding> {
    public RankingTodayVH(RankingTodayItemBinding b) {
        super(b);
    }


    @Override
    public void setData(Ranking t) {
        // A fresh provider on every bind, so no state is shared across rows.
        RankingProvider provider = new RankingProvider();
        provider.setData(t);
        binding.setProvider(provider);
        binding.getRoot().setBackgroundColor(provider.getItemBg(itemPostion));
    }
}
