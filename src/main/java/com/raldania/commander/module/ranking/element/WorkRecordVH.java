/*
 * Shows one work-record row. A new WorkRecordProvider wraps the item and is set on the binding,
 * and the row background is the colour the provider gives for itemPostion.
 */
package com.raldania.commander.module.ranking.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkRecordItemBinding;
import com.raldania.commander.module.ranking.model.WorkRecord;
import com.raldania.commander.module.ranking.model.WorkRecordProvider;

/**
 * @description(描述) 作业记录VH
 */

public class WorkRecordVH extends BaseViewHolder<WorkRecord, WorkRecordItemBinding> {
    public WorkRecordVH(WorkRecordItemBinding b) {
        super(b);
    }

    @Override
    public void setData(WorkRecord t) {
        // Built anew on each bind, so a recycled holder holds no earlier record.
        WorkRecordProvider provider = new WorkRecordProvider();
        provider.setData(t);
        binding.setProvider(provider);
        binding.getRoot()
                .setBackgroundColor(provider.getItemBg(itemPostion));
    }
}
