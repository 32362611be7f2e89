/*
 * Lists phone contacts that can be checked for import. Each new list is diffed against the current
 * one with ContactsDiffCallBack so only changed rows are updated. Every bound row is given the
 * shared ContactsProvider that holds the checked set, so setContactsProvider must be called before
 * any row is tapped.
 */
package com.raldania.commander.module.contacts.element;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ContactsPhoneItemBinding;
import com.raldania.commander.module.contacts.model.ContactsDiffCallBack;
import com.raldania.commander.module.contacts.model.ContactsProvider;
import com.raldania.commander.module.contacts.model.Employee;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactsAdapter extends BaseAdapter {

    private ContactsProvider contactsProvider;

    public void setContactsProvider(ContactsProvider contactsProvider) {
        this.contactsProvider = contactsProvider;
    }

    @Override
    public void setData(final List tList) {
        // The incoming list is copied, so the adapter keeps its own list and later changes to the
        // caller's list are not seen by the diff.
        final List<Employee> newList=new ArrayList<>();
        newList.addAll(tList);
        // The diff runs against the current this.tList before it is replaced; the anonymous
        // subclass is needed because ContactsDiffCallBack is abstract.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ContactsDiffCallBack(this.tList, newList) {

        });
        // The new list is stored before updates are dispatched, so the notified positions and item
        // count refer to the new data.
        this.tList=newList;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactsPhoneItemBinding binding = (ContactsPhoneItemBinding) inflate(parent, R.layout.contacts_phone_item);
        PhoneContactsVH vh = new PhoneContactsVH(binding);

        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base adapter binds the employee first; the provider is attached afterwards, which
        // works because it is read only inside the click handler.
        super.onBindViewHolder(holder, position);

        ((PhoneContactsVH) holder).setContactsProvider(contactsProvider);
    }
}
