/*
 * Menu screen for machine statistics. Each public go method takes a View, the shape required by
 * onClick attributes in a layout. Each opens one statistics page through StatisticRoute, except
 * the weekly and monthly methods, which only show a toast.
 */
package com.raldania.commander.module.statistic.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityMachineStatisticBinding;
import com.raldania.commander.module.statistic.StatisticRoute;

public class MachineStatisticActivity extends BaseActivity {
    private ActivityMachineStatisticBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews uses binding, so the content must be set before it is called.
        binding = setContent(R.layout.activity_machine_statistic);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "监测统计");
    }

    public void goMachineDaily(View view) {
        StatisticRoute.goDaily(act);
    }

    public void goMachineWeekly(View view) {
        showToast("正在施工...");
    }

    public void goMachineMonthly(View view) {
        showToast("正在施工...");
    }

    public void goLocationHistory(View view) {
        StatisticRoute.goLocationHistory(act);
    }

    public void goActivityHistory(View view) {
        StatisticRoute.goActivityHistory(act);
    }

    public void goActivityDuration(View view) {
        StatisticRoute.goActivityLength(act);
    }

    public void goAttendanceStatistic(View view) {
        StatisticRoute.goAttendanceStatistic(act);
    }
}
