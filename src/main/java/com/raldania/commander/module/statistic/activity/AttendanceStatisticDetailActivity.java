/*
 * Opens the attendance detail web page for one machine. The start date, end date and machine id
 * are read from Intent extras, and empty dates are filled with defaults. The address is built in
 * mHomeUrl for the base web activity.
 */
package com.raldania.commander.module.statistic.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseWebActivity;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

import java.util.Calendar;

public class AttendanceStatisticDetailActivity extends BaseWebActivity {

    protected String startDate;
    protected String endDate;

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "出勤监测详细");
        Intent intent = getIntent();
        // With no Intent, mHomeUrl is not set here. A missing machine_id extra appears as the text
        // null in the path.
        if(intent!=null){
            startDate = intent.getStringExtra("date_start");
            endDate = intent.getStringExtra("date_end");
            String id = intent.getStringExtra("machine_id");
            // Defaults are applied before the address is assembled, so they appear in it.
            setDefaulDate();
            mHomeUrl= "https://h.fleetcharts.example/attendance-detailed/"+id+"/"+startDate+"/"+endDate;
        }
    }

    @Override
    protected boolean urlFilter(String url) {
        // Returns false for every url.
        return false;
    }

    private void setDefaulDate(){
        Calendar c = Calendar.getInstance();

        c.add(Calendar.DAY_OF_MONTH,-1);

        if(TUtils.isEmpty(endDate)){
          endDate = DateUtils.formatDate( c.getTimeInMillis(),"yyyy-MM-dd");
        }
        // Taking the month off after the end date is set puts the start one month before
        // yesterday. Calendar clamps the day, so a 31st becomes the 30th when the earlier month
        // has 30 days.
        c.add(Calendar.MONTH, -1);

        if(TUtils.isEmpty(startDate)){
            startDate =DateUtils.formatDate( c.getTimeInMillis(),"yyyy-MM-dd");
        }
    }
}
