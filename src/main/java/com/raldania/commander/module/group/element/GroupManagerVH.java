/*
 * Shows one Group row by wrapping the group in a new GroupProvider on each bind and handing it to
 * the data binding. The layout's fields are filled from that provider, and the right arrow can be
 * hidden separately.
 */
package com.raldania.commander.module.group.element;

import android.view.View;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemGroupManagerBinding;
import com.raldania.commander.module.group.model.Group;
import com.raldania.commander.module.group.model.GroupProvider;

public class GroupManagerVH extends BaseViewHolder<Group, ItemGroupManagerBinding> {

    public GroupManagerVH(ItemGroupManagerBinding binding) {
        super(binding);
    }

    @Override
    public void setData(Group t) {
        GroupProvider provider = new GroupProvider();
        provider.setData(t);
        binding.setProvider(provider);
    }

    public void setArrowGone(){
        binding.icArrowRight.setVisibility(View.GONE);
    }
}
