/*
 * Lets the user pick a start and an end time, each from a picker that opens preset to the current
 * moment. Each row first records through setDateType whether the start or the end is being chosen,
 * then opens the picker. startTime stores the picked start, and endTime stores the end only when a
 * start already exists. The picker and both date fields come from BaseRankingActivity.
 */
package com.raldania.commander.module.map.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.databinding.ActivityTimeSelectBinding;
import com.raldania.commander.module.ranking.activity.BaseRankingActivity;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class TimeSelectActivity extends BaseRankingActivity {

    private ActivityTimeSelectBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_time_select);

        initViews();
    }

    @Override
    protected void initViews() {
        binding.rvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date type is set before the picker opens so the chosen value is stored as
                // the start.
                setDateType(START);
                // Year, month, day, hour and minute columns are shown, with the sixth flag off.
                timeSelect(new boolean[]{true, true, true, true, true, false}, new Date());
            }
        });

        binding.rlEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the pick as the end date.
                setDateType(END);
                timeSelect(new boolean[]{true, true, true, true, true, false}, new Date());
            }
        });
    }

    @Override
    protected void getNetData(boolean getMore) {
        // When no end date has been chosen this does nothing.
        if (endDate != null) {
            final Calendar c = Calendar.getInstance();
            c.setTime(endDate);
        }
    }

    @Override
    protected void startTime(Date date) {
        startDate = date;
    }

    @Override
    protected void endTime(Date date) {
        // An end pick is refused until a start exists, leaving endDate unchanged and showing a
        // prompt.
        if (startDate == null) {
            ToastUtil.toastColor(act, "请先选择开始时间");
            return;
        }
        endDate = date;
    }
}
