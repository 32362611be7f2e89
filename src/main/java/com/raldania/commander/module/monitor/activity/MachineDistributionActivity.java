/*
 * Shows the machine-distribution web page under a titled toolbar. urlFilter returns false for
 * every URL, so this screen handles no link itself.
 */
package com.raldania.commander.module.monitor.activity;

import com.raldania.commander.base.BaseWebActivity;

public class MachineDistributionActivity extends BaseWebActivity {

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "机械分布");
        mHomeUrl= "https://h.app.example/machine-distribution";
    }

    @Override
    protected boolean urlFilter(String url) {
        return false;
    }


}
