/*
 * Adds a single-date row whose tap starts the base class's date selection through timeSelect and
 * shows the picked date in timeSelected, seeding filterModel with yesterday when no submission is
 * flagged.
 */
package com.raldania.commander.common.filter.activity;

import android.view.View;

import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.views.EditItemView;

import java.util.Calendar;
import java.util.Date;

public class MachineDailyFilterActivity extends BaseMachineFilterActivity {

    private EditItemView selectDate;

    @Override
    protected void initFilterViews() {
        selectDate = new EditItemView(act);
        selectDate.setItemTitle("选择日期");
        selectDate.showLine(false);
        selectDate.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeSelect(new Date());
            }
        });
        binding.filterContainer.addView(selectDate);

        // Runs after the row exists because addDefaultDate writes the hint and content into
        // selectDate.
        addDefaultDate();
    }

    private void addDefaultDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterday = DateUtils.formatDate(cal.getTimeInMillis(), "yyyy-MM-dd");

        selectDate.setContentHint(yesterday);
        // The stored date is shown as is; yesterday is used only as the hint and, below, as the
        // model default when no submission is flagged.
        selectDate.setContent(filterModel.getOneDate());
        if(!filterModel.isCheckSubmit()){
            filterModel.setOneDate(yesterday);
        }
    }

    @Override
    protected void clearContent() {
        // Emptying the text first leaves addDefaultDate to put back whatever date the model still
        // holds.
        selectDate.setContent("");
        addDefaultDate();
    }

    @Override
    protected void timeSelected(Date date) {
        selectDate.setContent(formatDate(date));
    }
}
