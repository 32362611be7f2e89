/*
 * Shows one project-group row. The item is wrapped in a fresh WorkProjectProvider that is set on
 * the binding, and the row background takes the provider's colour for itemPostion.
 */
package com.raldania.commander.module.ranking.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.WorkProjectItemBinding;
import com.raldania.commander.module.ranking.model.WorkProject;
import com.raldania.commander.module.ranking.model.WorkProjectProvider;

/**
 * @description(描述)　项目分组VH
 */

public class WorkProjectVH extends BaseViewHolder<WorkProject, WorkProjectItemBinding> {
    public WorkProjectVH(WorkProjectItemBinding b) {
        super(b);
    }


    @Override
    public void setData(WorkProject t) {
        // A provider per bind, so nothing from a previously shown project remains.
        WorkProjectProvider provider = new WorkProjectProvider();
        provider.setData(t);
        binding.setProvider(provider);
        binding.getRoot().setBackgroundColor(provider.getItemBg(itemPostion));
    }
}
