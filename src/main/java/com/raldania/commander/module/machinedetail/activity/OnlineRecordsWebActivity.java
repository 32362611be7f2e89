/*
 * Shows one machine's network history as a web page whose address ends with the "machine_id"
 * extra; urlFilter returns false for every URL.
 */
package com.raldania.commander.module.machinedetail.activity;

import com.raldania.commander.base.BaseWebActivity;

public class OnlineRecordsWebActivity extends BaseWebActivity {


    @Override
    protected void initViews() {
        String machineId = getIntent().getStringExtra("machine_id");
        initToolbar(binding.toolBarView.toolBar, "入网记录");

        mHomeUrl = "https://h.machinery.example/online-records/" + machineId;
    }

    @Override
    protected boolean urlFilter(String url) {
        return false;
    }
}
