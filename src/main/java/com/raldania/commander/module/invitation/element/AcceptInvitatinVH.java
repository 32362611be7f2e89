/*
 * Binds one Invitation into an accept-invitation list row. It wraps the invitation in a fresh
 * InvitationProvider for the layout's data binding. It then sets the text and colour of the row's
 * single action view from the invitation's refuse and after flags. The view's starting colours are
 * captured once at construction, so a recycled row that was last shown black can be restored.
 */
package com.raldania.commander.module.invitation.element;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemAccpetInvitationLayoutBinding;
import com.raldania.commander.module.invitation.model.Invitation;
import com.raldania.commander.module.invitation.model.InvitationProvider;

public class AcceptInvitatinVH extends BaseViewHolder<Invitation, ItemAccpetInvitationLayoutBinding> {

    /**
     * Colour list the view had when inflated. The refuse branch reapplies it because an earlier
     * bind of this holder may have left the text black.
     */
    private final ColorStateList actionTextColors;

    public AcceptInvitatinVH(ItemAccpetInvitationLayoutBinding binding) {
        super(binding);
        actionTextColors = binding.itemAcceptTv.getTextColors();
    }

    @Override
    public void setData(Invitation invitation) {
        // A new provider is made on every bind, so nothing from the previous row carries over.
        InvitationProvider invitationProvider = new InvitationProvider();

        invitationProvider.setData(invitation);
        binding.setProvider(invitationProvider);

        // refuse picks the action labels and not-refuse the status labels; after chooses within
        // each pair. The status labels use black; the action labels keep the layout's colour.
        if (invitation.isRefuse()) {
            binding.itemAcceptTv.setTextColor(actionTextColors);

            if (invitation.isAfter()) {
                binding.itemAcceptTv.setText("接受");
            } else {
                binding.itemAcceptTv.setText("同意");
            }

        } else {

            if (invitation.isAfter()) {
                binding.itemAcceptTv.setText("验证中");
                binding.itemAcceptTv.setTextColor(Color.BLACK);
            } else {
                binding.itemAcceptTv.setText("已添加");
                binding.itemAcceptTv.setTextColor(Color.BLACK);
            }

        }
    }
}
