/*
 * Search screen for machines with consecutive no-activity days. It uses the no-activity adapter
 * with needSerail(true) and queries getCountNoActivity with the base class's filterModel, the same
 * endpoint the consecutive list screen uses.
 */
package com.raldania.commander.module.forms.activity;

import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.forms.FormsIndex;
import com.raldania.commander.module.forms.element.FormsNoActivityAdapter;
import com.raldania.commander.module.forms.model.ListFormsNoActivity;

public class SerailNoActivityFormsSearchActivity extends BaseMoreSearchActivity {


    @Override
    protected void initViews() {
        // needSerail(true) matches SerialNoActivityFormsActivity, since both display rows from
        // getCountNoActivity.
        adapter = new FormsNoActivityAdapter();
        ((FormsNoActivityAdapter)adapter).needSerail(true);
        initListView(binding.searchList);
    }

    @Override
    protected void doSearch(String searchText, final boolean getMore) {
        super.doSearch(searchText, getMore);
        // Rows come back as ListFormsNoActivity, the same type as the plain no-activity report, so
        // one adapter class serves both.
        FormsIndex.getApi().getCountNoActivity(
                FormsIndex.getParams().getCountNoActivity(filterModel),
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
                        // Failure ends the search list's loading state with no rows before the
                        // message toast.
                        binding.searchList.loadFinish(null);
                        showToast(info.getMessage());
                    }
                });

    }

}
