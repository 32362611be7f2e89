/*
 * View holder for a SelectItem row. setData binds the item into the data-binding layout and keeps
 * it, so getData can later return the same item, which the adapter's click handler relies on.
 */
package com.raldania.commander.common.selector.machineselector;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.SelectorItemBinding;

public class SelectorVH extends BaseViewHolder<SelectItem, SelectorItemBinding> {
	private SelectorItemBinding binding;

	public SelectorVH(SelectorItemBinding binding) {
		super(binding);
		this.binding = binding;
	}

	private SelectItem item;

	@Override
	public void setData(SelectItem selectorType) {
		binding.setSelect(selectorType);
		this.item = selectorType;
	}

	public SelectItem getData() {
		return item;
	}
}
