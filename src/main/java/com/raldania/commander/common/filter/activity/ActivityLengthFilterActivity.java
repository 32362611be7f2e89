/*
 * Filter screen with a machine status picker row and a single-day row. The status row and picker
 * work as in the other filter screens: the picker writes the chosen entry to both the row and
 * filterModel. The day row opens the base class's time picker at the current date and shows the
 * picked day through timeSelected. Its default is today, written into the model when isCheckSubmit
 * is false.
 */
package com.raldania.commander.common.filter.activity;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EditItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 活动时长筛选界面
 */

public class ActivityLengthFilterActivity extends BaseMachineFilterActivity {

    protected List<String> machineStatusOptionsItems = new ArrayList<>();
    protected OptionsPickerView machineStatusPickerView;
    private EditItemView selectDate;
    private EditItemView status;

    @Override
    protected void initFilterViews() {
        addMachineStatus();
        addTimeSelect();
        initMachineStatusPickerView();
    }

    private void initMachineStatusPickerView() {
        machineStatusPickerView = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                status.setContent(machineStatusOptionsItems.get(options1));
                filterModel.setMachineStatus(machineStatusOptionsItems.get(options1));
            }
        }).setTitleText("入网状态").setDividerColor(Color.parseColor("#E5E5E5")).build();
        machineStatusOptionsItems = MachineStatus.getMachineStatusList();
        machineStatusPickerView.setPicker(machineStatusOptionsItems);
    }

    private void addTimeSelect() {
        selectDate = new EditItemView(act);
        selectDate.showLine(false);
        selectDate.setItemTitle("选择日期");

        selectDate.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the picker at the current moment; the picked value arrives in
                // timeSelected.
                timeSelect(new Date());
            }
        });

        binding.filterContainer.addView(selectDate);

        // Called after the row is created and added, since addDefaultTime writes to selectDate.
        addDefaultTime();
    }

    private void addDefaultTime() {
        Calendar calendar = Calendar.getInstance();
        String curentTime = DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");

        selectDate.setContentHint(curentTime);

        // The stored date is shown whatever isCheckSubmit is; an empty value leaves today's hint
        // visible.
        selectDate.setContent(filterModel.getOneDate());

        if(!filterModel.isCheckSubmit()){
            // Fills the model with today so the filter has a date before one is picked.
            filterModel.setOneDate(curentTime);
        }
    }

    @Override
    protected void clearContent() {
        // The status text is blanked so its 全部 hint shows, then the day row is reset to its
        // defaults.
        status.setContent("");
        addDefaultTime();
    }

    @Override
    protected void timeSelected(Date time) {
        selectDate.setContent(formatDate(time));
    }

    private void addMachineStatus() {
        status = new EditItemView(act);
        status.showLine(true);
        status.setItemTitle("入网状态");
        status.setContentHint("全部");
        status.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                machineStatusPickerView.show();
            }
        });

        binding.filterContainer.addView(status);

        // An empty status with isCheckSubmit true shows 全部 as content; otherwise the stored status
        // is shown as is.
        if (TUtils.isEmpty(filterModel.getMachineStatus()) && filterModel.isCheckSubmit()) {
            status.setContent("全部");
        } else {
            status.setContent(filterModel.getMachineStatus());
        }
    }
}
