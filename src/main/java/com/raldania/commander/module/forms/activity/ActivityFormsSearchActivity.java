/*
 * Search screen for the activity-days report. It reuses the activity adapter, and on each search
 * it asks getActivityForms with the filterModel held by the base search class, then hands the rows
 * to calculateData. Load progress and errors are shown on searchList.
 */
package com.raldania.commander.module.forms.activity;

import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.forms.FormsIndex;
import com.raldania.commander.module.forms.element.FormsActivityAdapter;
import com.raldania.commander.module.forms.model.ListFormsActivity;

public class ActivityFormsSearchActivity extends BaseMoreSearchActivity {


    @Override
    protected void initViews() {
        adapter = new FormsActivityAdapter();
        initListView(binding.searchList);
    }

    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        // The base search step runs before the request, so whatever it prepares is in place when
        // filterModel is read below.
        super.doSearch(searchText, getMore);

        FormsIndex.getApi().getActivityForms(
                FormsIndex.getParams().getActivityForms(filterModel),
                new SimpleNetCallback<ListFormsActivity>() {

                    @Override
                    public void onStart() {
                        binding.searchList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListFormsActivity listFormsActivity) {
                        calculateData(listFormsActivity.getData(), getMore);
                    }

                    @Override
                    public void onError(ApiInfo info) {
                        // On failure the list's loading state is ended with no data before the
                        // server message is shown.
                        binding.searchList.loadFinish(null);
                        showToast(info.getMessage());
                    }
                });

    }

}
