/*
 * Row holder used by both PopSelector columns. setData shows the entry's title and, only in a
 * column that has a child adapter, colours the background by selection state. The click listener
 * either expands into the child column or reports a final pick. The PopSelector weak reference is
 * stored but not read here.
 */
package com.raldania.commander.common.selector.popselector;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.SelectorDataInterface;

import java.lang.ref.WeakReference;

public class SelectorViewHolder extends RecyclerView.ViewHolder {

	private SelectorDataInterface data;
	private SelectorAdapter childAdapter;
	private WeakReference<PopSelector> parent;
	private ItemSelectListener itemSelectListener;
	private TextView title;


	public SelectorViewHolder(View itemView, SelectorAdapter adapter, WeakReference<PopSelector> wf, ItemSelectListener itemSelectListener) {
		super(itemView);
		this.childAdapter = adapter;
		parent = wf;
		this.itemSelectListener = itemSelectListener;
		title = (TextView) itemView.findViewById(R.id.title);

	}

	public void setData(SelectorDataInterface popSelectorDataInterface, boolean selected) {
		this.data = popSelectorDataInterface;
		title.setText(data.getTitle());
		if (childAdapter != null) {
			if (selected) {
				// The selection colour applies only in a parent column; rows in the last column
				// keep their layout background.
				title.setBackgroundColor(0xf7f7f7f7);
			} else {
				title.setBackgroundColor(0xffffffff);
			}
		}
	}

	public View.OnClickListener getClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (hasChildren()) {
					// Copies the current entry into a final local, so the synthetic first row
					// keeps pointing at it even after this holder is rebound to another entry.
					final SelectorDataInterface item = data;
					childAdapter.setData(data.getChildren());
					// The child column's first row repeats the tapped parent with the same id and
					// title but no children, so picking it reports the parent itself.
					childAdapter.setFirstItem(
							new SelectorDataInterface() {
								@Override
								public int getId() {
									return item.getId();
								}

								@Override
								public String getTitle() {
									return item.getTitle();
								}

								@Override
								public SelectorDataInterface[] getChildren() {
									return null;
								}
							}
					);
					childAdapter.notifyDataSetChanged();
				} else {
					if (itemSelectListener != null) {
						itemSelectListener.onItemSelected(data.getId(),data.getTitle());
					}
				}
			}
		};
	}

	/**
	 * True only with a child adapter, bound data and at least one child entry.
	 */
	public boolean hasChildren() {
		if (childAdapter == null || data == null) {
			return false;
		} else {
			SelectorDataInterface[] child = data.getChildren();
			return !(child == null || child.length < 1);
		}
	}

}
