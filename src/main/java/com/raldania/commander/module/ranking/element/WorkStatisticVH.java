/*
 * Shows one work-statistic row. A fresh WorkStatisticProvider wraps the item and is set on the
 * layout binding, and the row background takes the colour the provider returns for itemPostion.
 */
package com.raldania.commander.module.ranking.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkStatisticItemBinding;
import com.raldania.commander.module.ranking.model.WorkStatistic;
import com.raldania.commander.module.ranking.model.WorkStatisticProvider;

/**
 * @description(描述) 工况统计VH
 */

public class WorkStatisticVH extends BaseViewHolder<WorkStatistic, WorkStatisticItemBinding> {
    public WorkStatisticVH(WorkStatisticItemBinding b) {
        super(b);
    }


    @Override
    public void setData(WorkStatistic t) {
        // A new provider per bind, so no values from a previously shown statistic carry over.
        WorkStatisticProvider provider = new WorkStatisticProvider();
        provider.setData(t);
        binding.setProvider(provider);
        binding.getRoot().setBackgroundColor(provider.getItemBg(itemPostion));
    }
}
