/*
 * Binds one phone contact row and toggles its checked state when its check control is tapped.
 * Tapping a checked employee clears its flag and removes it from the shared ContactsProvider.
 * Tapping an unchecked one adds it only while fewer than 50 are checked and its phone passes
 * TUtils.isMobileNO; otherwise a toast explains why. After each change the provider is rebound so
 * the row redraws.
 */
package com.raldania.commander.module.contacts.element;

import android.view.View;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ContactsPhoneItemBinding;
import com.raldania.commander.module.contacts.model.ContactsProvider;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.model.EmployeeProvider;
import com.raldania.library.utils.prompt.ToastUtil;

public class PhoneContactsVH extends BaseViewHolder<Employee, ContactsPhoneItemBinding> {
    private ContactsProvider contactsProvider;

    private ContactsPhoneItemBinding binding;
    public PhoneContactsVH(ContactsPhoneItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setData(final Employee e) {

        final EmployeeProvider provider = new EmployeeProvider(e);
        binding.setProvider(provider);
        binding.contactImg.setColor(provider.getColor());
        // The listener is replaced on every bind and captures this call's employee, so a recycled
        // holder acts on the row it currently shows.
        binding.phoneCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The employee's own flag and the provider's checked list are changed together, so
                // the two stay in step.
                if(e.isCheck()){
                    e.setCheck(false);
                    contactsProvider.employeesRemove(e);
                    binding.setProvider(provider);
                }else {
                    // A size above 49 means 50 are already checked: with 49 checked the tap
                    // succeeds and makes 50, and with 50 it is refused with an at-most-50 message.
                    if(contactsProvider.getCheckedEmployees().size()>49){
                        ToastUtil.toastColor(v.getContext(), "每次最多支持导入50位联系人");
                    }else {
                        // A phone that is not a mobile number is refused with a toast and the row
                        // is left unchecked.
                        if(!TUtils.isMobileNO(e.getPhone())){
                            ToastUtil.toastColor(v.getContext(), "当前我们无法支持非手机号的联系人，请见谅");
                            return;
                        }
                        e.setCheck(true);
                        contactsProvider.employeesAdd(e);
                        binding.setProvider(provider);
                    }

                }

            }
        });
    }

    public void setContactsProvider(ContactsProvider contactsProvider) {
        this.contactsProvider = contactsProvider;
    }
}
