/*
 * Adapter for one PopSelector column. It shows an optional firstItem row ahead of the data array
 * and remembers one highlighted position. A row tap runs the holder's click logic, which either
 * fills the child adapter or reports a leaf pick, and the row is highlighted only when it has
 * children. New data and firstItem take effect only after the caller notifies the adapter.
 */
package com.raldania.commander.common.selector.popselector;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.SelectorDataInterface;

import java.lang.ref.WeakReference;

public class SelectorAdapter extends RecyclerView.Adapter {

	private SelectorDataInterface[] data;
	private SelectorAdapter childAdapter;
	/**
	 * -1 means no row is highlighted.
	 */
	private int selectedIndex = -1;
	private WeakReference<PopSelector> wf;
	private ItemSelectListener itemSelectListener;


	private SelectorDataInterface firstItem;

	/**
	 * 第一个条目为"若有"条目
	 */
	public SelectorAdapter(SelectorAdapter childAdapter, PopSelector parent, ItemSelectListener itemSelectListener) {
		this.childAdapter = childAdapter;
		this.wf = new WeakReference<>(parent);
		this.itemSelectListener = itemSelectListener;
	}


	public void setData(SelectorDataInterface[] data) {
		this.data = data;
	}

	public void setFirstItem(SelectorDataInterface firstItem) {
		this.firstItem = firstItem;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selector, parent, false);
		return new SelectorViewHolder(view, childAdapter, wf, itemSelectListener);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (data != null) {
			final SelectorViewHolder v = (SelectorViewHolder) holder;
			boolean selected;
			if (position == selectedIndex) {
				selected = true;
			} else {
				selected = false;
			}
			// With firstItem set, position 0 shows it and position p shows data[p - 1]; for
			// example, 3 data entries give 4 rows, and row 3 shows data[2].
			if (position == 0 && firstItem != null) {
				v.setData(firstItem, selected);
			} else if (firstItem != null) {
				v.setData(data[position - 1], selected);
			} else {
				v.setData(data[position], selected);
			}


			// The listener is replaced on every bind, so the captured position always matches the
			// row's current contents.
			v.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					v.getClickListener().onClick(view);
					if (v.hasChildren()) {
						setCurrentSelect(position);
					}
				}
			});

		}
	}

	/**
	 * The old row is refreshed first so its highlight disappears, then the newly selected row is
	 * refreshed.
	 */
	public void setCurrentSelect(int p) {
		notifyItemChanged(selectedIndex);
		selectedIndex = p;
		notifyItemChanged(selectedIndex);
	}

	public void resetSelected() {
		if (selectedIndex > -1)
			notifyItemChanged(selectedIndex);
		selectedIndex = -1;

	}

	@Override
	public int getItemCount() {
		// No data means no rows, even when a firstItem is set.
		return data == null ? 0 : (firstItem == null ? data.length : data.length + 1);
	}
}
