/*
 * Machine activity-days report list. initViews presets the filter to a range ending yesterday and
 * installs the activity adapter before the base list setup runs. getNetData sends the filter to
 * getActivityForms and feeds the returned rows into the base class's calculateData. The filter and
 * search buttons hand the same filterModel to the matching routes.
 */
package com.raldania.commander.module.forms.activity;

import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.module.forms.FormsIndex;
import com.raldania.commander.module.forms.FormsRoute;
import com.raldania.commander.module.forms.element.FormsActivityAdapter;
import com.raldania.commander.module.forms.model.ListFormsActivity;
import com.raldania.commander.module.machine.activity.BaseListMachineActivity;

import java.util.Calendar;
import java.util.Date;

public class ActivityFormsActivity extends BaseListMachineActivity {

    @Override
    protected void initViews() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Steps back one day so the report ends yesterday. The month and year below are read after
        // this shift, so on the first day of a month the range falls in the previous month.
        c.add(Calendar.DATE, -1);
        // Calendar.MONTH is zero-based (January is 0), hence the +1 when the start of that month
        // is requested below.
        int month = c.get(Calendar.MONTH);
        filterModel.setEndDate(DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd"));
        filterModel.setStartDate(DateUtils.formatDate(DateUtils.getSupportBeginDayofMonth(c.get(Calendar.YEAR),
                month + 1).getTime(), "yyyy-MM-dd"));

        adapter = new FormsActivityAdapter();
        initToolbar(binding.toolBarView.toolBar, "机械活动天数报表");
        super.initViews();
    }

    @Override
    protected void goFilterPage() {
        FormsRoute.goActivityFormsFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        FormsRoute.goActivityFormsSearch(act, filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        super.getNetData(getMore);
        FormsIndex.getApi().getActivityForms(
                FormsIndex.getParams().getActivityForms(filterModel),
                new SimpleNetCallback<ListFormsActivity>() {

                    @Override
                    public void onStart() {
                        binding.dataList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListFormsActivity listFormsActivity) {
                        calculateData(listFormsActivity.getData(), getMore);
                    }

                    @Override
                    public void onError(ApiInfo info) {
                        binding.dataList.loadFinish(null);
                        showToast(info.getMessage());
                    }
                });
    }
}
