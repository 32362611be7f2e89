/*
 * Holds one tenant-selection row and fills it by passing a User to the row's data-binding object.
 */
package com.raldania.commander.module.login.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.user.User;
import com.raldania.commander.databinding.SelectTenantItemBinding;

public class SelectViewHolder extends BaseViewHolder<User, SelectTenantItemBinding> {
    private SelectTenantItemBinding binding;

    public SelectViewHolder(SelectTenantItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setData(User tenantLogin) {
        // The binding's tenant variable takes the User, and the layout's expressions draw the row
        // from it.
        binding.setTenant(tenantLogin);
    }
}
