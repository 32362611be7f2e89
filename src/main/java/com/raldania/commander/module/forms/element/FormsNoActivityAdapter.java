/*
 * Builds and binds rows for the list of machines without activity, inflating
 * item_forms_no_activity into FormsNoActivityVH and handing one adapter-wide flag to each row as
 * it is bound.
 */
package com.raldania.commander.module.forms.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseDiffAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemFormsNoActivityBinding;

/**
 * 未参与活动机器列表界面 adapter
 *
 */
public class FormsNoActivityAdapter extends BaseDiffAdapter {
	/**
	 * Shared by all rows and false until needSerail is called; changing it affects only rows bound
	 * afterwards.
	 */
	private boolean isSerail = false;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemFormsNoActivityBinding itemFormsNoActivityBinding = (ItemFormsNoActivityBinding) inflate(parent, R.layout.item_forms_no_activity);
		return new FormsNoActivityVH(itemFormsNoActivityBinding);
	}

	public void needSerail(boolean flag) {
		isSerail = flag;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		((FormsNoActivityVH) holder).needSerail(isSerail);
		// The flag is pushed onto the holder just above, before this call, because
		// FormsNoActivityVH reads it only inside setData; the cast expects every holder to be a
		// FormsNoActivityVH.
		super.onBindViewHolder(holder, position);
	}
}
