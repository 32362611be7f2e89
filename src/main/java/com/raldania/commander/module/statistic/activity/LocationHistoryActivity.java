/*
 * Lists location-history records per machine, fetched page by page from the statistics API using
 * filterModel. initViews makes the range run from the month start given by
 * getSupportBeginDayofMonth up to yesterday, then sets up the adapter and calls the base setup. A
 * tapped row opens the detail route with the filter's start and end dates and the row id.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.module.machine.activity.BaseListMachineActivity;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.LocationHistoryAdapter;
import com.raldania.commander.module.statistic.model.ListLocationHistory;
import com.raldania.commander.module.statistic.model.LocationHistory;

import java.util.Calendar;
import java.util.Date;

public class LocationHistoryActivity extends BaseListMachineActivity {
    @Override
    protected void initViews() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // The range ends yesterday, not today.
        c.add(Calendar.DAY_OF_MONTH,-1);
        // The month is zero-based, so it is passed as month + 1.
        int month = c.get(Calendar.MONTH);
        filterModel.setEndDate(DateUtils.formatDate(c.getTimeInMillis(),"yyyy-MM-dd"));
        // When this runs on the first of a month, yesterday lies in the previous month, so the
        // start date is taken from that month.
        filterModel.setStartDate(DateUtils.formatDate( DateUtils.getSupportBeginDayofMonth(c.get(Calendar.YEAR), month + 1).getTime(),"yyyy-MM-dd"));

        adapter = new LocationHistoryAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<LocationHistory>() {
            @Override
            public void itemClick(LocationHistory log, int position) {
                // This passes the start and end strings separately, where the activity-history
                // screen passes the whole filterModel.
                StatisticRoute.goLocationHistoryDetail(act,filterModel.getStartDate(),filterModel.getEndDate(),""+log.getId());
            }
        });
        initToolbar(binding.toolBarView.toolBar,"定位监测历史");
        // The adapter and dates are set before the base setup runs.
        super.initViews();
    }

    @Override
    protected void goFilterPage() {
        StatisticRoute.goLocationHistoryFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        StatisticRoute.goLocationHistorySearch(act, filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        // Base pagination handling runs before the request is sent.
        super.getNetData(getMore);
        StatisticsIndex.getApi().getLocationHistory(StatisticsIndex.getParams().getLocationHistory(filterModel), new SimpleNetCallback<ListLocationHistory>() {
            @Override
            public void onStart() {
                binding.dataList.loadStart();
            }

            @Override
            public void onSuccess(ListLocationHistory listLocationHistory) {
                calculateData(listLocationHistory.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // Failure closes the load with null and shows the error message as a toast.
                binding.dataList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
