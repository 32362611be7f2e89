/*
 * Shows the list of issue tickets, fetched with the current IssueAndUpkeepFilter and reloaded
 * whenever that filter changes, the list is pulled to refresh, or a matching EventBus message
 * arrives. onCreate binds the layout, registers for events, wires the toolbar, search bar and
 * list, then makes the first request. Each request drives the list through loadStart and then
 * loadFinish. The filter field is the one piece of shared state: the screening screen returns a
 * replacement through onActivityResult, and every later fetch sends it. Tapping a row opens that
 * issue's detail, and users for whom Session reports isNormal get no create button.
 */
package com.raldania.commander.module.issue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityIssuesBinding;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.element.IssuesAdapter;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.issue.model.ListIssue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssuesActivity extends BaseActivity {

    private ActivityIssuesBinding binding;
    private IssuesAdapter adapter;
    /**
     * Starts as a fresh default filter so the first fetch has parameters to build from; it is
     * replaced whole when screening returns a result.
     */
    private IssueAndUpkeepFilter filter = new IssueAndUpkeepFilter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (setContent(R.layout.activity_issues));
        // Registered before the first fetch and undone in onDestroy, so the two FreshMessage
        // handlers below only fire while this screen exists.
        EventBus.getDefault().register(this);
        initViews();
        getNetData();
    }

    /**
     * Builds the request parameters from the current filter on each call, so a fetch always
     * reflects the latest screening. On error the list is finished with null instead of data,
     * which ends its loading state, and the API message is shown as a toast.
     */
    private void getNetData() {
        IssueIndex.getApi().getIssueList(IssueIndex.getParams().getIssueListParams(filter), new SimpleNetCallback<ListIssue>() {
            @Override
            public void onStart() {
                binding.listIssue.loadStart();
            }

            @Override
            public void onSuccess(ListIssue iss) {
                binding.listIssue.loadFinish(iss.getData());
            }

            @Override
            public void onError(ApiInfo e) {
                binding.listIssue.loadFinish(null);
                showToast(e.getMessage());
            }
        });
    }


    @Override
    protected void initViews() {
        toolbarInit();
        initList();
        //跳转搜索
        binding.searchLayout.tvSearch.setText("搜索");
        binding.searchLayout.searchRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueRouter.goIssueSearch(act);
            }
        });
    }

    private void toolbarInit() {
        initToolbar(binding.toolBarIssue.toolBar, "");
        //新建问题单
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarIssue.addBtn.setVisibility(View.GONE);
        } else {
            binding.toolBarIssue.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IssueRouter.createIssue(act, null);
                }
            });
        }
        //筛选
        binding.toolBarIssue.filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 103 passed here is the request code that onActivityResult matches to read
                // the filter back. The current filter is handed over so the screening page can
                // start from it.
                IssueRouter.goIssueScreening(act, 103, filter);
            }
        });
    }

    private void initList() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(act);
        binding.listIssue.setLayoutManager(linearLayout);
        CustiomDividerItemDecoration dividerItemDecoration =
                new CustiomDividerItemDecoration(0, 0, act);
        dividerItemDecoration.setDivider(getResources().getDrawable(R.drawable.width_divider));
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无问题单");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.listIssue.addEmptyView(emptyView);
        binding.listIssue.addItemDecoration(dividerItemDecoration);
        adapter = new IssuesAdapter();
        binding.listIssue.setAdapter(adapter);
        // Only refresh does any work: a pull re-runs getNetData with the same filter.
        binding.listIssue.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<IssueSimple>() {
            @Override
            public void itemClick(IssueSimple issueSimple, int position) {
                // Concatenating with "" turns the numeric id into the string the router takes.
                IssueRouter.issueDetail(act, issueSimple.getId() + "");
            }
        });
    }


    /**
     * This method and the next both subscribe to FreshMessage, so EventBus delivers every such
     * message to both on the main thread. Each acts only on its own code, 11 here and 13 below,
     * and either one triggers the same fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFreshIssue(FreshMessage message) {
        if (11 == message.getMessage()) {
            getNetData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFreshIssueList(FreshMessage message) {
        if (13 == message.getMessage()) {
            getNetData();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return is handled; any other result leaves the filter and the list as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    //筛选
                    filter = (IssueAndUpkeepFilter) data.getSerializableExtra("data");
                    getNetData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
