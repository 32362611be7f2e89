/*
 * Adds an online-date range row that opens the range screen under request code 104, passing the
 * current start and end. It then stores the returned dates in filterModel and shows them joined.
 * No default range is set, so both dates stay as the model holds them until a range is chosen.
 */
package com.raldania.commander.common.filter.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raldania.commander.common.filter.FilterRoute;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EditItemView;

import java.util.Date;

public class MachineOnlineFilterActivity extends BaseMachineFilterActivity {

    private EditItemView onlineDate;

    @Override
    protected void initFilterViews() {
        onlineDate = new EditItemView(act);
        onlineDate.setContentHint("开始日期 - 结束日期");
        onlineDate.setItemTitle("入网日期");
        onlineDate.showLine(false);
        onlineDate.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterRoute.goDiscoverTime(act, 104, filterModel.getStartDate(),filterModel.getEndDate());
            }
        });
        binding.filterContainer.addView(onlineDate);

        // The range is shown whenever both dates are non-empty, whatever the submission flag;
        // otherwise the hint stays visible.
        if (!TUtils.isEmpty(filterModel.getStartDate()) && !TUtils.isEmpty(filterModel.getEndDate())) {
            onlineDate.setContent(filterModel.getStartDate() + " - " + filterModel.getEndDate());
        }
    }

    @Override
    protected void clearContent() {
        // Only the displayed text is cleared; the start and end dates in filterModel are not
        // changed here.
        onlineDate.setContent("");
    }

    @Override
    protected void timeSelected(Date date) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 104 is the request code passed to FilterRoute.goDiscoverTime from the date row's
                // click listener.
                case 104:
                    String start = data.getStringExtra("start_date");
                    filterModel.setStartDate(start);

                    String end = data.getStringExtra("end_date");
                    filterModel.setEndDate(end);

                    String text = start + "－" + end;
                    onlineDate.setContent(text);
                    break;
                default:
                    break;
            }
        }
    }
}
