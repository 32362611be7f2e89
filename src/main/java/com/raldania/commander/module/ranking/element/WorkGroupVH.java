/*
 * Shows one work-group row. A new WorkGroupProvider wraps the item and is set on the binding, and
 * the row background is the colour the provider returns for itemPostion.
 */
package com.raldania.commander.module.ranking.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkGroupItemBinding;
import com.raldania.commander.module.ranking.model.WorkGroup;
import com.raldania.commander.module.ranking.model.WorkGroupProvider;

/**
 * @description(描述) 作业分组VH
 */

public class WorkGroupVH extends BaseViewHolder<WorkGroup, WorkGroupItemBinding> {
    public WorkGroupVH(WorkGroupItemBinding b) {
        super(b);
    }


    @Override
    public void setData(WorkGroup t) {
        // Created per bind, so a recycled holder carries nothing from its previous group.
        WorkGroupProvider provider = new WorkGroupProvider();
        provider.setData(t);
        binding.setProvider(provider);
        binding.getRoot().setBackgroundColor(provider.getItemBg(itemPostion));
    }
}
