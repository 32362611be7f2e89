/*
 * Lists monthly attendance statistics per machine. initViews sets filterModel's single date to the
 * current month and its start and end to the bounds of that month. It then installs the adapter
 * and calls the base setup. getNetData fetches pages for the filter and passes them to
 * calculateData. A tapped row opens the detail page with the row's id and the filter's start and
 * end dates.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.module.machine.activity.BaseListMachineActivity;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.AttendanceStatisticAdapter;
import com.raldania.commander.module.statistic.model.AttendanceStatistics;
import com.raldania.commander.module.statistic.model.ListAttendanceStatistics;

import java.util.Calendar;
import java.util.Date;

public class AttendanceStatisticActivity extends BaseListMachineActivity {

    @Override
    protected void initViews() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // This is the current month, not yesterday's as on the history screens, and it is
        // zero-based, hence month + 1 below.
        int month = c.get(Calendar.MONTH);
        // The yyyy-MM pattern gives year and month only, with no day.
        String date = DateUtils.formatDate(c.getTimeInMillis(),"yyyy-MM");
        filterModel.setOneDate(date);
        // The start and end dates come from getSupportBeginDayofMonth and getSupportEndDayofMonth
        // for the current year and 1-based month.
        filterModel.setStartDate(DateUtils.formatDate( DateUtils.getSupportBeginDayofMonth(c.get(Calendar.YEAR), month + 1).getTime(),"yyyy-MM-dd"));
        filterModel.setEndDate(DateUtils.formatDate( DateUtils.getSupportEndDayofMonth(c.get(Calendar.YEAR), month + 1).getTime(),"yyyy-MM-dd"));

        adapter = new AttendanceStatisticAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<AttendanceStatistics>() {
            @Override
            public void itemClick(AttendanceStatistics statistics, int position) {
                // Only the start and end dates reach the detail page. If the filter page changes
                // them, the detail page uses the new values.
                StatisticRoute.goStatisticDetail(act,""+statistics.getId(),filterModel.getStartDate(),filterModel.getEndDate());
            }
        });
        initToolbar(binding.toolBarView.toolBar, "出勤监测统计");
        // Filter values and the adapter are in place before the base setup runs.
        super.initViews();
    }

    @Override
    protected void goFilterPage() {
        StatisticRoute.goAttendanceStatisticFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        StatisticRoute.goAttendanceStatisticSearch(act,filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        // The base class is called before the request for this page is sent.
        super.getNetData(getMore);
        StatisticsIndex.getApi().getAttendanceStatistics(StatisticsIndex.getParams().getAttendanceStatistics(filterModel), new SimpleNetCallback<ListAttendanceStatistics>() {
            @Override
            public void onStart() {
                binding.dataList.loadStart();
            }

            @Override
            public void onSuccess(ListAttendanceStatistics statistics) {
                calculateData(statistics.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo apiInfo) {
                // On error the list load finishes with null and the message is shown in a toast.
                binding.dataList.loadFinish(null);
                showToast(apiInfo.getMessage());
            }
        });
    }
}
