/*
 * Shows one employee in a row of the plain contact list: each setData call wraps the employee in a
 * new EmployeeProvider, tints the avatar from the phone's last character and hands the provider to
 * the layout binding.
 */
package com.raldania.commander.module.contacts.element;

import android.content.Context;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ContactsItemBinding;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.model.EmployeeProvider;

public class ContactsVH extends BaseViewHolder<Employee, ContactsItemBinding> {
    private
    Context ctx;
    private ContactsItemBinding binding;
    public ContactsVH(ContactsItemBinding binding) {
        super(binding);
        ctx = binding.getRoot().getContext();
        this.binding = binding;
    }

    @Override
    public void setData(Employee e) {
        final EmployeeProvider provider = new EmployeeProvider(e);
        // The color comes from the phone's last character, so the employee's phone must be
        // non-empty here.
        binding.contactImg.setColor(provider.getColor());
        binding.setProvider(provider);
    }
}
