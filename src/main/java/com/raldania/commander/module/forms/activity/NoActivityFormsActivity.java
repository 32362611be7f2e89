/*
 * Machine no-activity-days report list. Like the activity-days list, it presets a range from the
 * start of the month to yesterday. It uses the no-activity adapter with needSerail(false) and
 * loads rows through getNoActivityForms. Its filter page is the one shared with the activity-days
 * report, while searches go to the no-activity search screen.
 */
package com.raldania.commander.module.forms.activity;

import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.module.forms.FormsIndex;
import com.raldania.commander.module.forms.FormsRoute;
import com.raldania.commander.module.forms.element.FormsNoActivityAdapter;
import com.raldania.commander.module.forms.model.ListFormsNoActivity;
import com.raldania.commander.module.machine.activity.BaseListMachineActivity;

import java.util.Calendar;
import java.util.Date;

public class NoActivityFormsActivity extends BaseListMachineActivity {
    @Override
    protected void initViews() {

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());

        // Yesterday is the end date. Year and month are taken after this shift, so on the first
        // day of a month the range falls in the previous month; the +1 below turns the zero-based
        // Calendar month into its number.
        c.add(Calendar.DATE, -1);
        int month = c.get(Calendar.MONTH);
        filterModel.setEndDate(DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd"));


        filterModel.setStartDate(DateUtils.formatDate(DateUtils.getSupportBeginDayofMonth(c.get(Calendar.YEAR),
                month + 1).getTime(), "yyyy-MM-dd"));

        // The adapter is given needSerail(false) here, whereas the consecutive no-activity screens
        // pass true to the same adapter class. Both the dates and the adapter are set before
        // super.initViews runs.
        adapter = new FormsNoActivityAdapter();
        ((FormsNoActivityAdapter) adapter).needSerail(false);

        initToolbar(binding.toolBarView.toolBar, "机械无活动天数报表");
        super.initViews();
    }

    @Override
    protected void goFilterPage() {
        // Opens the activity-days filter page, so both reports share one filter screen and its
        // request code.
        FormsRoute.goActivityFormsFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        FormsRoute.goNoActivityFormsSearch(act, filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        super.getNetData(getMore);
        FormsIndex.getApi().getNoActivityForms(
                FormsIndex.getParams().getNoActivityForms(filterModel),
                new SimpleNetCallback<ListFormsNoActivity>() {

                    @Override
                    public void onStart() {
                        binding.dataList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListFormsNoActivity listFormsNoActivity) {
                        calculateData(listFormsNoActivity.getData(), getMore);
                    }

                    @Override
                    public void onError(ApiInfo info) {
                        binding.dataList.loadFinish(null);
                        showToast(info.getMessage());
                    }
                });
    }
}
