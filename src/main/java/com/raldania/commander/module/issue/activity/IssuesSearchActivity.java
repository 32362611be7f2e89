/*
 * Runs an issue search: the typed text is stored in a private filter, and the same issue-list
 * request used by the main list is sent with it to fill the results list. BaseSearchActivity
 * supplies the binding and the doSearch hook; this class adds the hint, the list setup and the
 * fetch. The filter keeps the last searched text, so pull-to-refresh repeats that search.
 */
package com.raldania.commander.module.issue.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.element.IssuesAdapter;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.issue.model.ListIssue;

public class IssuesSearchActivity extends BaseSearchActivity {

    private IssuesAdapter adapter;
    /**
     * Only the search text is set on this filter here; its other fields keep their defaults.
     */
    private IssueAndUpkeepFilter issueAndUpkeepFilter = new IssueAndUpkeepFilter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have created binding.
        binding.searchEdit.setHint("搜索机械名称、标题、问题描述");
        initList();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void doSearch(String text, boolean isClick) {
        // Empty input shows a toast and sends no request, leaving the current results as they are.
        if (TUtils.isEmpty(text)) {
            showToast("请输入搜索内容");
        } else {
            // The text is stored in the filter before fetching so that refresh can reuse it.
            issueAndUpkeepFilter.setSearchText(text);
            getNetData();
        }
    }

    /**
     * Follows the same callback pattern as the main list: loadStart before the call, then
     * loadFinish with the data on success, or with null plus a toast of the API message on error.
     */
    private void getNetData() {
        IssueIndex.getApi().getIssueList(IssueIndex.getParams().getIssueListParams(issueAndUpkeepFilter), new SimpleNetCallback<ListIssue>() {
            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListIssue iss) {
                binding.searchList.loadFinish(iss.getData());
            }

            @Override
            public void onError(ApiInfo e) {
                binding.searchList.loadFinish(null);
                showToast(e.getMessage());
            }
        });
    }

    private void initList() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(act);
        binding.searchList.setLayoutManager(linearLayout);
        CustiomDividerItemDecoration dividerItemDecoration =
                new CustiomDividerItemDecoration(0, 0, act);
        dividerItemDecoration.setDivider(getResources().getDrawable(R.drawable.width_divider));
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无问题单");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.searchList.addEmptyView(emptyView);
        binding.searchList.addItemDecoration(dividerItemDecoration);
        adapter = new IssuesAdapter();
        binding.searchList.setAdapter(adapter);
        binding.searchList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                // Goes through doSearch rather than getNetData, so a refresh made before any
                // search hits the empty-text check whenever the filter's text is empty.
                doSearch(issueAndUpkeepFilter.getSearchText(), false);
            }
        });
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<IssueSimple>() {
            @Override
            public void itemClick(IssueSimple simple, int position) {
                // Opens the detail screen, passing the id as a string.
                IssueRouter.issueDetail(act, simple.getId() + "");
            }
        });
    }


}
