/*
 * Feeds the general ranking list by inflating ranking_other_item rows into RankingOtherVH holders,
 * and writes each item's one-based rank on every bind.
 */
package com.raldania.commander.module.ranking.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.RankingOtherItemBinding;
import com.raldania.commander.module.ranking.model.BaseRanking;

public class RankingOtherAdapter extends RankingBaseAdapter {


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RankingOtherItemBinding b =
                (RankingOtherItemBinding) inflate(parent, R.layout.ranking_other_item);
        return new RankingOtherVH(b);
    }

    /**
     * Position 4 becomes sort "5". Setting it before super means the holder binds the updated
     * item.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((BaseRanking) tList.get(position)).setSort(position + 1 + "");
        super.onBindViewHolder(holder, position);
    }

}
