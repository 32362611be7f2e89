/*
 * Lists all upkeep plans and lets the user narrow them with a screening screen, open a search
 * screen, or create a new plan. onCreate registers on EventBus, builds the toolbar, search bar and
 * list in initViews, then calls getNetData, which sends the current filter to UpkeepIndex and
 * fills the list. The filter is shared state: the filter button passes it to the screening screen
 * with request code 100, and onActivityResult swaps in the returned filter and reloads. Bus events
 * (a FreshMessage code or a posted Upkeep) and pull-to-refresh also reload the list.
 */
package com.raldania.commander.module.upkeep.activity;

import android.app.Activity;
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
import com.raldania.commander.databinding.ActivityUpkeepBinding;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.element.UpkeepAdapter;
import com.raldania.commander.module.upkeep.model.ListUpkeep;
import com.raldania.commander.module.upkeep.model.Upkeep;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpkeepActivity extends BaseActivity {

    private ActivityUpkeepBinding binding;
    private UpkeepAdapter adapter;

    /**
     * Starts with default values, so the first load applies no screening criteria; it is replaced
     * whole, not edited, when a screening result returns.
     */
    private IssueAndUpkeepFilter filter = new IssueAndUpkeepFilter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_upkeep);
        EventBus.getDefault().register(this);
        // Views must exist before getNetData, whose callbacks drive the list's loading state.
        initViews();
        getNetData();
    }

    private void getNetData() {
        UpkeepIndex.getApi().getUpkeepList(UpkeepIndex.getParams().getUpkeepListParams(filter), new SimpleNetCallback<ListUpkeep>() {
            @Override
            public void onStart() {
                // Puts the list into its loading state; onSuccess or onError then ends it with
                // loadFinish.
                binding.listUpkeep.loadStart();
            }

            @Override
            public void onSuccess(ListUpkeep listUpkeep) {
                binding.listUpkeep.loadFinish(listUpkeep.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                // Passing null ends loading with no rows before the error text is toasted.
                binding.listUpkeep.loadFinish(null);
                showToast(error.getMessage());
            }
        });

    }

    @Override
    protected void initViews() {
        toolbarInit();
        initList();

        binding.searchLayout.tvSearch.setText("搜索");

        binding.searchLayout.searchRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search bar opens the separate search screen.
                UpkeepRouter.upkeepSearch(act);
            }
        });
    }

    private void toolbarInit() {
        initToolbar(binding.toolBarUpkeep.toolBar, "");

        // Users for whom isNormal() is true cannot add plans, so the add button is hidden; others
        // get a button that opens plan creation with no machine preset.
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarUpkeep.addBtn.setVisibility(View.GONE);
        } else {
            binding.toolBarUpkeep.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpkeepRouter.createUpkeep(act, null);
                }
            });
        }
        binding.toolBarUpkeep.filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 must match the case in onActivityResult, and the current filter
                // is passed so the screening screen receives the active criteria.
                UpkeepRouter.goUpkeepScreening(act, 100, filter);
            }
        });
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.listUpkeep.setLayoutManager(manager);
        CustiomDividerItemDecoration decoration = new CustiomDividerItemDecoration(0, 0, act);
        decoration.setDivider(getResources().getDrawable(R.drawable.width_divider));
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无保养计划");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.listUpkeep.addEmptyView(emptyView);
        binding.listUpkeep.addItemDecoration(decoration);
        adapter = new UpkeepAdapter();
        binding.listUpkeep.setAdapter(adapter);
        binding.listUpkeep.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {
            }

            @Override
            public void refresh() {
                // Refresh reruns the request with whatever filter is current at that moment.
                getNetData();
            }
        });

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Upkeep>() {
            @Override
            public void itemClick(Upkeep upkeep, int position) {
                // The id is converted to a string for the detail route, e.g. 7 becomes "7".
                UpkeepRouter.upkeepDetail(act, upkeep.getId() + "");
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        switch (msg.getMessage()) {
            // Only message code 15 triggers a reload.
            case 15: {
                getNetData();
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(Upkeep upkeepResult) {
        // Any non-null Upkeep posted on the bus triggers a full reload; the object's contents are
        // not used.
        if (null != upkeepResult) {
            getNetData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled screening, leave the filter and list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    // The filter returned in the "data" extra replaces the old one, and the list
                    // is fetched again with it.
                    filter = (IssueAndUpkeepFilter) data.getSerializableExtra("data");
                    getNetData();
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so a destroyed screen receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
