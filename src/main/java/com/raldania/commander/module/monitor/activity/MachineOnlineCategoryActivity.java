package com.raldania.commander.module.monitor.activity;

import com.raldania.commander.base.BaseWebActivity;

/**
 * Shows the web page of networked machine categories under a titled toolbar. urlFilter returns
 * false for every URL, so no link is handled here.
 */
public class MachineOnlineCategoryActivity extends BaseWebActivity {
    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "入网机械类型");
        mHomeUrl= "https://h.app.example/online-machine-category";
    }

    @Override
    protected boolean urlFilter(String url) {

        return false;
    }
}
