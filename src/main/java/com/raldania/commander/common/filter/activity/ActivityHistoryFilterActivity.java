/*
 * Filter screen with two rows added to the base filter container: a machine status picker and a
 * date range. Row order on screen follows the add calls in initFilterViews; the status picker is
 * built after its row, which works because the row only opens the picker on click. The date range
 * defaults to the first day of yesterday's month through yesterday, and a range chosen on the date
 * screen comes back through onActivityResult into filterModel and the row.
 */
package com.raldania.commander.common.filter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldania.commander.common.filter.FilterRoute;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EditItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 活动历史筛选界面
 */

public class ActivityHistoryFilterActivity extends BaseMachineFilterActivity {

    protected List<String> machineStatusOptionsItems = new ArrayList<>();
    protected OptionsPickerView machineStatusPickerView;
    private EditItemView lastTime;
    private EditItemView status;

    @Override
    protected void initFilterViews() {
        addMachineStatus();
        addConnectTime();
        initMachineStatusPickerView();
    }

    private void initMachineStatusPickerView() {
        // The listener reads machineStatusOptionsItems when an option is chosen, so it sees the
        // list assigned just after build(); options1 indexes that list.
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
        // is shown, and an empty one leaves the 全部 hint visible.
        if (TUtils.isEmpty(filterModel.getMachineStatus()) && filterModel.isCheckSubmit()) {
            status.setContent("全部");
        } else {
            status.setContent(filterModel.getMachineStatus());
        }
    }

    @Override
    protected void timeSelected(Date date) {

    }

    private void addConnectTime() {

        lastTime = new EditItemView(act);
        lastTime.showLine(false);
        lastTime.setItemTitle("选择日期");
        // lastTime must exist before this call, since addDefaultTime writes its hint and content.
        addDefaultTime();

        lastTime.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the date screen with the current range; the result returns to
                // onActivityResult under the same request code.
                FilterRoute.goDiscoverTime(act, FilterRoute.SELECT_ISSUE_DISCOVER_TIME, filterModel.getStartDate(),
                        filterModel.getEndDate());
            }
        });
        binding.filterContainer.addView(lastTime);
    }

    private void addDefaultTime() {

        //默认从前一天所在月的月初到前一天
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);
        // Stepping back one day first makes month and year come from yesterday, so on the first
        // day of a month the default covers the whole previous month.
        calendar.add(Calendar.DATE, -1);
        int month = calendar.get(Calendar.MONTH);

        String endTime = DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
        // Calendar.MONTH is zero-based, so month + 1 passes a 1-based month to the helper.
        String startTime = DateUtils.formatDate(DateUtils.getSupportBeginDayofMonth(calendar.get(Calendar.YEAR), month + 1).getTime(), "yyyy-MM-dd");

        // The default range is only a hint; the content stays blank unless both stored dates exist
        // and isCheckSubmit is true.
        lastTime.setContentHint(startTime + " - " + endTime);

        String defaultTime = "";

        if (!TUtils.isEmpty(filterModel.getStartDate()) && !TUtils.isEmpty(filterModel.getEndDate()) && filterModel
                .isCheckSubmit()) {
            defaultTime = filterModel.getStartDate() + " - " + filterModel.getEndDate();
        }

        lastTime.setContent(defaultTime);

        // With isCheckSubmit false the defaults go into the model, so it carries a range even
        // though the row shows only the hint.
        if(!filterModel.isCheckSubmit()){
            filterModel.setStartDate(startTime);
            filterModel.setEndDate(endTime);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves the model and the row unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FilterRoute.SELECT_ISSUE_DISCOVER_TIME:
                    String startTime = data.getStringExtra(FilterRoute.START_DATE);
                    filterModel.setStartDate(startTime);
                    String endTime = data.getStringExtra(FilterRoute.END_DATE);
                    filterModel.setEndDate(endTime);

                    String str = startTime + "－" + endTime;
                    lastTime.setContent(str);
                    break;
            }
        }
    }

    @Override
    protected void clearContent() {
        // Recomputes the defaults; with isCheckSubmit false this also resets the model's dates.
        addDefaultTime();
        // Blank content lets the 全部 hint show.
        status.setContent("");
    }

}
