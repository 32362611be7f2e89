/*
 * Shows a list of User records for choosing a tenant: the constructor hands the list to the base
 * adapter, and each row is inflated from the select_tenant_item layout and wrapped in a
 * SelectViewHolder.
 */
package com.raldania.commander.module.login.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.user.User;
import com.raldania.commander.databinding.SelectTenantItemBinding;

import java.util.List;

public class SelectTenantAdapter extends BaseAdapter {
    public SelectTenantAdapter(List<User> logins) {
        this.tList = logins;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectTenantItemBinding binding = (SelectTenantItemBinding) inflate(parent, R.layout.select_tenant_item);
        return new SelectViewHolder(binding);
    }
}
