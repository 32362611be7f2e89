/*
 * Builds rows for the list of machines with activity: each new row inflates item_forms_activity
 * through the inherited inflate helper and wraps the binding in a FormsActivityVH, whatever the
 * viewType.
 */
package com.raldania.commander.module.forms.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemFormsActivityBinding;

/**
 * 活动机器列表界面 adapter
 *
 */

public class FormsActivityAdapter extends BaseAdapter {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemFormsActivityBinding formsActivityBinding = (ItemFormsActivityBinding) inflate(parent, R.layout.item_forms_activity);
		return new FormsActivityVH(formsActivityBinding);
	}
}
