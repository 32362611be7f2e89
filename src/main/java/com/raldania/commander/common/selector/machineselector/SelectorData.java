/*
 * Builds a ready-to-use vertical RecyclerView for a SelectorList, with a linear layout manager, a
 * divider decoration, and a SelectorAdapter already filled with the list's items. No click
 * listener is set here; callers that need taps must call setOnItemClick on the adapter themselves.
 */
package com.raldania.commander.common.selector.machineselector;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.raldania.commander.base.BaseActivity;
import com.raldania.widget.SimpleDividerItemDecoration;

public class SelectorData {
	public static RecyclerView getSelectList(BaseActivity act, SelectorList list) {
		RecyclerView recyclerView = new RecyclerView(act);
		final SelectorAdapter adapter = new SelectorAdapter();
		LinearLayoutManager manager = new LinearLayoutManager(act);
		recyclerView.setLayoutManager(manager);
		SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(
				true, act);
		recyclerView.addItemDecoration(decoration);
		recyclerView.setAdapter(adapter);
		adapter.setData(list.getData());
		return recyclerView;
	}
}
