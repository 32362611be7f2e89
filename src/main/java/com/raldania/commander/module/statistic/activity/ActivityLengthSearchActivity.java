/*
 * Search screen for activity-length records, built on BaseMoreSearchActivity. It reuses
 * ActivityLengthAdapter and the same detail route, keyed by item id and filterModel's single date.
 * Each doSearch call runs the base logic, then fetches a page for filterModel and passes it to
 * calculateData together with getMore.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.ActivityLengthAdapter;
import com.raldania.commander.module.statistic.model.ActivityLength;
import com.raldania.commander.module.statistic.model.ListActivityLength;

public class ActivityLengthSearchActivity extends BaseMoreSearchActivity {

    @Override
    protected void initViews() {
        adapter = new ActivityLengthAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<ActivityLength>() {
            @Override
            public void itemClick(ActivityLength activityLength, int position) {
                // The detail page receives only the id and getOneDate, not a date range.
                StatisticRoute.goActivityLengthDetail(act,""+activityLength.getId(),filterModel.getOneDate());
            }
        });
        initListView(binding.searchList);
    }


    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        // The base search runs before the request.
        super.doSearch(searchText, getMore);

        // searchText itself is not sent; the request parameters come from filterModel alone.
        StatisticsIndex.getApi().getActivityLength(StatisticsIndex.getParams().getActivityLength(filterModel), new SimpleNetCallback<ListActivityLength>() {
            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListActivityLength listActivityLength) {
                // getMore decides, inside calculateData, how this page is merged into the list.
                calculateData(listActivityLength.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // Failure closes the load with null and shows the error message.
                binding.searchList.loadFinish(null);
                showToast(error.getMessage());
            }
        });

    }
}
