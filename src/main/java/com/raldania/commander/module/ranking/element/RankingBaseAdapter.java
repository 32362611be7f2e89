/*
 * Base class for the ranking list adapters over BaseRanking items. Replacing the list runs a
 * DiffUtil pass so that only changed rows update, while subclasses create the holders.
 */
package com.raldania.commander.module.ranking.element;

import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.module.ranking.model.BaseRanking;
import com.raldania.commander.module.ranking.utils.RankingDiffCallBack;

import java.util.List;

/**
 * @description(描述) 设备排行被继承的适配器
 */

public class RankingBaseAdapter<T extends BaseRanking> extends BaseAdapter<T> {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Gives no holder; the adapters that extend this class override it with their own layouts.
        return null;
    }

    @Override
    public void setData(List<T> list) {
        // The diff compares against the old list still in tList, so the field is swapped only
        // after this call.
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new RankingDiffCallBack(tList, list) {});
        tList = list;
        // Dispatching after the swap lets counts and rebinds read the new list.
        diffResult.dispatchUpdatesTo(this);
    }

}
