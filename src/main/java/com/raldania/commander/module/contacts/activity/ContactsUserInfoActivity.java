/*
 * Shows one employee's details fetched from the server by the id passed in the "user_id" extra.
 * onCreate reads the id, lets initViews build the toolbar and the loading dialog, and then calls
 * getNetData. On success the User is wrapped in a UserProvider and bound to the layout, and two
 * text colours are taken from it.
 */
package com.raldania.commander.module.contacts.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityContactsUserInfoBinding;
import com.raldania.commander.module.contacts.ContactsIndex;
import com.raldania.commander.module.department.model.User;
import com.raldania.commander.module.department.model.UserProvider;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class ContactsUserInfoActivity extends BaseActivity {
    private ActivityContactsUserInfoBinding binding;
    private AlertDialog dialog;
    private long userId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_contacts_user_info);
        // Defaults to -1 when the extra is missing, and -1 is still sent in the request.
        userId = getIntent().getLongExtra("user_id", -1);
        initViews();
        // Must run after initViews, because onStart shows the dialog created there.
        getNetData();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "员工信息");
        dialog = new SpotsDialog(act, "请稍候...");
    }

    private void getNetData() {
        ContactsIndex.getApi().getUserDetail(ContactsIndex.getParams().userDetailParams(userId), new SimpleNetCallback<User>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(User user) {
                dialog.dismiss();
                UserProvider provider = new UserProvider();
                provider.setData(user);
                binding.setProvider(provider);

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so these provider getters must return colour strings such as "#RRGGBB".
                binding.departmentName.setTextColor(Color.parseColor(provider.getDepartmentNameTextColor()));
                binding.loginStatus.setTextColor(Color.parseColor(provider.getLoginStatusTextColor()));
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }
}
