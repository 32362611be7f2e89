/*
 * Adds a new driver using the shared photo form. The screen starts either with a preset contact
 * from the Intent or, when that contact's id is negative, with an empty header that the user taps
 * to pick an employee. Either way the employee id ends up in the provider. On save, doNetWork
 * posts the provider through DriverRepo.createDriver; success broadcasts a driver refresh, closes
 * this screen and opens the new driver's contact detail.
 */
package com.raldania.commander.module.drivers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.drivers.repo.DriverRepo;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class DriverAddActivity extends BaseDriverActivity {


    /**
     * True when no contact was preset; it enables the header tap that opens contact selection.
     */
    private boolean canSelect;
    private Contact contact;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }


    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "新增驾驶员");
        setOptions();
        // The listener is attached only in select mode, so a preset contact cannot be swapped.
        if (canSelect) {
            binding.rlTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactsRoute.goContactsSelect(act, true);
                }
            });
        }
    }

    @Override
    void doNetWork(DriverProvider provider) {
        // The employee id is the only field checked here; the photos were already gated by the
        // base class's status check.
        if (TUtils.isEmpty(provider.getEmployee_id())) {
            ToastUtil.toastColor(act, "人员信息不能为空");
        } else {
            DriverRepo repo = DriverIndex.getApi();
            repo.createDriver(DriverIndex.getParams().createDriver(provider)
                    , new SimpleNetCallback<Driver>() {

                        @Override
                        public void onStart() {
                            dialog.show();
                        }

                        @Override
                        public void onSuccess(Driver upData) {
                            dialog.dismiss();
                            // The refresh event goes out before this screen closes. The contact
                            // detail then opens with the returned contact's id, narrowed from its
                            // getter type to int.
                            EventBus.getDefault().post(FreshMessage.driverFresh());
                            finish();
                            ContactsRoute.goContactsDetail(act, (int) upData.getContact().getId());
                        }

                        @Override
                        public void onError(ApiInfo error) {
                            dialog.dismiss();
                            ToastUtil.toastColor(act, error.getMessage());
                        }
                    });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so picker results for the photo slots are still handled.
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is taken, reading the selected Employee under
        // "data". It cannot clash with the base class, which keys on result code 1004 and request
        // codes 1000 to 1002.
        if (resultCode == RESULT_OK && data != null && requestCode == 100) {
            Employee e = (Employee) data.getSerializableExtra("data");
            Driver driver = new Driver();
            // A new Driver replaces the provider's data, so picking another employee discards
            // earlier contact details; for example, an employee with id 7 becomes employee_id "7".
            provider.setEmployee_id(e.getId() + "");
            driver.getContact().setPhone(e.getPhone());
            driver.getContact().setRealName(e.getReal_name());
            provider.setData(driver);
            binding.setHasCheck(true);
            binding.imgContact.setColor(provider.getColor());
            binding.setProvider(provider);
        }
    }

    private void setOptions() {
        binding.setIsEdit(false);
        contact = (Contact) getIntent().getSerializableExtra(DriverRoute.CONTACT);
        // A negative id marks the Intent's contact as a placeholder, so the user must select one.
        // Otherwise the contact's id becomes the employee id and the header is filled in right
        // away.
        if (contact.getId() < 0) {
            canSelect = true;
            binding.setHasCheck(false);
        } else {
            canSelect = false;
            provider.setEmployee_id(contact.getId() + "");
            Driver driver = new Driver();
            driver.setContact(contact);
            provider.setData(driver);
            binding.setHasCheck(true);
            binding.imgContact.setColor(provider.getColor());
            binding.setProvider(provider);
        }
        binding.setCanSelect(canSelect);
    }


}
