/*
 * Presents the network-management menu: the offline entry opens the list of machines not yet on
 * the network and the online entry opens the networked list, both through MachineRoute with this
 * activity as context.
 */
package com.raldania.commander.module.machine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityMachineManagerBinding;
import com.raldania.commander.module.machine.MachineRoute;

public class MachineManagerActivity extends BaseActivity {

    private ActivityMachineManagerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here, before initViews() runs, because initViews reads the
        // toolbar from it.
        binding = setContent(R.layout.activity_machine_manager);
        initViews();
        binding.machineOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MachineRoute.goMachineOffline(act);
            }
        });
        binding.machineOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MachineRoute.goMachineOnline(act);
            }
        });
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "入网管理");
    }
}
