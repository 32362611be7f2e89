/*
 * Adds one status row backed by a picker over MachineStatus.getOnlineStatusList(); choosing an
 * entry shows the label and stores the same string in filterModel. The picker is built in onCreate
 * after super.onCreate, and the row is built in initFilterViews. The two refer to each other only
 * through fields read inside listeners.
 */
package com.raldania.commander.common.filter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EditItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MachineMapFilterActivity extends BaseMachineFilterActivity {
    private EditItemView statusView;
    protected OptionsPickerView machineStatusPickerView;
    protected List<String> machineStatusOptionsItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The row's click listener uses machineStatusPickerView only when tapped, so creating the
        // picker once super.onCreate returns is enough for it to exist by then.
        initMachineStatusPickerView();
    }

    @Override
    protected void initFilterViews() {
        statusView = new EditItemView(act);
        statusView.setItemTitle("状态");
        statusView.setContentHint("全部");
        statusView.showLine(false);
        statusView.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                machineStatusPickerView.show();
            }
        });
        binding.filterContainer.addView(statusView);
        // A submitted filter with no stored status shows the hint text as content; otherwise the
        // stored status, possibly empty, is shown.
        if (TUtils.isEmpty(filterModel.getMachineStatus()) && filterModel.isCheckSubmit()) {
            statusView.setContent("全部");
        } else {
            statusView.setContent(filterModel.getMachineStatus());
        }
    }



    @Override
    protected void clearContent() {
        // Only the displayed status is cleared; filterModel's status is not changed here.
        statusView.setContent("");
    }

    @Override
    protected void timeSelected(Date date) {

    }

    private void initMachineStatusPickerView() {
        machineStatusPickerView = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                statusView.setContent(machineStatusOptionsItems.get(options1));
                filterModel.setMachineStatus(machineStatusOptionsItems.get(options1));
            }
        }).setTitleText("状态")
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build();
        // The list is assigned after build, but the selection listener reads the field when
        // called, so options1 indexes this same list that setPicker displays.
        machineStatusOptionsItems = MachineStatus.getOnlineStatusList();
        machineStatusPickerView.setPicker(machineStatusOptionsItems);
    }
}
