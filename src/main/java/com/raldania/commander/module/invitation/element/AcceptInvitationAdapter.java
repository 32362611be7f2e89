/*
 * List adapter for invitation rows. Each row is inflated from the accept-invitation layout into an
 * AcceptInvitatinVH. Binding fills the row from tList and registers a long-press listener. That
 * listener reports the row's view, invitation and position to the InvitationClick given through
 * setInvitationClick.
 */
package com.raldania.commander.module.invitation.element;

import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemAccpetInvitationLayoutBinding;
import com.raldania.commander.module.invitation.model.Invitation;

public class AcceptInvitationAdapter extends BaseAdapter<Invitation> {

  /**
   * Listeners read this field when the press happens, so setting it later also reaches rows that
   * were bound earlier.
   */
  public void setInvitationClick(InvitationClick invitationClick) {
    this.invitationClick = invitationClick;
  }

  public interface InvitationClick {
    void onClick(View view, Invitation invitation, int position);
  }

  private InvitationClick invitationClick;

  @Override
  public BaseViewHolder<Invitation, ItemAccpetInvitationLayoutBinding> onCreateViewHolder(
      ViewGroup parent, int viewType) {
    ItemAccpetInvitationLayoutBinding signInvitationBinding = inflate(parent,
        R.layout.item_accpet_invitation_layout);
    return new AcceptInvitatinVH(signInvitationBinding);
  }

  @Override
  public void onBindViewHolder(final BaseViewHolder holder, final int position) {
    // The invitation and position are captured at bind time. If items move without a rebind, a
    // long press reports those of the last bind.
    final Invitation invitation = tList.get(position);
    holder.setItemPostion(position);
    holder.setData(invitation);

    holder.getBinding().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (invitationClick != null) {
          invitationClick.onClick(holder.getBinding().getRoot(), invitation, position);
        }
        // Returning false marks the long press as not consumed.
        return false;
      }
    });

  }
}
