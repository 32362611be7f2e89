/*
 * Raw-typed adapter that inflates the me-enterprises item layout and returns a MeEnterpriseVH for
 * each row. Binding is left to BaseAdapter. The cast is needed because the raw type erases
 * inflate's generic return type.
 */
package com.raldania.commander.module.invitation.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemMeEnterprisesLayoutBinding;

public class MeEnterpriseAdapter extends BaseAdapter {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemMeEnterprisesLayoutBinding enterprisesLayoutBinding = (ItemMeEnterprisesLayoutBinding) inflate(parent,
        R.layout.item_me_enterprises_layout);
    return new MeEnterpriseVH(enterprisesLayoutBinding);
  }
}
