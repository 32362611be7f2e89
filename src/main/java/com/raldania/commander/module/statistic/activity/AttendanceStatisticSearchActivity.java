/*
 * Search screen for attendance statistics. It uses the same adapter as the list screen and, on a
 * tap, opens the same detail route with the row id and filterModel's start and end dates. doSearch
 * calls the base class, then requests a page built from filterModel and passes it on to
 * calculateData.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.AttendanceStatisticAdapter;
import com.raldania.commander.module.statistic.model.AttendanceStatistics;
import com.raldania.commander.module.statistic.model.ListAttendanceStatistics;

public class AttendanceStatisticSearchActivity extends BaseMoreSearchActivity {

    @Override
    protected void initViews() {
        adapter = new AttendanceStatisticAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<AttendanceStatistics>() {
            @Override
            public void itemClick(AttendanceStatistics statistics, int position) {
                // The dates passed here are those held in filterModel when the tap happens.
                StatisticRoute.goStatisticDetail(act,""+statistics.getId(),filterModel.getStartDate(),filterModel.getEndDate());
            }
        });
        // Binds the adapter assigned above to binding.searchList.
        initListView(binding.searchList);
    }

    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        // The base search runs first, before the request.
        super.doSearch(searchText, getMore);

        // The request is built from filterModel alone; searchText is not passed to it.
        StatisticsIndex.getApi().getAttendanceStatistics(StatisticsIndex.getParams().getAttendanceStatistics(filterModel), new SimpleNetCallback<ListAttendanceStatistics>() {
            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListAttendanceStatistics listAttendanceStatistics) {
                // The getMore flag passed to calculateData comes from this call of doSearch.
                calculateData(listAttendanceStatistics.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // Any error closes the load with null and shows the message.
                binding.searchList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
