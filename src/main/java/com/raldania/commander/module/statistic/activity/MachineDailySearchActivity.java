/*
 * Searches daily machine reports with the same request the daily list uses and shows results in
 * pages. Tapping a row opens the daily detail page for that machine and the filter's day, passing
 * false for the switch flag, which the list page passes as true. Loading state, appended results
 * and errors are driven from the network callback.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.MachineDailyAdapter;
import com.raldania.commander.module.statistic.model.ListMachineDaily;
import com.raldania.commander.module.statistic.model.MachineDaily;

public class MachineDailySearchActivity extends BaseMoreSearchActivity {
    @Override
    protected void initViews() {
        adapter = new MachineDailyAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineDaily>() {
            @Override
            public void itemClick(MachineDaily machineDaily, int position) {
                // The day is read from filterModel when the row is tapped. The numeric id becomes
                // a string by concatenation.
                StatisticRoute.goDailyDetail(act, machineDaily.getId() + "", filterModel.getOneDate(), false);
            }
        });
        initListView(binding.searchList);
    }

    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        super.doSearch(searchText, getMore);
        // Parameters come from filterModel when the search runs, including its single day.
        StatisticsIndex.getApi().getMachineDaily(StatisticsIndex.getParams().getMachineDaily(filterModel), new SimpleNetCallback<ListMachineDaily>() {

            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListMachineDaily listMachineDaily) {
                // getMore tells calculateData whether to append a page or start a new result list.
                calculateData(listMachineDaily.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // null ends the loading state with no rows added, and then the error message is
                // shown.
                binding.searchList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
