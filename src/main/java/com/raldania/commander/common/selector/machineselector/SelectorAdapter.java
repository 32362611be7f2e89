/*
 * RecyclerView adapter for the machine filter lists: each row is a SelectorVH bound to
 * selector_item, and tapping a row passes that row's bound item to the listener registered through
 * setOnItemClick.
 */
package com.raldania.commander.common.selector.machineselector;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.SelectorItemBinding;

public class SelectorAdapter extends BaseAdapter {
	private onItemClick onItemClick;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		SelectorItemBinding binding = (SelectorItemBinding) inflate(parent, R.layout.selector_item);
		return new SelectorVH(binding);
	}

	@Override
	public void onBindViewHolder(final BaseViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		// The listener field is read when the row is tapped, not at bind time, so setOnItemClick
		// must have run before the first tap; holder.getData() returns the item the holder was
		// last bound to.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick.itemClick(holder.getData());
			}
		});
	}

	public void setOnItemClick(onItemClick itemClick) {
		onItemClick = itemClick;
	}

	public interface onItemClick<T extends BaseModel> {
		void itemClick(T item);
	}
}
