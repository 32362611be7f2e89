/*
 * Search screen for activity-history records that reuses the list screen's adapter and its route
 * to the detail page. doSearch lets the base class run first. It then requests a page built from
 * filterModel and passes the result to calculateData with the getMore flag.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.ActivityHistoryAdapter;
import com.raldania.commander.module.statistic.model.ActivityHistory;
import com.raldania.commander.module.statistic.model.ListActivityHistory;

public class ActivityHistorySearchActivity extends BaseMoreSearchActivity {

    @Override
    protected void initViews() {
        adapter = new ActivityHistoryAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<ActivityHistory>() {
            @Override
            public void itemClick(ActivityHistory activityHistory, int position) {
                // Like the list screen, this passes the full filterModel and the item id to the
                // detail route.
                StatisticRoute.goActivityHistoryDetail(act,filterModel,""+activityHistory.getId());
            }
        });
        // Registers binding.searchList as the list view for the adapter assigned just above.
        initListView(binding.searchList);
    }

    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        super.doSearch(searchText, getMore);

        // The request is built only from filterModel. searchText is not passed to it directly.
        StatisticsIndex.getApi().getActivityHistory(StatisticsIndex.getParams().getActivityHistory(filterModel), new SimpleNetCallback<ListActivityHistory>() {
            @Override
            public void onStart() {
                // Marks the search list as loading when the request starts.
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListActivityHistory listActivityHistory) {
                calculateData(listActivityHistory.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // On error the load is closed with null and the message is shown as a toast.
                binding.searchList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
