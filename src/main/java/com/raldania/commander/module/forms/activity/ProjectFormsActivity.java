/*
 * Web-page report for project activity. initViews sets the title and points mHomeUrl at a fixed
 * report address followed by yesterday's date in yyyy-MM-dd form; urlFilter answers false for
 * every URL.
 */
package com.raldania.commander.module.forms.activity;

import com.raldania.commander.base.BaseWebActivity;
import com.raldania.commander.common.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class ProjectFormsActivity extends BaseWebActivity {

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "项目活动监测报表");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, -1);
        String date = DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd");
        mHomeUrl = "https://h.reports.example/project-report/" + date;
    }

    @Override
    protected boolean urlFilter(String url) {
        return false;
    }
}
