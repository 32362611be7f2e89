/*
 * Reuses BaseScreeningActivity's filter screen and hides its upkeep time and upkeep reminder views
 * once the base setup has run.
 */
package com.raldania.commander.module.issue.activity;

import android.view.View;

public class IssueScreeningActivity extends BaseScreeningActivity {

    @Override
    protected void initViews() {
        super.initViews();

        binding.upkeepTimeView.setVisibility(View.GONE);
        binding.upkeepRemindView.setVisibility(View.GONE);
    }
}
