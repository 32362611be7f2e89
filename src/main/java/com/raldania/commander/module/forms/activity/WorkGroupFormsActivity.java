/*
 * Web-page report for machine work-group activity. initViews sets the title and builds mHomeUrl
 * from a fixed work-group report address with yesterday's date in yyyy-MM-dd form appended;
 * urlFilter answers false for every URL.
 */
package com.raldania.commander.module.forms.activity;

import com.raldania.commander.base.BaseWebActivity;
import com.raldania.commander.common.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class WorkGroupFormsActivity extends BaseWebActivity {

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "机械班组活动监测报表");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, -1);
        String date = DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd");
        mHomeUrl = "https://h.reports.example/work-group-report/" + date;
    }

    @Override
    protected boolean urlFilter(String url) {
        return false;
    }
}
