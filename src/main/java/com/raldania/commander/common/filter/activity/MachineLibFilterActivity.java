/*
 * Uses the base filter screen with no extra rows, hiding only the divider under the type row;
 * clearing and date selection do nothing.
 */
package com.raldania.commander.common.filter.activity;

import java.util.Date;

/**
 * 机况库筛选
 */

public class MachineLibFilterActivity extends BaseMachineFilterActivity {

    @Override
    protected void initFilterViews() {
        binding.typeView.showLine(false);
    }


    @Override
    protected void clearContent() {

    }

    @Override
    protected void timeSelected(Date date) {

    }

}
