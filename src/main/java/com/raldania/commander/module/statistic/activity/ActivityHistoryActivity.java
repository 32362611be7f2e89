/*
 * Shows a paged list of activity-history records for machines, fetched from the statistics API
 * with the inherited filterModel as the query. initViews seeds that filter with a date range and
 * sets up the adapter and its click handler before handing over to the base class. getNetData
 * sends one request per page and passes the rows to calculateData together with the getMore flag.
 * The filter, search and detail screens are each opened with this same filterModel.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.module.machine.activity.BaseListMachineActivity;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.ActivityHistoryAdapter;
import com.raldania.commander.module.statistic.model.ActivityHistory;
import com.raldania.commander.module.statistic.model.ListActivityHistory;

import java.util.Calendar;
import java.util.Date;

public class ActivityHistoryActivity extends BaseListMachineActivity {
    @Override
    protected void initViews() {
        // The calendar is moved back one day, so the range ends yesterday rather than today.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH,-1);
        // Calendar.MONTH is zero-based, which is why month + 1 is passed below.
        int month = c.get(Calendar.MONTH);
        filterModel.setEndDate(DateUtils.formatDate(c.getTimeInMillis(),"yyyy-MM-dd"));
        // The start date comes from getSupportBeginDayofMonth for yesterday's year and month. When
        // this runs on the first of a month, yesterday falls in the previous month, so both dates
        // fall in that previous month.
        filterModel.setStartDate(DateUtils.formatDate( DateUtils.getSupportBeginDayofMonth(c.get(Calendar.YEAR), month + 1).getTime(),"yyyy-MM-dd"));

        adapter = new ActivityHistoryAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<ActivityHistory>() {
            @Override
            public void itemClick(ActivityHistory history, int position) {
                // The detail route receives the whole filterModel along with the item id, which is
                // turned into a String by concatenation.
                StatisticRoute.goActivityHistoryDetail(act,filterModel,""+history.getId());
            }
        });
        initToolbar(binding.toolBarView.toolBar, "活动监测历史");
        // The filter dates and the adapter are assigned before super.initViews runs.
        super.initViews();
    }

    @Override
    protected void goFilterPage() {
        StatisticRoute.goActivityHistoryFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        StatisticRoute.goActivityHistorySearch(act, filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        // The base class runs first, before the request for this page is issued.
        super.getNetData(getMore);
        StatisticsIndex.getApi().getActivityHistory(StatisticsIndex.getParams().getActivityHistory(filterModel), new SimpleNetCallback<ListActivityHistory>() {
            @Override
            public void onStart() {
                binding.dataList.loadStart();
            }

            @Override
            public void onSuccess(ListActivityHistory listActivityHistory) {
                calculateData(listActivityHistory.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // On failure the list load is closed with null and the server message is shown as
                // a toast.
                binding.dataList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
