/*
 * A single screen that either creates a new contact or edits an existing one, chosen by whether
 * the launching intent carries an "employee" extra. initViews takes the employee from that extra
 * into the local provider, binds the provider to the layout, and points the save button at
 * createContact or editContact through the isEdit flag. Both save paths run checkInput first, send
 * params built from the provider through the contacts API repo, and show the wait dialog from
 * onStart until success or error. On success they post refresh messages on EventBus and close. The
 * gender picker writes into the same provider and rebinds it.
 */
package com.raldania.commander.module.contacts.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityContactsAddBinding;
import com.raldania.commander.module.contacts.ContactsIndex;
import com.raldania.commander.module.contacts.model.EmployeeProvider;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加联系人
 */
public class ContactsAddActivity extends BaseActivity {

    private ActivityContactsAddBinding binding;
    /**
     * One instance shared by the layout binding, the gender picker, checkInput and the params
     * repo, so values set on the form reach the request through it.
     */
    private EmployeeProvider provider = new EmployeeProvider();
    private OptionsPickerView pvOptions;
    private AlertDialog dialog;
    /**
     * True only when the intent carried an "employee" extra; it decides whether save sends an edit
     * request or a create request.
     */
    private boolean isEdit;

    private ContactsApiRepo api;
    private ContactsParamsRepo params;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContent(R.layout.activity_contacts_add);

        initViews();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // With no intent, no toolbar title is set and the screen stays in create mode.
        if (intent != null) {
            EmployeeProvider p = (EmployeeProvider) intent.getSerializableExtra("employee");
            if (p != null) {
                // Only the employee inside the passed provider is taken over, so the local
                // provider stays the one bound to the layout.
                provider.setEmployee(p.getEmployee());
                initToolbar(binding.toolBarView.toolBar, "编辑联系人");
                isEdit = true;
            } else {
                initToolbar(binding.toolBarView.toolBar, "新增联系人");
            }
        }
        // Binding happens after the employee is set, so edit mode opens with the existing values
        // shown.
        binding.setProvider(provider);

        api = ContactsIndex.getApi();
        params = ContactsIndex.getParams();

        dialog = new SpotsDialog(act, "请稍候...");

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    editContact();
                } else {
                    createContact();
                }
            }
        });
        initOptionView();
    }

    private void initOptionView() {
        pvOptions = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into stringList built below: 0 gives "male", 1 gives
                // "female", 2 gives "unknown", and any other index leaves the gender as it was.
                // The rebind then pushes the new value to the view.
                switch (options1) {
                    case 0:
                        provider.getEmployee().setGender("male");
                        break;
                    case 1:
                        provider.getEmployee().setGender("female");
                        break;
                    case 2:
                        provider.getEmployee().setGender("unknown");
                        break;
                }
                binding.setProvider(provider);
            }
        }).setTitleText("性别")
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build();

        List<String> stringList = new ArrayList<>();
        stringList.add("男");
        stringList.add("女");
        stringList.add("不明");

        // The order of this list must match the switch cases above, or a picked label would store
        // the wrong gender.
        pvOptions.setPicker(stringList);

        binding.genderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the picker.
                GeneralTools.hideInputWindow(act);
                pvOptions.show();
            }
        });
    }

    public void createContact() {

        // The request is only sent when validation passes; checkInput has already shown a toast
        // when it fails.
        if (checkInput()) {
            api.contactsCreate(params.contactsCreateParams(provider), new SimpleNetCallback() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(BaseModel baseModel) {
                    dialog.dismiss();
                    ToastUtil.toastColor(act, "创建联系人成功");
                    // A create only posts contactsFresh, which is enough for list screens to
                    // reload.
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
    }

    private void editContact() {
        if (checkInput()) {
            api.contactsEdit(params.contactsEditParams(provider), new SimpleNetCallback() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(BaseModel baseModel) {
                    dialog.dismiss();
                    ToastUtil.toastColor(act, "编辑联系人成功");

                    // An edit posts both contactFresh and contactsFresh, so subscribers to either
                    // message reload and see the changed contact.
                    EventBus.getDefault().post(FreshMessage.contactFresh());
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
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast appears. For
     * example, an empty name with a bad phone shows only the name message. A true result needs a
     * non-empty name and a phone that TUtils.isMobileNO accepts.
     */
    private boolean checkInput() {
        boolean finish = false;
        if (TUtils.isEmpty(provider.getEmployee().getReal_name())) {
            ToastUtil.toastColor(act, "请填写联系人姓名");
        } else if (!TUtils.isMobileNO(provider.getEmployee().getPhone())) {
            ToastUtil.toastColor(act, "请填写正确的手机号");
        } else {
            finish = true;
        }
        return finish;
    }

}
