/*
 * Reuses the machine info form in add mode to create a new machine. initViews turns on editing
 * before the shared setup runs. It then sets the title, makes the toolbar back arrow simply close,
 * and presets the source to "bought". doNetWork checks canSubmit, copies the free-text fields into
 * the provider's data and sends it. Success posts two refresh messages and closes the screen.
 */
package com.raldania.commander.module.machine.activity;

import android.content.Intent;
import android.view.View;

import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增机械
 */

public class MachineAddActivity extends MachineInfoBaseActivity {
    @Override
    protected void initViews() {
        // The edit button is hidden and the save area shown because a new machine starts out
        // editable.
        binding.toolBarView.editBtn.setVisibility(View.GONE);
        binding.saveView.setVisibility(View.VISIBLE);
        // Set before super.initViews() runs, so the shared setup already finds isEdit true.
        isEdit = true;
        super.initViews();
        binding.toolBarView.toolBarTitle.setText("新增机械");
        // The toolbar back arrow closes the screen directly, with no confirmation.
        binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        changeStatus();
        // The stored source value and the label shown on screen are set separately, so both must
        // change together if the default changes.
        provider.getData().setSource("bought");
        binding.machineSource.setContent("自有");
    }

    @Override
    void doNetWork() {
        // Nothing is sent when canSubmit() returns false.
        if (canSubmit()) {
            // Must run before addMachineParams builds the request, because the text fields are
            // only copied into the provider here.
            addSubmitContent();
            machineApi.addMachine(params.addMachineParams(provider), new SimpleNetCallback<MachineDetail>() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(MachineDetail model) {
                    dialog.dismiss();
                    ToastUtil.toastColor(act, "新增机械成功");
                    // Posts two refresh messages, one for machine data and one for the machine
                    // list, before the screen closes.
                    EventBus.getDefault().post(FreshMessage.machineFresh());
                    EventBus.getDefault().post(FreshMessage.machineListFresh());
                    finish();
                }

                @Override
                public void onError(ApiInfo error) {
                    // On error the form stays open with its input kept, and the server's message
                    // is shown.
                    dialog.dismiss();
                    ToastUtil.toastColor(act, error.getMessage());
                }
            });
        }
    }

    /**
     * Copies each text field's raw input into the provider's data; other fields, such as source,
     * are set elsewhere.
     */
    private void addSubmitContent() {
        provider.getData().setAssetsCode(binding.machineAssetsCode.getInputContent());
        provider.getData().setFactoryCompany(binding.machineFactory.getInputContent());
        provider.getData().setFactoryCode(binding.machineFactoryCode.getInputContent());
        provider.getData().setMachineWeight(binding.machineWeight.getInputContent());
        provider.getData().setHeight(binding.machineHeight.getInputContent());
        provider.getData().setWidth(binding.machineWidth.getInputContent());
        provider.getData().setLength(binding.machineLength.getInputContent());
        provider.getData().setMachinePower(binding.machinePower.getInputContent());
        provider.getData().setMachineAge(binding.machineAge.getInputContent());
        provider.getData().setOriginWorth(binding.machineOriginWorth.getInputContent());
        provider.getData().setNetWorth(binding.machineNetWorth.getInputContent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
