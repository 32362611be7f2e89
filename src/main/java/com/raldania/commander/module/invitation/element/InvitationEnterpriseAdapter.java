/*
 * Raw-typed adapter that inflates the enterprise invitation item layout and wraps each row in an
 * InvitationVH. Binding is left to BaseAdapter, since onBindViewHolder is not overridden here.
 */
package com.raldania.commander.module.invitation.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ItemInvitationExterpriseBinding;

public class InvitationEnterpriseAdapter extends BaseAdapter {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The cast is needed because the raw type erases the generic return type of inflate.
    ItemInvitationExterpriseBinding invitationExterpriseBinding = (ItemInvitationExterpriseBinding) inflate(parent,
        R.layout.item_invitation_exterprise);
    return new InvitationVH(invitationExterpriseBinding);
  }
}
