/*
 * Date range screen. It shows start and end days taken from the "start_date" and "end_date" extras
 * and lets the user pick each one with a day picker. It returns both as "yyyy-MM-dd" strings under
 * the same keys with RESULT_OK. The timeType field records which side was tapped, so the one
 * shared picker knows where to put its result. Every pick goes through dateCheck against the other
 * side, and save will not finish until both days are set.
 */
package com.raldania.commander.common.filter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityIssueDiscoverTimeBinding;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DiscoverTimeActivity extends BaseActivity {

    /**
     * Values of timeType, set by the row click listeners and compared in the picker callback.
     */
    static final String START = "start";
    static final String END = "end";

    private ActivityIssueDiscoverTimeBinding binding;
    /**
     * Built on first use and then reused for both sides.
     */
    private TimePickerView pvTime;

    /**
     * Null until a start comes from the intent or is accepted from the picker; save requires it.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Empty until a row is tapped; the callback ignores picks while it holds neither START nor
     * END.
     */
    private String timeType = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_issue_discover_time);
        initViews();
    }


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "时间选择");

        //设置默认时间
        Intent intent = getIntent();
        String start = intent.getStringExtra("start_date");

        // Both parses share one try block. If the start string fails to parse, its text is already
        // shown but startDate stays null and its hint stays visible, and the end extra is never
        // read.
        try {
            if (!TUtils.isEmpty(start)) {
                binding.startTimeText.setText(start);
                startDate = DateUtils.string2Date(start);
                binding.startTimeHint.setVisibility(View.GONE);
            }
            String end = intent.getStringExtra("end_date");
            if (!TUtils.isEmpty(end)) {
                binding.endTimeText.setText(end);
                endDate = DateUtils.string2Date(end);
                binding.endTimeHint.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        binding.startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeType = START;
                // Opens on today when no start is set. That default is not kept in startDate, so a
                // dismissed picker leaves the start unset.
                Date initialStart = startDate;
                if (initialStart == null) {
                    initialStart = new Date();
                }
                timeSelect(initialStart);
            }
        });
        binding.endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeType = END;
                Date initialEnd = endDate;
                if (initialEnd == null) {
                    initialEnd = new Date();
                }
                timeSelect(initialEnd);
            }
        });
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both days are required. The toast names the first one missing, and the screen
                // stays open.
                if (startDate == null) {
                    showToast("请选择开始日期");
                    return;
                }

                if (endDate == null) {
                    showToast("请选择结束日期");
                    return;
                }


                Intent intent = new Intent();
                // Both dates are formatted again as day strings, so dates parsed from the intent
                // come back in the same "yyyy-MM-dd" form.
                intent.putExtra("start_date", formatDate(startDate));
                intent.putExtra("end_date", formatDate(endDate));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 时间控件选择
     *
     * @param date 时间
     */
    private void timeSelect(Date date) {
        // Day picker: year, month and day are shown and the time columns are hidden.
        boolean[] type = {true, true, true, false, false, false};

        final Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(date);
        // Built once; later calls only move the picker to the given date. Its callback reads
        // timeType when it fires, so the same instance serves both sides.
        if (pvTime == null) {

            //控制时间范围
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Each choice is checked against the other day; a rejected one is not taken.
                    if (START.equals(timeType)) {
                        if (dateCheck(date, endDate)) {
                            startDate = date;
                            binding.startTimeText.setText(formatDate(date));
                            binding.startTimeHint.setVisibility(View.GONE);
                        }
                    } else if (END.equals(timeType)) {
                        // While startDate is still null, dateCheck passes, so an end day can be
                        // chosen first.
                        if (dateCheck(startDate, date)) {
                            endDate = date;
                            binding.endTimeText.setText(formatDate(date));
                            binding.endTimeHint.setVisibility(View.GONE);
                        }
                    }

                }
            })
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setType(type)
                    .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR))
                    .setDate(selectDate)
                    .build();

        }

        pvTime.setDate(selectDate);
        pvTime.show();
    }

    /**
     * 常用日期格式化
     */
    protected String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * 日期格式化
     */
    protected String formatDate(Date date, String pattern) {
        // A null date formats to "", which lets dateCheck compare the strings without its own null
        // check.
        return date == null ? "" : GeneralTools.formatDate(date, pattern);
    }


    protected boolean dateCheck(Date startTime, Date endTime) {

        // Compares dates at day precision.
        return dateCheck(startTime, endTime, "yyyy-MM-dd");
    }


    /**
     * 时间校验
     */
    protected boolean dateCheck(Date startTime, Date endTime, String pattern) {
        // Stays true unless both dates exist and the start is later than the end.
        boolean isCurrent = true;
        String start = formatDate(startTime, pattern);
        String end = formatDate(endTime, pattern);
        // Dates that format to the same string count as valid without comparing times. A start at
        // 18:00 and an end at 09:00 on the same day pass, because only differing days reach the
        // millisecond check. A null on either side also passes.
        if (startTime != null && endTime != null && !start.equals(end)) {
            long startTimeLong = startTime.getTime();
            long endTimeLong = endTime.getTime();
            if (startTimeLong > endTimeLong) {
                isCurrent = false;
                // The toast is shown here, so callers only need to skip the assignment when this
                // returns false.
                showToast("结束时间不能早于开始时间");
            }
        }

        return isCurrent;
    }

}
