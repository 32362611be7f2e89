/*
 * Binds one SpecificNewsInfo row entirely through the layout's data-binding variable.
 */
package com.raldania.commander.module.information.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemSpecificNewsLayoutBinding;
import com.raldania.commander.module.information.model.SpecificNewsInfo;

public class SpecificNewsVH extends BaseViewHolder<SpecificNewsInfo,ItemSpecificNewsLayoutBinding>{
    public SpecificNewsVH(ItemSpecificNewsLayoutBinding binding) {
        super(binding);
    }

    @Override
    public void setData(SpecificNewsInfo t) {
        // No view is set in code; what the row shows depends only on the layout's binding
        // expressions.
        binding.setSpecific(t);
    }

}
