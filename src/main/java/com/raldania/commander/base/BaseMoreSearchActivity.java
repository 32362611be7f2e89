/*
 * Adds paging to BaseSearchActivity's search. A new search clears the list and sets both page
 * counters to 1 before recording the query and flag in filterModel. calculateData hands loaded
 * results to the list, then copies the list, its page and the load-more flag back into
 * filterModel.
 */
package com.raldania.commander.base;

import java.util.List;

public abstract class BaseMoreSearchActivity<T extends BaseModel> extends BaseSearchActivity {
    @Override
    protected void doSearch(String searchText, boolean isMore) {
        if (!isMore) {
            binding.searchList.getDataList().clear();
            binding.searchList.setCurrentPage(1);
            filterModel.setCurrentPage(1);
        }
        filterModel.setSearchText(searchText);
        filterModel.setGetMore(isMore);
        // For a new search this sets page 1 again after the reset above; for load-more it copies
        // the list view's current page.
        filterModel.setCurrentPage(binding.searchList.getCurrentPage());
    }

    protected void calculateData(List<T> list, boolean isMore) {
        binding.searchList.loadFinish(list, isMore);
        filterModel.setDataList(binding.searchList.getDataList());
        filterModel.setCurrentPage(binding.searchList.getCurrentPage());
        filterModel.setGetMore(isMore);
    }
}
