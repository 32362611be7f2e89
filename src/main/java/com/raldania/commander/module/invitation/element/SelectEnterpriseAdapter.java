/*
 * Raw-typed adapter that inflates the select item layout and returns a SelectEnterpriseVH for each
 * row. Binding is left to BaseAdapter. The cast is needed because the raw type erases inflate's
 * generic return type.
 */
package com.raldania.commander.module.invitation.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemSelectLayoutBinding;

public class SelectEnterpriseAdapter extends BaseAdapter {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemSelectLayoutBinding invitationExterpriseBinding = (ItemSelectLayoutBinding) inflate(parent,
        R.layout.item_select_layout);
    return new SelectEnterpriseVH(invitationExterpriseBinding);
  }
}
