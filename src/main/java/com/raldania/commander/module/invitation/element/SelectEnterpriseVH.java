/*
 * Row holder for the select layout. setData binds a new InvitationProvider around the given
 * Invitation and loads that invitation's image URL into the row icon through the shared
 * ImageLoader.
 */
package com.raldania.commander.module.invitation.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemSelectLayoutBinding;
import com.raldania.commander.module.invitation.model.Invitation;
import com.raldania.commander.module.invitation.model.InvitationProvider;

public class SelectEnterpriseVH extends BaseViewHolder<Invitation, ItemSelectLayoutBinding> {

  public SelectEnterpriseVH(ItemSelectLayoutBinding binding) {
    super(binding);
  }

  private Invitation mInvitation = new Invitation();

  public void setmInvitation(Invitation mInvitation) {
    this.mInvitation = mInvitation;
  }

  @Override public void setData(Invitation invitation) {
    InvitationProvider invitationProvider = new InvitationProvider();
    invitationProvider.setData(invitation);
    binding.setProvider(invitationProvider);

    // The URL is read from the argument directly. The provider holds the same object, so this
    // matches what the layout binds.
    ImageLoader.getInstance().displayAlphaImage(invitation.getImageseUrl(), binding.itemSelectIcon);
  }
}
