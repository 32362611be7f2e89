/*
 * Filter screen that adds a network-status row and a date-range row under the shared type row. The
 * status row opens an options picker over MachineStatus.getMachineStatusList() and stores the
 * chosen text in the model. The date row shows a default range from the first of yesterday's month
 * to yesterday and opens the range screen with request code 104. onActivityResult then writes the
 * returned start and end into the model. Clearing restores the default range and empties the
 * status row.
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

public class FormsActivityFilterActivity extends BaseMachineFilterActivity {

    protected OptionsPickerView machineStatusPickerView;
    protected List<String> machineStatusOptionsItems = new ArrayList<>();

    private EditItemView status;
    private EditItemView lastTime;

    @Override
    protected void initFilterViews() {
        // Rows are added to the container in this order, status above date. The picker is built
        // afterwards, which works because the status click listener reads machineStatusPickerView
        // only when tapped.
        addMachineStatus();
        addConnectTime();
        initMachineStatusPickerView();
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
                        // options1 indexes machineStatusOptionsItems, the same list given to the
                        // picker below, so the shown text and the stored value match.
                        status.setContent(machineStatusOptionsItems.get(options1));
                        filterModel.setMachineStatus(machineStatusOptionsItems.get(options1));
                    }
                })
                .setTitleText("入网状态").setDividerColor(Color.parseColor("#E5E5E5"))
                .build();
        // The options are loaded after build and given to the picker once; they do not change
        // later.
        machineStatusOptionsItems = MachineStatus.getMachineStatusList();
        machineStatusPickerView.setPicker(machineStatusOptionsItems);
    }

    /**
     * 添加车辆状态类型
     */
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
        // A submitted filter with no status shows "全部"; otherwise the stored status is shown as it
        // is, even when empty.
        if (TUtils.isEmpty(filterModel.getMachineStatus()) && filterModel.isCheckSubmit()) {
            status.setContent("全部");
        } else {
            status.setContent(filterModel.getMachineStatus());
        }

    }

    /**
     * 添加连接时间
     */

    private void addConnectTime() {
        lastTime = new EditItemView(act);
        lastTime.showLine(false);
        lastTime.setItemTitle("选择日期");
        addDefaultTime();


        lastTime.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The code 104 links this launch to its case in onActivityResult; the model's
                // current dates are passed as the starting range.
                FilterRoute.goDiscoverTime(act, 104, filterModel.getStartDate(), filterModel.getEndDate());//跳转到时间选择界面

            }
        });
        binding.filterContainer.addView(lastTime);
    }

    /**
     * 添加默认时间
     */
    private void addDefaultTime() {

        Calendar c = Calendar.getInstance();
        // Shifting first makes the range end on yesterday. On the first day of a month, the range
        // therefore starts on the first of the previous month.
        c.add(Calendar.DAY_OF_MONTH, -1);
        // Month and year are both read after the one-day shift, so the range runs from the first
        // of yesterday's month to yesterday.
        int month = c.get(Calendar.MONTH);

        String end = DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd");
        // Calendar.MONTH is zero-based, so 1 is added; January is 0 and is passed as 1.
        Date startDate = DateUtils.getSupportBeginDayofMonth(c.get(Calendar.YEAR), month + 1);
        String start = DateUtils.formatDate(startDate.getTime(), "yyyy-MM-dd");

        lastTime.setContentHint(start + " - " + end);

        String date = "";

        // The range text is shown only for a submitted filter with both dates set. Otherwise the
        // content is blank and the hint shows the default range.
        if (!TUtils.isEmpty(filterModel.getStartDate())
                && !TUtils.isEmpty(filterModel.getEndDate())
                && filterModel.isCheckSubmit()) {
            date = filterModel.getStartDate() + " - " + filterModel.getEndDate();
        }
        lastTime.setContent(date);
        // An unsubmitted model gets the default range stored, so saving without picking dates
        // still returns the range from the first of yesterday's month to yesterday.
        if (!filterModel.isCheckSubmit()) {
            filterModel.setStartDate(start);
            filterModel.setEndDate(end);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result leaves the model and the row unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 104:
                    String startDate = data.getStringExtra("start_date");
                    filterModel.setStartDate(startDate);
                    String endDate = data.getStringExtra("end_date");
                    filterModel.setEndDate(endDate);
                    String text = startDate + "－" + endDate;
                    lastTime.setContent(text);
                    break;
            }

        }
    }


    @Override
    protected void clearContent() {
        // The base clear has already put in a blank, unsubmitted model, so this stores the default
        // range in it and blanks the row.
        addDefaultTime();
        status.setContent("");
    }

    @Override
    protected void timeSelected(Date date) {

    }
}
