/*
 * Static navigation helpers for the monitor screens. Each one builds an explicit Intent for one
 * activity from the given BaseActivity and starts it. Only goMonitorRealtimeFilter passes data,
 * and it starts its screen for a result, so the chosen filter returns to the calling activity's
 * onActivityResult.
 */
package com.raldania.commander.module.monitor;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.activity.MonitorRealtimeFilterActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.module.monitor.activity.MachineDistributionActivity;
import com.raldania.commander.module.monitor.activity.MachineOnlineCategoryActivity;
import com.raldania.commander.module.monitor.activity.MonitorOverviewActivity;
import com.raldania.commander.module.monitor.activity.MonitorRealtimeActivity;
import com.raldania.commander.module.monitor.activity.MonitorRealtimeSearchActivity;

/**
 * 监控跳转方法
 *
 * goMonitorRealtime 监控实时
 * goMonitorOverview 监控概览
 * goMonitorRealtimeSearch 监控实时搜索
 * goMonitorRealtimeFilter 监控实时筛选
 * goDistribution 监控概览-机械分布
 * goOnlineCategory 监控概览-入网机械类型
 *
 */

public class MonitorRoute {

    public static void goMonitorRealtime(BaseActivity act){

        Intent intent=new Intent(act, MonitorRealtimeActivity.class);
        act.startActivity(intent);

    }

    public static void goMonitorOverview(BaseActivity act)
    {
        Intent intent=new Intent(act, MonitorOverviewActivity.class);
        act.startActivity(intent);

    }

    public static void goMonitorRealtimeSearch(BaseActivity act){

        Intent intent=new Intent(act, MonitorRealtimeSearchActivity.class);
        act.startActivity(intent);

    }

    /**
     * The current filter travels under the key "machine_filter", which the filter screen must read
     * with the same key.
     */
    public static void goMonitorRealtimeFilter(BaseActivity act, MachineFilterModel machineFilterModel){
        Intent intent=new Intent(act, MonitorRealtimeFilterActivity.class);
        intent.putExtra("machine_filter", machineFilterModel);
        // Request code 102 identifies the filter result when it returns to the calling activity.
        // Changing the code here means changing the check on the receiving side too.
        act.startActivityForResult(intent, 102);

    }
    public static void goDistribution(final BaseActivity act)
    {
        Intent intent=new Intent(act, MachineDistributionActivity.class);
        act.startActivity(intent);
    }

    public static void goOnlineCategory(final BaseActivity act)
    {
        Intent intent=new Intent(act, MachineOnlineCategoryActivity.class);
        act.startActivity(intent);
    }
}
