/*
 * Shows one contact, loaded by the "employee_id" extra, with actions to call, edit or delete it
 * and links to its driver or employee record. initViews prepares the repos and wait dialog before
 * calling getNetData, because the request callbacks use both. On success, getNetData fills the
 * provider and a Contact copy. setContactDetailVisibility then picks the rows to show by testing
 * whether the nested driver and user ids are >= 0. The activity stays registered on EventBus from
 * onCreate to onDestroy, and refresh codes 5 and 12 reload the same id. Delete is refused when the
 * contact's user id is >= 0 and otherwise needs a confirmation.
 */
package com.raldania.commander.module.contacts.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.databinding.ActivityContactsDetailBinding;
import com.raldania.commander.module.contacts.ContactsIndex;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.model.EmployeeProvider;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人详情页面
 */
public class ContactsDetailActivity extends BaseActivity {


    private ActivityContactsDetailBinding binding;
    private ContactsApiRepo contactsApi;
    private ContactsParamsRepo params;
    private EmployeeProvider provider = new EmployeeProvider();
    private MenuPop menuPop;
    private AlertDialog dialog;
    /**
     * Keeps the id so refresh events can reload the same contact; getStringExtra returns null when
     * the extra is missing, in which case no initial load starts.
     */
    private String employeeId = "";
    /**
     * Mirrors the id, name, phone and job of the loaded employee, and is what the set-as-driver
     * action hands to the driver add screen.
     */
    private Contact contact = new Contact();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContent(R.layout.activity_contacts_detail);
        // Registration pairs with the unregister in onDestroy; onEventFresh only receives messages
        // in between.
        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    protected void initViews() {

        // These must be set before getNetData below, whose onStart shows the dialog and whose
        // request uses the repos.
        contactsApi = ContactsIndex.getApi();
        params = ContactsIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");

        Intent intent = getIntent();
        if (intent != null) {
            employeeId = intent.getStringExtra("employee_id");
            if (employeeId != null)
                getNetData(employeeId);
        }

        // Normal sessions hide the more button, so the edit and delete menu cannot be reached even
        // though its listener is still attached.
        if (Session.getInstance(act).isNormal()) {
            binding.contactMore.setVisibility(View.GONE);
        }
        binding.contactMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPop.showOrDismissPop(binding.contactMore);
            }
        });

        binding.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterRoute.callPhone(act, provider.getEmployee().getPhone());
            }
        });

        // The menu is built after the click listener that uses it, which works because it is only
        // read when the button is clicked.
        menuPop = new MenuPop(act);
        menuPop.addContent("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                // Opens the add screen with this provider, carrying the loaded employee, for
                // editing.
                ContactsRoute.contactsAdd(act, provider);
            }
        });

        menuPop.addContent("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                String message;
                // A user id >= 0 marks a contact already set as an employee, and that case only
                // gets an error dialog. A negative id leads to a confirmation whose positive
                // button calls deleteContact.
                if (provider.getEmployee().getUser().getId() >= 0) {
                    message = "不能删除已设为员工的联系人";
                    DialogHelper.showErrorDialog(act, message, "确认");
                } else {
                    message = "将删除此用户在系统中的所有记录，确认删除吗？";
                    DialogHelper.showWornDialog(act, message, new DialogInterface.PositiveClickListener() {
                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            deleteContact();
                        }
                    });
                }
            }
        });
    }

    private void getNetData(String employeeId) {
        contactsApi.getEmployeeDetail(params.employeeDetailParams(employeeId), new SimpleNetCallback<Employee>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Employee e) {
                dialog.dismiss();
                // The avatar colour is taken from the provider after the new employee is set, so
                // it follows the loaded contact.
                provider.setEmployee(e);
                binding.setProvider(provider);
                binding.contactImg.setColor(provider.getColor());

                contact.setId(e.getId());
                contact.setRealName(e.getReal_name());
                contact.setPhone(e.getPhone());
                contact.setJob(e.getJob());

                setContactDetailVisibility();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    private void setContactDetailVisibility() {

        // A driver id >= 0 means the contact is already a driver. The set-driver row is then
        // hidden and the info row opens that driver by its id as a string. Otherwise set-driver is
        // shown and passes the Contact copy.
        final long driverId = provider.getEmployee().getDriver().getId();
        if (driverId >= 0) {
            binding.setDriver.setVisibility(View.GONE);
            binding.driverInfo.setVisibility(View.VISIBLE);
            binding.driverInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DriverRoute.goDriverDetail(act, driverId + "");
                }
            });
        } else {
            binding.setDriver.setVisibility(View.VISIBLE);
            binding.setDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DriverRoute.goDriverADD(act, contact);
                }
            });
            binding.driverInfo.setVisibility(View.GONE);
        }
        final long userId = provider.getEmployee().getUser().getId();
        // Only a user id >= 0 makes the employee row visible. Otherwise its visibility is left as
        // it was.
        if (userId >= 0) {
            binding.employeeInfo.setVisibility(View.VISIBLE);
            binding.employeeInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactsRoute.goContactsEmployeeInfo(act, userId);
                }
            });
        }
    }

    private void deleteContact() {
        // The long id is narrowed to int for the delete params.
        contactsApi.contactsDelete(params.contactsDeleteParams((int) provider.getEmployee().getId()), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                ToastUtil.toastColor(act, "删除用户成功");
                EventBus.getDefault().post(FreshMessage.contactsFresh());
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                dialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {

        // Codes 5 and 12 reload from the network with the stored employeeId; every other code is
        // ignored.
        switch (msg.getMessage()) {
            case 5:
            case 12:
                getNetData(employeeId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void dismissPop() {
        // showOrDismissPop toggles, and the menu is showing when one of its items is clicked, so
        // this call closes it.
        menuPop.showOrDismissPop(binding.contactMore);
    }

    /**
     * Takes a View because that is the signature a layout onClick attribute needs.
     */
    public void finishDetail(View view) {
        finish();
    }
}
