/*
 * Row holder for the enterprise invitation layout. setData hands the Invitation straight to the
 * binding's invitation variable, with no provider wrapper, so the layout reads the model's getters
 * directly.
 */
package com.raldania.commander.module.invitation.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemInvitationExterpriseBinding;
import com.raldania.commander.module.invitation.model.Invitation;

public class InvitationVH extends BaseViewHolder<Invitation, ItemInvitationExterpriseBinding> {

  public InvitationVH(ItemInvitationExterpriseBinding binding) {
    super(binding);
  }

  @Override public void setData(Invitation invitation) {
    getBinding().setInvitation(invitation);
  }
}
