/*
 * Shows an existing machine and lets it be edited. initViews reads the machine id, wires the edit
 * button, starts in view mode and fetches the detail, which goes into the shared provider and onto
 * the form. Toggling edit off refetches, so unsaved input is dropped. Saving validates, copies the
 * text inputs into the provider's detail and sends the update, then returns to view mode and posts
 * refresh events.
 */
package com.raldania.commander.module.machine.activity;

import android.content.Intent;

import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineDetail;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看与编辑机械信息：打开时为查看状态，"编辑"进入编辑状态，"取消"放弃修改并重新读取
 */
public class MachineEditActivity extends MachineInfoBaseActivity {
    private String machineId = "";

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which replaces the empty
            // default.
            machineId = intent.getStringExtra(MachineRoute.MACHINE_ID);
        }
        super.initViews();
        binding.toolBarView.editBtn.setOnClickListener(v -> {
            isEdit = !isEdit;
            changeStatus();
            // Only the switch from edit back to view reloads; entering edit keeps the current
            // values.
            if (!isEdit) {
                getNetData();
            }
        });
        changeStatus();
        getNetData();
    }

    private void getNetData() {
        machineApi.getMachineEdit(params.getMachineEditParams(machineId), new SimpleNetCallback<MachineDetail>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineDetail detail) {
                dialog.dismiss();
                // A null detail leaves the form as it was.
                if (detail != null) {
                    provider.setData(detail);
                    showData();
                }
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    @Override
    void doNetWork() {
        // canSubmit shows its own toast when name, category or brand is missing, and stores the
        // trimmed name on success.
        if (canSubmit()) {
            MachineDetail detail = provider.getData();
            // Only text inputs are copied here; category, brand, factory date, source and cover
            // image were written into the provider when picked.
            detail.setAssetsCode(binding.machineAssetsCode.getInputContent());
            detail.setFactoryCompany(binding.machineFactory.getInputContent());
            detail.setFactoryCode(binding.machineFactoryCode.getInputContent());
            detail.setMachineWeight(binding.machineWeight.getInputContent());
            detail.setHeight(binding.machineHeight.getInputContent());
            detail.setWidth(binding.machineWidth.getInputContent());
            detail.setLength(binding.machineLength.getInputContent());
            detail.setMachinePower(binding.machinePower.getInputContent());
            detail.setMachineAge(binding.machineAge.getInputContent());
            detail.setOriginWorth(binding.machineOriginWorth.getInputContent());
            detail.setNetWorth(binding.machineNetWorth.getInputContent());
            machineApi.updateMachine(params.updateMachineParams(provider, machineId), new SimpleNetCallback<MachineDetail>() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(MachineDetail model) {
                    dialog.dismiss();
                    showToast("修改机械信息成功");
                    // After a successful save the form goes back to view mode without refetching.
                    isEdit = false;
                    changeStatus();
                    EventBus.getDefault().post(FreshMessage.machineFresh());
                    EventBus.getDefault().post(FreshMessage.machineListFresh());
                }

                @Override
                public void onError(ApiInfo error) {
                    dialog.dismiss();
                    showToast(error.getMessage());
                }
            });
        }
    }
}
