/*
 * Adds a status row backed by a picker over MachineStatus.getOfflineStatusList() and translates
 * between display labels and server values. A selection stores statusOffline2Server of the label
 * in filterModel. When the screen is rebuilt, the row shows a stored value again through
 * statusOffline2CN. The picker is built first in initFilterViews, so it exists before the row that
 * opens it.
 */
package com.raldania.commander.common.filter.activity;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EditItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MachineOfflineFilterActivity extends BaseMachineFilterActivity {
    private EditItemView machineStatus;

    protected OptionsPickerView machineStatusPickerView;
    protected List<String> machineStatusOptionsItems = new ArrayList<>();

    @Override
    protected void initFilterViews() {
        // The picker is built before the row, yet its listener writes into machineStatus only when
        // an option is chosen, after the row has been assigned.
        initMachineStatusPickerView();
        machineStatus = new EditItemView(act);
        machineStatus.setItemTitle("状态");
        machineStatus.setContentHint("全部");
        machineStatus.showLine(false);
        binding.filterContainer.addView(machineStatus);

        machineStatus.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                machineStatusPickerView.show();
            }
        });

        // A submitted filter with an empty stored status shows the hint text; otherwise the stored
        // server value is converted back to its label.
        if (TUtils.isEmpty(filterModel.getMachineStatus()) && filterModel.isCheckSubmit()) {
            machineStatus.setContent("全部");
        } else {
            machineStatus.setContent(MachineStatus.statusOffline2CN(filterModel.getMachineStatus()));
        }
    }

    @Override
    protected void clearContent() {
        // Only the displayed label is cleared; filterModel's stored value is not changed here.
        machineStatus.setContent("");
    }

    @Override
    protected void timeSelected(Date date) {

    }

    private void initMachineStatusPickerView() {
        machineStatusPickerView = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                machineStatus.setContent(machineStatusOptionsItems.get(options1));
                // The row shows the label while the model keeps the converted value, the form that
                // statusOffline2CN turns back into a label when the screen is rebuilt.
                filterModel.setMachineStatus(MachineStatus.statusOffline2Server(machineStatusOptionsItems.get(options1)));
            }
        }).setTitleText("状态")
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build();
        machineStatusOptionsItems = MachineStatus.getOfflineStatusList();
        machineStatusPickerView.setPicker(machineStatusOptionsItems);
    }

}
