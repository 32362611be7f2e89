/*
 * Searches location history records with the filter model and lists them in pages. Tapping a row
 * opens the detail page for that record's id, using the filter's current start and end dates as
 * the range. The network callback feeds the list's loading state and adds results or shows the
 * error message.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.LocationHistoryAdapter;
import com.raldania.commander.module.statistic.model.ListLocationHistory;
import com.raldania.commander.module.statistic.model.LocationHistory;

public class LocationHistorySearchActivity extends BaseMoreSearchActivity {
    @Override
    protected void initViews() {
        adapter = new LocationHistoryAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<LocationHistory>() {
            @Override
            public void itemClick(LocationHistory locationHistory, int position) {
                // The dates are read from filterModel when the row is tapped, not stored with the
                // record. The numeric id becomes a string by concatenation.
                StatisticRoute.goLocationHistoryDetail(act, filterModel.getStartDate(), filterModel.getEndDate(), locationHistory.getId() + "");
            }
        });
        initListView(binding.searchList);
    }

    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        super.doSearch(searchText, getMore);
        // Request parameters are built from filterModel when the search runs, so they reflect
        // whatever the filter holds at that moment.
        StatisticsIndex.getApi().getLocationHistory(StatisticsIndex.getParams().getLocationHistory(filterModel), new SimpleNetCallback<ListLocationHistory>() {
            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListLocationHistory listLocationHistory) {
                // The getMore flag captured by this search is passed on unchanged, so a page load
                // and a new search are handled differently by the base class.
                calculateData(listLocationHistory.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // Passing null ends the loading indicator without adding rows, and then the server
                // message is shown.
                binding.searchList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
