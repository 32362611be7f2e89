/*
 * Row holder for the me-enterprises layout. setData wraps the Invitation in a new
 * InvitationProvider for data binding, then loads the invitation's image URL into the row icon
 * through the shared ImageLoader.
 */
package com.raldania.commander.module.invitation.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemMeEnterprisesLayoutBinding;
import com.raldania.commander.module.invitation.model.Invitation;
import com.raldania.commander.module.invitation.model.InvitationProvider;

public class MeEnterpriseVH extends BaseViewHolder<Invitation, ItemMeEnterprisesLayoutBinding> {

    public MeEnterpriseVH(ItemMeEnterprisesLayoutBinding binding) {
        super(binding);
    }

    @Override
    public void setData(Invitation invitation) {
        InvitationProvider userProvider = new InvitationProvider();

        userProvider.setData(invitation);
        binding.setProvider(userProvider);

        // The URL is read back through the provider, which returns the same object just stored.
        // The field defaults to an empty string unless it was set to null.
        ImageLoader.getInstance().displayAlphaImage(userProvider.getData().getImageseUrl(),
                binding.itemMeEnterpriseIcon);
    }
}
