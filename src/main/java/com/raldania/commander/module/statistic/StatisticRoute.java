/*
 * Static navigation helpers for the statistics module, each one building an Intent, adding extras
 * under the key constants below and starting the target screen. Beyond the single
 * machine-statistic entry, five report families (location history, activity history, activity
 * length, attendance, machine daily) each get list, search, filter and detail launchers. Every
 * filter launcher uses startActivityForResult with request code 102. Because the code is the same
 * for all of them, a caller cannot tell filter screens apart by request code alone. The target
 * screens are expected to read the extras back with these same keys.
 */
package com.raldania.commander.module.statistic;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.activity.ActivityHistoryFilterActivity;
import com.raldania.commander.common.filter.activity.ActivityLengthFilterActivity;
import com.raldania.commander.common.filter.activity.AttendanceStatisticsFilterActivity;
import com.raldania.commander.common.filter.activity.LocationHistoryFilterActivity;
import com.raldania.commander.common.filter.activity.MachineDailyFilterActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.module.statistic.activity.ActivityHistoryActivity;
import com.raldania.commander.module.statistic.activity.ActivityHistoryDetailActivity;
import com.raldania.commander.module.statistic.activity.ActivityHistorySearchActivity;
import com.raldania.commander.module.statistic.activity.ActivityLengthActivity;
import com.raldania.commander.module.statistic.activity.ActivityLengthDetailActivity;
import com.raldania.commander.module.statistic.activity.ActivityLengthSearchActivity;
import com.raldania.commander.module.statistic.activity.AttendanceStatisticActivity;
import com.raldania.commander.module.statistic.activity.AttendanceStatisticDetailActivity;
import com.raldania.commander.module.statistic.activity.AttendanceStatisticSearchActivity;
import com.raldania.commander.module.statistic.activity.LocationHistoryActivity;
import com.raldania.commander.module.statistic.activity.LocationHistoryDetailActivity;
import com.raldania.commander.module.statistic.activity.LocationHistorySearchActivity;
import com.raldania.commander.module.statistic.activity.MachineDailyActivity;
import com.raldania.commander.module.statistic.activity.MachineDailyDetailActivity;
import com.raldania.commander.module.statistic.activity.MachineDailySearchActivity;
import com.raldania.commander.module.statistic.activity.MachineStatisticActivity;

public class StatisticRoute {

    /**
     * Key for the MachineFilterModel extra. Since putExtra accepts the model, it is Parcelable or
     * Serializable.
     */
    public static final String MACHINE_FILTER = "machine_filter";
    public static final String MACHINE_ID = "machine_id";
    /**
     * Used only by the activity-length detail, which takes a single date rather than a range.
     */
    public static final String DATE = "date";
    /**
     * DATE_START and DATE_END carry the range for the location-history, activity-history and
     * attendance detail screens.
     */
    public static final String DATE_START = "date_start";
    public static final String DATE_END = "date_end";
    /**
     * Both this key and DAILY_SWICH are used only by the machine-daily detail, the second carrying
     * the showNext flag.
     */
    public static final String DAILY_DATE = "daily_date";
    public static final String DAILY_SWICH = "daily_swich";

    /**
     * The list-level launchers, like this one, pass no extras, so those screens start from their
     * own defaults.
     */
    public static void goMachineStatistic(BaseActivity act){
        Intent intent = new Intent(act, MachineStatisticActivity.class);
        act.startActivity(intent);
    }

    public static void goLocationHistory(BaseActivity act){
        Intent intent = new Intent(act, LocationHistoryActivity.class);
        act.startActivity(intent);
    }

    /**
     * Filter screens, like this one, go through startActivityForResult with 102, so the calling
     * activity must handle 102 in onActivityResult to receive the chosen filter.
     */
    public static void goLocationHistoryFilter(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, LocationHistoryFilterActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivityForResult(intent,102);
    }

    /**
     * Search screens receive the current filter but are opened with startActivity, so no result
     * comes back from them.
     */
    public static void goLocationHistorySearch(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, LocationHistorySearchActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivity(intent);
    }

