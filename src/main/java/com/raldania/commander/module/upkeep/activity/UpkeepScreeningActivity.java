/*
 * Reuses the issue filter screen for upkeep lists, hiding its time and status sections after the
 * base class builds the views.
 */
package com.raldania.commander.module.upkeep.activity;

import android.view.View;

import com.raldania.commander.module.issue.activity.BaseScreeningActivity;

public class UpkeepScreeningActivity extends BaseScreeningActivity {
    @Override
    protected void initViews() {
        super.initViews();
        //屏蔽时间
        binding.issueTimeView.setVisibility(View.GONE);
        binding.issueStatusView.setVisibility(View.GONE);
    }
}
