/*
 * Shows the monitor-overview web page and opens native screens for two kinds of links in it. Each
 * URL is checked for a marker substring, and the matching MonitorRoute screen is started.
 */
package com.raldania.commander.module.monitor.activity;

import com.raldania.commander.base.BaseWebActivity;
import com.raldania.commander.module.monitor.MonitorRoute;

public class MonitorOverviewActivity extends BaseWebActivity {


    private static final String GO_MACHINE_DISTRIBUTION = "machineDistribution";
    private static final String GO_ONLINE_MACHINE_CATEGORY = "onlineMachineCategory";

    @Override
    protected void initViews() {

        initToolbar(binding.toolBarView.toolBar, "监测概览");
        mHomeUrl = "https://h.app.example/monitor-overview";
    }

    @Override
    protected boolean urlFilter(String url) {
        // Returns true only when a screen was opened for the URL. The checks run in order, so a
        // URL containing both markers opens the distribution screen.
        boolean flag = true;

        if (url.contains(GO_MACHINE_DISTRIBUTION)) {
            MonitorRoute.goDistribution(act);
        } else if (url.contains(GO_ONLINE_MACHINE_CATEGORY)) {
            MonitorRoute.goOnlineCategory(act);
        } else {
            flag = false;
        }
        return flag;
    }
}