    /**
     * Here the date range arrives as two separate strings, unlike the activity-history detail,
     * which reads it from a filter model.
     */
    public static void goLocationHistoryDetail(BaseActivity act, String startDate,String endDate, String machineId){
        Intent intent = new Intent(act, LocationHistoryDetailActivity.class);
        intent.putExtra(DATE_START,startDate);
        intent.putExtra(DATE_END,endDate);
        intent.putExtra(MACHINE_ID,machineId);
        act.startActivity(intent);
    }

    public static void goActivityHistory(BaseActivity act){
        Intent intent = new Intent(act, ActivityHistoryActivity.class);
        act.startActivity(intent);
    }

    public static void goActivityHistorySearch(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, ActivityHistorySearchActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivity(intent);
    }

    public static void goActivityHistoryFilter(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, ActivityHistoryFilterActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivityForResult(intent,102);
    }

    /**
     * The start and end dates are taken from filterModel, so a null model throws a
     * NullPointerException before the screen opens. The filter itself is not passed on.
     */
    public static void goActivityHistoryDetail(BaseActivity act, MachineFilterModel filterModel, String machineId){
        Intent intent = new Intent(act, ActivityHistoryDetailActivity.class);
        intent.putExtra(MACHINE_ID,machineId);
        intent.putExtra(DATE_START,filterModel.getStartDate());
        intent.putExtra(DATE_END,filterModel.getEndDate());
        act.startActivity(intent);
    }

    public static void goActivityLength(BaseActivity act){
        Intent intent = new Intent(act, ActivityLengthActivity.class);
        act.startActivity(intent);
    }

    public static void goActivityLengthSearch(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, ActivityLengthSearchActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivity(intent);
    }

    public static void goActivityLengthFilter(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, ActivityLengthFilterActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivityForResult(intent,102);
    }

    /**
     * The parameters come in the order machineId then date, the reverse of the order the extras
     * are put. Callers must pass the id first.
     */
    public static void goActivityLengthDetail(BaseActivity act, String machineId, String date){
        Intent intent = new Intent(act, ActivityLengthDetailActivity.class);
        intent.putExtra(DATE,date);
        intent.putExtra(MACHINE_ID,machineId);
        act.startActivity(intent);
    }

    public static void goAttendanceStatistic(BaseActivity act){
        Intent intent = new Intent(act, AttendanceStatisticActivity.class);
        act.startActivity(intent);
    }

    public static void goAttendanceStatisticSearch(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, AttendanceStatisticSearchActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivity(intent);
    }

    public static void goAttendanceStatisticFilter(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, AttendanceStatisticsFilterActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivityForResult(intent,102);
    }

    /**
     * Despite the general name, this opens the attendance detail with the machine id and start/end
     * strings.
     */
    public static void goStatisticDetail(BaseActivity act, String machineId, String start, String end){
        Intent intent = new Intent(act, AttendanceStatisticDetailActivity.class);
        intent.putExtra(MACHINE_ID,machineId);
        intent.putExtra(DATE_START,start);
        intent.putExtra(DATE_END,end);
        act.startActivity(intent);
    }

    public static void goDaily(BaseActivity act){
        Intent intent = new Intent(act, MachineDailyActivity.class);
        act.startActivity(intent);
    }

    public static void goDailySearch(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, MachineDailySearchActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivity(intent);
    }

    public static void goDailyFilter(BaseActivity act, MachineFilterModel filterModel){
        Intent intent = new Intent(act, MachineDailyFilterActivity.class);
        intent.putExtra(MACHINE_FILTER,filterModel);
        act.startActivityForResult(intent,102);
    }

    /**
     * showNext is stored under DAILY_SWICH as a boolean extra, next to the machine id and the
     * daily date string.
     */
    public static void goDailyDetail(BaseActivity act, String machineId, String dailyDate, boolean showNext){
        Intent intent = new Intent(act, MachineDailyDetailActivity.class);
        intent.putExtra(MACHINE_ID,machineId);
        intent.putExtra(DAILY_SWICH,showNext);
        intent.putExtra(DAILY_DATE,dailyDate);
        act.startActivity(intent);
    }
}
