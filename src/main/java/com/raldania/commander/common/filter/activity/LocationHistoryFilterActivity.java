/*
 * Adds two rows to the base filter screen: a status row whose picker writes the chosen label into
 * filterModel, and a date-range row. The date row opens a separate range screen under request code
 * 104 and reads the chosen start and end back in onActivityResult. Both rows read filterModel when
 * they are built, so a previously submitted filter is shown again. When no submission is flagged,
 * the model is seeded with a default range running from a start day in yesterday's month to
 * yesterday.
 */
package com.raldania.commander.common.filter.activity;

import android.app.Activity;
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

public class LocationHistoryFilterActivity extends BaseMachineFilterActivity {
    private EditItemView lastTime;
    private EditItemView status;
    protected OptionsPickerView machineStatusPickerView;
    protected List<String> machineStatusOptionsItems = new ArrayList<>();

    @Override
    protected void initFilterViews() {
        addMachineStatus();
        addConnectTime();
        // Building the picker after the status row is added works because the row's click listener
        // reads machineStatusPickerView only when tapped.
        initMachineStatusPickerView();
    }

    private void initMachineStatusPickerView() {
        machineStatusPickerView = new OptionsPickerView.Builder(act, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes machineStatusOptionsItems as read at selection time, which by
                // then holds the list assigned below, the same list handed to setPicker.
                status.setContent(machineStatusOptionsItems.get(options1));
                filterModel.setMachineStatus(machineStatusOptionsItems.get(options1));
            }
        }).setTitleText("入网状态")
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .build();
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
            public void onClick(View v) {
                machineStatusPickerView.show();
            }
        });
        binding.filterContainer.addView(status);

        // With a submitted filter but no stored status, the row shows the same text as its hint;
        // otherwise the stored status, possibly empty, is shown.
        if (TUtils.isEmpty(filterModel.getMachineStatus()) && filterModel.isCheckSubmit()) {
            status.setContent("全部");
        } else {
            status.setContent(filterModel.getMachineStatus());
        }
    }

    private void addConnectTime() {
        lastTime = new EditItemView(act);
        lastTime.showLine(false);
        lastTime.setItemTitle("选择日期");
        addDefaultTime();
        lastTime.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterRoute.goDiscoverTime(act, 104, filterModel.getStartDate(), filterModel.getEndDate());
            }
        });
        binding.filterContainer.addView(lastTime);
    }

    private void addDefaultTime() {
        //yesterday
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Subtracting a day before reading the month makes the range roll back with it: on the
        // first of a month, both yesterday and the range start fall in the previous month.
        cal.add(Calendar.DATE, -1);

        int month = cal.get(Calendar.MONTH);
        String endStr = DateUtils.formatDate(cal.getTimeInMillis(), "yyyy-MM-dd");
        // Calendar.MONTH is zero-based, so month + 1 gives the 1-based month, e.g. 2 for March
        // becomes 3; the range runs from the day getSupportBeginDayofMonth returns for that month
        // to yesterday.
        String startStr = DateUtils.formatDate(DateUtils.getSupportBeginDayofMonth(cal.get(Calendar.YEAR), month + 1).getTime(), "yyyy-MM-dd");

        //show default if not check selected date
        lastTime.setContentHint(startStr + " - " + endStr);
        String content = "";
        // The row's text is filled only for a submitted filter with both dates set; otherwise it
        // stays empty and the hint shows the default range.
        if (!TUtils.isEmpty(filterModel.getStartDate()) && !TUtils.isEmpty(filterModel.getEndDate()) && filterModel.isCheckSubmit()) {
            content = filterModel.getStartDate() + " - " + filterModel.getEndDate();
        }
        lastTime.setContent(content);

        // Defaults go into the model only when no submission is flagged, so a submitted range is
        // not overwritten here.
        if (!filterModel.isCheckSubmit()) {
            filterModel.setStartDate(startStr);
            filterModel.setEndDate(endStr);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 104 matches the request code passed to FilterRoute.goDiscoverTime from the date
                // row.
                case 104:
                    String start = data.getStringExtra("start_date");
                    filterModel.setStartDate(start);

                    String end = data.getStringExtra("end_date");
                    filterModel.setEndDate(end);

                    String text = start + "－" + end;
                    lastTime.setContent(text);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void clearContent() {
        // Re-running addDefaultTime restores the hint and, when no submission is flagged, the
        // default dates; the status text is cleared on screen only, and filterModel's status is
        // not changed here.
        addDefaultTime();
        status.setContent("");
    }

    @Override
    protected void timeSelected(Date date) {

    }
}
