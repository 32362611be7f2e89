/*
 * Search screen for the no-activity-days report. It sets up the no-activity adapter with
 * needSerail(false), as the list screen does. On each search it sends filterModel to
 * getNoActivityForms and passes the rows with the getMore flag to calculateData.
 */
package com.raldania.commander.module.forms.activity;

import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.forms.FormsIndex;
import com.raldania.commander.module.forms.element.FormsNoActivityAdapter;
import com.raldania.commander.module.forms.model.ListFormsNoActivity;

public class NoActivityFormsSearchActivity extends BaseMoreSearchActivity {


    @Override
    protected void initViews() {
        // The adapter is created and configured before initListView, so the list is bound to a
        // ready adapter.
        adapter = new FormsNoActivityAdapter();
        ((FormsNoActivityAdapter)adapter).needSerail(false);
        initListView(binding.searchList);
    }

    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        super.doSearch(searchText, getMore);

        FormsIndex.getApi().getNoActivityForms(
                FormsIndex.getParams().getNoActivityForms(filterModel),
                new SimpleNetCallback<ListFormsNoActivity>() {

                    @Override
                    public void onStart() {
                        binding.searchList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListFormsNoActivity listFormsNoActivity) {
                        calculateData(listFormsNoActivity.getData(), getMore);
                    }

                    @Override
                    public void onError(ApiInfo info) {
                        // Failure ends the loading state without rows, then shows the server's
                        // message.
                        binding.searchList.loadFinish(null);
                        showToast(info.getMessage());
                    }
                });

    }

}
