/*
 * Lists daily machine reports for one day, which defaults to yesterday, through the shared
 * machine-list base activity. The filter and search pages receive the same filter model, so
 * changes there apply to this list's requests. Tapping a row opens the daily detail page for that
 * machine and the filter's day, passing true for the switch flag where the search page passes
 * false.
 */
package com.raldania.commander.module.statistic.activity;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.module.machine.activity.BaseListMachineActivity;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.elements.MachineDailyAdapter;
import com.raldania.commander.module.statistic.model.ListMachineDaily;
import com.raldania.commander.module.statistic.model.MachineDaily;

import java.util.Calendar;

public class MachineDailyActivity extends BaseListMachineActivity {
    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "日报");
        // Subtracting one day from now gives yesterday's date, which is formatted as yyyy-MM-dd
        // and becomes the list's single day.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String date = DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
        filterModel.setOneDate(date);
        adapter = new MachineDailyAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineDaily>() {
            @Override
            public void itemClick(MachineDaily machineDaily, int position) {
                // The day comes from filterModel when the row is tapped. If the filter page
                // changed the day, the detail page opens on that day.
                StatisticRoute.goDailyDetail(act, machineDaily.getId() + "", filterModel.getOneDate(), true);
            }
        });
        // The base setup runs last, so it already finds the adapter and the default day in place.
        super.initViews();
    }

    @Override
    protected void goFilterPage() {
        StatisticRoute.goDailyFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        StatisticRoute.goDailySearch(act, filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        super.getNetData(getMore);
        // The request reads the filter's one date along with its other criteria. The same call is
        // made by the daily search page.
        StatisticsIndex.getApi().getMachineDaily(StatisticsIndex.getParams().getMachineDaily(filterModel), new SimpleNetCallback<ListMachineDaily>() {

            @Override
            public void onStart() {
                binding.dataList.loadStart();
            }

            @Override
            public void onSuccess(ListMachineDaily listMachineDaily) {
                // getMore is passed through, so the base class can either append a page or replace
                // the list.
                calculateData(listMachineDaily.getData(), getMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // null stops the loading state without adding data before the error toast appears.
                binding.dataList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }
}
