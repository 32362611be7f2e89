/*
 * Shows the member-management menu: onCreate inflates the layout into the binding, then initViews
 * sets the toolbar title and wires two rows, one opening the contacts screen and one the drivers
 * list through their module routes.
 */
package com.raldania.commander.module.worktable.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityMemberManageBinding;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.machine.MachineRoute;

/**
 * 人员管理
 */

public class MemberManageActivity extends BaseActivity {

    private ActivityMemberManageBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initViews runs, since every view reference there goes
        // through it.
        binding = setContent(R.layout.activity_member_manage);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar,"人员管理");
        //通讯录
        binding.itemContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsRoute.goContacts(act,"",false);
            }
        });
        //司机
        binding.itemDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MachineRoute.goDrivers(act, 0,false, 300, "");
            }
        });
    }
}
