/*
 * List activity with a search bar above the list. onCreate binds the layout and runs initViews,
 * which sets up the list with the wide divider and routes the search bar's filter and search taps
 * to the abstract goFilterPage and goSearchPage. It then loads the first page with
 * getNetData(false).
 */
package com.raldania.commander.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.common.views.SearchView;
import com.raldania.commander.databinding.ActivityListBaseSearchBinding;

public abstract class BaseListSearchActivity extends BaseListActivity {
    protected ActivityListBaseSearchBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, which reads its views from binding; subclasses still need to
        // assign adapter before this point.
        binding = setContent(R.layout.activity_list_base_search);
        initViews();
        getNetData(false);
    }


    /**
     * Puts the title in the custom title view inside the toolbar layout instead of the toolbar's
     * own title, and always finishes the activity on back navigation.
     */
    @Override
    public void initToolbar(Toolbar toolbar, CharSequence title) {
        binding.toolBarView.toolBarTitle.setText(title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {

        initListView(binding.dataList, getWideDivider());

        binding.searchView.setOnSearchViewClick(new SearchView.SearchViewClick() {
            @Override
            public void onFilterClick() {
                goFilterPage();
            }

            @Override
            public void onSearchClick() {
                goSearchPage();
            }
        });
    }

    protected abstract void goFilterPage();

    protected abstract void goSearchPage();
}
