/*
 * List of machines with consecutive no-activity days up to yesterday. Unlike the range-based
 * reports, it sets a single date (oneDate) on the filter, switches the no-activity adapter to
 * needSerail(true) and loads through getCountNoActivity. Filter and search go to their own
 * serial-number screens, both carrying the current filterModel.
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

public class SerialNoActivityFormsActivity extends BaseListMachineActivity {
    @Override
    protected void initViews() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Only one day is set here, yesterday, so a report viewed today counts through the last
        // full day.
        c.add(Calendar.DATE, -1);
        filterModel.setOneDate(DateUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd"));
        adapter = new FormsNoActivityAdapter();
        ((FormsNoActivityAdapter)adapter).needSerail(true);
        initToolbar(binding.toolBarView.toolBar, "截至昨日连续无活动机械");
        // The filter date and the configured adapter are in place before the base setup runs.
        super.initViews();
    }

    @Override
    protected void goFilterPage() {
        FormsRoute.goSerailNoActivityFormsFilter(act, filterModel);
    }

    @Override
    protected void goSearchPage() {
        FormsRoute.goSerailNoActivitySearch(act, filterModel);
    }

    @Override
    protected void getNetData(final boolean getMore) {
        super.getNetData(getMore);
        FormsIndex.getApi().getCountNoActivity(
                FormsIndex.getParams().getCountNoActivity(filterModel),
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
