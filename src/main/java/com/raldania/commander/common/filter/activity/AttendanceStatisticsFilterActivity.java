/*
 * Filter screen with a machine status picker row and a month row. Picking a month stores it as
 * yyyy-MM in filterModel's single date and also sets the start and end dates from the month
 * helpers, so the model carries both the month and a yyyy-MM-dd range. With isCheckSubmit false,
 * the single date defaults to the current month, which the row shows only as a hint. The status
 * row and picker behave as in the other filter screens.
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
 * 出勤统计筛选界面
 */

public class AttendanceStatisticsFilterActivity extends BaseMachineFilterActivity {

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
        selectDate.setItemTitle("选择月份");

        selectDate.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first two of the six flags are true, matching the yyyy-MM month this
                // row works with.
                timeSelect(new Date(), new boolean[]{true, true, false, false, false, false});
            }
        });

        // The row is added before addDefaultTime, which writes its hint and content.
        binding.filterContainer.addView(selectDate);

        addDefaultTime();
    }

    private void addDefaultTime() {
        Calendar calendar = Calendar.getInstance();
        String curentTime = DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM");

        selectDate.setContentHint(curentTime);

        String oneDate = "";
        // The stored month is shown only when present and isCheckSubmit is true; otherwise the row
        // is blank and the current month shows as hint.
        if (!TUtils.isEmpty(filterModel.getOneDate()) && filterModel.isCheckSubmit()) {
            oneDate = filterModel.getOneDate();
        }

        selectDate.setContent(oneDate);

        if (!filterModel.isCheckSubmit()) {
            // Only the single date gets a default here; start and end dates stay as they are until
            // timeSelected runs.
            filterModel.setOneDate(curentTime);
        }
    }

    @Override
    protected void clearContent() {
        // Blank status text lets its 全部 hint show, then the month row is reset.
        status.setContent("");
        addDefaultTime();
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

    @Override
    protected void timeSelected(Date time) {
        // The same yyyy-MM string goes to the row and to the model's single date.
        selectDate.setContent(formatDate(time, "yyyy-MM"));

        filterModel.setOneDate(formatDate(time, "yyyy-MM"));

        // Calendar.MONTH is zero-based, so +1 gives the 1-based month passed to both helpers; any
        // day picked inside a month yields the same start and end, each formatted yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        filterModel.setStartDate(DateUtils.formatDate(DateUtils.getSupportBeginDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1).getTime(),"yyyy-MM-dd"));
        filterModel.setEndDate(DateUtils.formatDate(DateUtils.getSupportEndDayofMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1).getTime(),"yyyy-MM-dd"));
    }
}
