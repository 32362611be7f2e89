/*
 * Displays a device's terminal model, battery level and update time, read from a DeviceProvider
 * passed in the intent, each as a read-only row appended to the layout root.
 */
package com.raldania.commander.module.machine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.views.EditItemView;
import com.raldania.commander.databinding.ActivityMachineHardwareBinding;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.DeviceProvider;

/**
 * 硬件信息：终端型号、电量与更新时间，只读
 */
public class MachineHardwareActivity extends BaseActivity {
    private ActivityMachineHardwareBinding binding;
    /**
     * Used as is when the intent lacks the hardware extra, so the rows then show this default
     * provider's values.
     */
    private DeviceProvider provider = new DeviceProvider();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_hardware);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "硬件信息");
        Intent intent = getIntent();
        if (intent != null && intent.getSerializableExtra(MachineRoute.MACHINE_HARDWARE) != null) {
            provider = (DeviceProvider) intent.getSerializableExtra(MachineRoute.MACHINE_HARDWARE);
        }
        addRow("终端型号", provider.getDevice().getModel());
        // The percent sign is appended to the battery value, so 85 shows as 85%.
        addRow("电量", provider.getDevice().getBattery() + "%");
        addRow("更新时间", provider.getPresentTime());
    }

    /**
     * Rows appear in call order; each is an EditItemView with editing disabled and no arrow.
     */
    private void addRow(String title, String content) {
        EditItemView item = new EditItemView(act);
        item.setItemTitle(title);
        item.setContent(content);
        item.setEnabledEdit(false);
        item.setArrowGone();
        ((ViewGroup) binding.getRoot()).addView(item);
    }
}
