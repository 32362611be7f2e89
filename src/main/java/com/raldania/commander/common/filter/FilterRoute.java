/*
 * Starts the filter screens for a result. The machine filter goes out with the model under
 * MACHINE_FILTER and request code GO_FILTER; the date screen gets the current start and end dates
 * under START_DATE and END_DATE plus the caller's own request code, which the caller then matches
 * in onActivityResult.
 */
package com.raldania.commander.common.filter;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.activity.DiscoverTimeActivity;
import com.raldania.commander.common.filter.activity.MachineMapFilterActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;

public class FilterRoute {
    public static final int GO_FILTER = 100;
    public static final String MACHINE_FILTER = "machine_filter";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";
    public static final int SELECT_ISSUE_DISCOVER_TIME = 104;


    /**
     * 跳转到过滤界面
     */
    public static void goMachineFilter(BaseActivity act, MachineFilterModel filterModel) {
        Intent intent = new Intent(act, MachineMapFilterActivity.class);
        intent.putExtra(MACHINE_FILTER, filterModel);
        act.startActivityForResult(intent, GO_FILTER);
    }

    /**
     * 跳转到时间过滤界面
     */
    public static void goDiscoverTime(BaseActivity act, int requestCode, String startDate, String endDate) {
        Intent intent = new Intent(act, DiscoverTimeActivity.class);
        intent.putExtra(START_DATE, startDate);
        intent.putExtra(END_DATE, endDate);
        // ActivityHistoryFilterActivity reads the result back under the same START_DATE and
        // END_DATE keys.
        act.startActivityForResult(intent, requestCode);
    }
}
