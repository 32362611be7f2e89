/*
 * Opens a web page of activity-history records for one machine. The machine id and the date range
 * are read from Intent extras, and empty dates are replaced with defaults. The address is then
 * stored in mHomeUrl for BaseWebActivity to load.
 */
package com.raldania.commander.module.statistic.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseWebActivity;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

import java.util.Calendar;

public class ActivityHistoryDetailActivity extends BaseWebActivity {

    protected String startDate;
    protected String endDate;

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "活动历史记录");
        Intent intent = getIntent();
        // When there is no Intent, mHomeUrl is left unassigned. A missing machine_id extra appears
        // as the text null in the path.
        if(intent!=null){
            startDate = intent.getStringExtra("date_start");
            endDate = intent.getStringExtra("date_end");
            String id = intent.getStringExtra("machine_id");
            // The defaults must be filled in before the dates are put into the address.
            setDefaulDate();
            mHomeUrl= "https://h.fleetcharts.example/position-records/"+id+"/"+startDate+"/"+endDate;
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
        // The month is subtracted after the end date is taken, so the start date is one month
        // before yesterday. Calendar.add clamps the day of month: if yesterday was the 31st and
        // the month before has 30 days, the start date is the 30th.
        c.add(Calendar.MONTH, -1);

        if(TUtils.isEmpty(startDate)){
            startDate =DateUtils.formatDate( c.getTimeInMillis(),"yyyy-MM-dd");
        }
    }
}
