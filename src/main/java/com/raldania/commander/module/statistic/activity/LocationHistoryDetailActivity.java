/*
 * Shows one machine's location history as a web page. It reads the machine id and an optional
 * start and end date from the launching intent and fills in any missing date. It then builds the
 * page URL from the three values before the base web activity loads it.
 */
package com.raldania.commander.module.statistic.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseWebActivity;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

import java.util.Calendar;

public class LocationHistoryDetailActivity extends BaseWebActivity {
    protected String startDate;
    protected String endDate;

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "定位历史记录");

        Intent intent = getIntent();
        if (intent != null) {
            startDate = intent.getStringExtra("date_start");
            endDate = intent.getStringExtra("date_end");
            String machineId = intent.getStringExtra("machine_id");
            setDefaulDate();
            mHomeUrl = "https://h.example/location-records/" + machineId + "/" + startDate + "/" + endDate;
        }
    }

    /**
     * The end date defaults to yesterday. The start date defaults to one month before yesterday,
     * because the same calendar is moved back a month before the start is formatted. Run on the
     * 15th, the defaults are the 14th of the previous month to the 14th of this month.
     */
    private void setDefaulDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        if (TUtils.isEmpty(endDate)) {
            endDate = DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd");
        }
        c.add(Calendar.MONTH, -1);
        if (TUtils.isEmpty(startDate)) {
            startDate = DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd");
        }
    }

    @Override
    protected boolean urlFilter(String url) {
        return false;
    }
}
