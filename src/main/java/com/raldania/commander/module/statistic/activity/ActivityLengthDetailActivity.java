/*
 * Opens a web page of activity-length details for one machine on one day. The date and machine id
 * come from Intent extras, the date defaulting to yesterday, and the two are joined into mHomeUrl.
 */
package com.raldania.commander.module.statistic.activity;

import android.content.Intent;

import com.raldania.commander.base.BaseWebActivity;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

import java.util.Calendar;

public class ActivityLengthDetailActivity extends BaseWebActivity {
    private String date = "";

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "活动时长详细");
        Intent intent = getIntent();
        if(intent!=null){
            // getStringExtra replaces the initial empty value, and it yields null when the extra
            // is absent.
            date= intent.getStringExtra("date");
            String id = intent.getStringExtra("machine_id");
            addDdefaulDate();
            mHomeUrl= "https://h.fleetcharts.example/real-work-time/"+id+"/"+date;
        }
    }

    /**
     * The default is yesterday's date, formatted yyyy-MM-dd, and it is used only when
     * TUtils.isEmpty reports the date empty.
     */
    private void addDdefaulDate(){
        Calendar c = Calendar.getInstance();

        c.add(Calendar.DAY_OF_MONTH,-1);
        if(TUtils.isEmpty(date)){
            date = DateUtils.formatDate( c.getTimeInMillis(),"yyyy-MM-dd");
        }
    }

    @Override
    protected boolean urlFilter(String url) {
        // Returns false for every url.
        return false;
    }
}
