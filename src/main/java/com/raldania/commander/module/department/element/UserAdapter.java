/*
 * Shows User rows: each is inflated from item_user and wrapped in a UserVH. setData replaces the
 * whole list and redraws it.
 */
package com.raldania.commander.module.department.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemUserBinding;
import com.raldania.commander.module.department.model.User;

import java.util.List;

public class UserAdapter extends BaseAdapter<User> {

    @Override
    public void setData(List<User> users) {
        // The given list is stored as is and not copied. notifyDataSetChanged then rebinds every
        // visible row.
        tList = users;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<User, ItemUserBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserBinding binding = inflate(parent, R.layout.item_user);
        return new UserVH(binding);
    }
}
