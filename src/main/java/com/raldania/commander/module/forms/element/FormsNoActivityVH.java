/*
 * Binds one FormsNoActivity record to its row by wrapping it in a fresh FormsNoActivityProvider,
 * copying in the row's flag, exposing the provider to the data binding and loading the cover
 * image.
 */
package com.raldania.commander.module.forms.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemFormsNoActivityBinding;
import com.raldania.commander.module.forms.model.FormsNoActivity;
import com.raldania.commander.module.forms.model.FormsNoActivityProvider;

public class FormsNoActivityVH extends BaseViewHolder<FormsNoActivity, ItemFormsNoActivityBinding> {
	/**
	 * Set by the adapter through needSerail and copied into the provider only when setData runs,
	 * so a later change needs a rebind to show.
	 */
	private boolean isSerail = false;

	public FormsNoActivityVH(ItemFormsNoActivityBinding binding) {
		super(binding);
	}

	public void needSerail(boolean flag) {
		isSerail = flag;
	}

	@Override
	public void setData(FormsNoActivity model) {
		FormsNoActivityProvider formsNoActivityProvider = new FormsNoActivityProvider();
		formsNoActivityProvider.setData(model);
		formsNoActivityProvider.setSerail(isSerail);
		binding.setProvider(formsNoActivityProvider);
		ImageLoader.getInstance().displayAlphaImage(model.getImageCoverUrl(),binding.machineImage);
	}
}
