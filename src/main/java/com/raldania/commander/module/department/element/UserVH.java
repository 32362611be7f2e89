/*
 * Fills one user row. Each bind wraps the User in a new UserProvider, sets the avatar colour
 * straight on the view, then hands the provider to the binding for the text fields.
 */
package com.raldania.commander.module.department.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemUserBinding;
import com.raldania.commander.module.department.model.User;
import com.raldania.commander.module.department.model.UserProvider;

public class UserVH extends BaseViewHolder<User, ItemUserBinding>
{
    public UserVH(ItemUserBinding binding)
    {
        super(binding);
    }

    @Override
    public void setData(User t)
    {
        UserProvider provider = new UserProvider();
        provider.setData(t);

        // The colour comes from the last character of the user's phone number (see
        // UserProvider.getColor).
        binding.userImg.setColor(provider.getColor());
        binding.setProvider(provider);
    }
}
