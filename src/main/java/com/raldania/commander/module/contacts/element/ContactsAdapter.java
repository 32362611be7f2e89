/*
 * Supplies row holders for a plain employee list: each row inflates contacts_item and wraps its
 * binding in a ContactsVH, while binding data to rows is inherited from BaseAdapter.
 */
package com.raldania.commander.module.contacts.element;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.databinding.ContactsItemBinding;

public class ContactsAdapter extends BaseAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactsItemBinding binding = (ContactsItemBinding) inflate(parent, R.layout.contacts_item);
        ContactsVH vh = new ContactsVH(binding);

        return vh;
    }

}
