/*
 * Binds one FormsActivity record to its row: each setData call wraps the model in a fresh
 * FormsActivityProvider and gives that provider to the data binding for the text fields. It then
 * sets the status background and cover image directly on the views.
 */
package com.raldania.commander.module.forms.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemFormsActivityBinding;
import com.raldania.commander.module.forms.model.FormsActivity;
import com.raldania.commander.module.forms.model.FormsActivityProvider;

/**
 * 活动机器列表界面 holder
 *
 */

public class FormsActivityVH extends BaseViewHolder<FormsActivity, ItemFormsActivityBinding> {
	public FormsActivityVH(ItemFormsActivityBinding binding) {
		super(binding);
	}

	@Override
	public void setData(FormsActivity model) {
		FormsActivityProvider formsActivityProvider = new FormsActivityProvider();
		formsActivityProvider.setData(model);
		binding.setProvider(formsActivityProvider);
		// The background is set in code rather than through the binding; machineStateBg picks the
		// on drawable only for the exact state string online.
		binding.tvMachineStatus.setBackgroundResource(formsActivityProvider.machineStateBg());
		ImageLoader.getInstance().displayAlphaImage(model.getImageCoverUrl(),binding.machineImage);
	}
}
