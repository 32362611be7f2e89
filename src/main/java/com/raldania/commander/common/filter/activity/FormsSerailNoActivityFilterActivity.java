/*
 * Filter screen that adds only a network-status row under the shared type row. The row opens an
 * options picker over MachineStatus.getMachineStatusList() and stores the chosen text in the
 * filter model. Clearing empties the row; the base class has already reset the model before
 * clearContent runs.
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

public class FormsSerailNoActivityFilterActivity extends BaseMachineFilterActivity{

    protected OptionsPickerView machineStatusPickerView;
    protected List<String> machineStatusOptionsItems = new ArrayList<>();

    /**
     * Created in addMachineStatus, then read by the picker callback and by clearContent.
     */
    private EditItemView status;

    @Override
    protected void initFilterViews() {
        // The row must exist before the picker, since the picker's callback writes to it. The
        // click listener reads machineStatusPickerView only when tapped, so building the picker
        // second works.
        addMachineStatus();
        initMachineStatusPickerView();
    }

    @Override
    protected void clearContent() {
        status.setContent("");
    }

    @Override
    protected void timeSelected(Date date) {

    }

    /**
     * 初始化入网状态选择
     */
    private void initMachineStatusPickerView() {
        machineStatusPickerView = new OptionsPickerView.Builder(
                act,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes the same list given to the picker in this method, so
                        // the shown text and the stored value match.
                        status.setContent(machineStatusOptionsItems.get(options1));
                        filterModel.setMachineStatus(machineStatusOptionsItems.get(options1));
                    }
                })
                .setTitleText("入网状态").setDividerColor(Color.parseColor("#E5E5E5"))
                .build();
        machineStatusOptionsItems = MachineStatus.getMachineStatusList();
        machineStatusPickerView.setPicker(machineStatusOptionsItems);
    }

    /**
     * 添加车辆状态类型
     */
    private void addMachineStatus() {
        status = new EditItemView(act);
        // No divider under the single row this screen adds.
        status.showLine(false);
        status.setItemTitle("入网状态");
        status.setContentHint("全部");

        status.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                machineStatusPickerView.show();
            }
        });

        binding.filterContainer.addView(status);
        // A submitted filter with no status shows "全部"; otherwise the stored status is shown, even
        // when empty.
        if (TUtils.isEmpty(filterModel.getMachineStatus()) && filterModel.isCheckSubmit()) {
            status.setContent("全部");
        } else {
            status.setContent(filterModel.getMachineStatus());
        }

    }
}
