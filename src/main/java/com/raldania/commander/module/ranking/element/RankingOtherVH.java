/*
 * Shows one row of the general ranking. A new RankingProvider wraps the item and is set on the
 * binding, and the row background is the colour it gives for itemPostion.
 */
package com.raldania.commander.module.ranking.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.RankingOtherItemBinding;
import com.raldania.commander.module.ranking.model.Ranking;
import com.raldania.commander.module.ranking.model.RankingProvider;

/**
 * @description(描述) 排行VH
 */

public class RankingOtherVH extends BaseViewHolder<Ranking, RankingOtherItemBinding> {
    public RankingOtherVH(RankingOtherItemBinding b) {
        super(b);
    }


    @Override
    public void setData(Ranking t) {
        // Built again on each bind, so a recycled holder keeps no trace of its previous item.
        RankingProvider provider = new RankingProvider();
        provider.setData(t);
        binding.setProvider(provider);
        binding.getRoot().setBackgroundColor(provider.getItemBg(itemPostion));
    }
}
