/*
 * Base screen that lists issues for the current filter in a pull-to-refresh list. getNetData
 * builds params from filter, fetches a ListIssue, replaces allIssues, and passes it through
 * formatAllData, which subclasses can override to reshape the list before it is shown. EventBus
 * events trigger reloads, so registration in onCreate is paired with unregistration in onDestroy.
 */
package com.raldania.commander.module.issue.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.CustiomDividerItemDecoration;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMachineIssueBinding;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.element.MachineIssueAdapter;
import com.raldania.commander.module.issue.model.IssueAndUpkeepFilter;
import com.raldania.commander.module.issue.model.IssueSimple;
import com.raldania.commander.module.issue.model.ListIssue;
import com.raldania.commander.module.upkeep.model.Upkeep;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseMachineIssueActivity extends BaseActivity {

    protected ActivityMachineIssueBinding binding;
    protected MachineIssueAdapter adapter;
    protected List<IssueSimple> allIssues = new ArrayList<>();
    /**
     * Subclasses adjust this filter before calling getNetData; it is read again each time params
     * are built.
     */
    protected IssueAndUpkeepFilter filter = new IssueAndUpkeepFilter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_issue);
        // Registered here and released in onDestroy; without the unregister, the bus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {

        initToolbar(binding.toolBarView.toolBar, "问题单");

        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.issueList.setLayoutManager(manager);
        CustiomDividerItemDecoration decoration = new CustiomDividerItemDecoration(0, 0, act);
        decoration.setDivider(getResources().getDrawable(R.drawable.width_divider));
        binding.issueList.addItemDecoration(decoration);

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无问题单");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.issueList.addEmptyView(emptyView);

        adapter = new MachineIssueAdapter();
        binding.issueList.setAdapter(adapter);

        binding.issueList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                // A pull to refresh reloads the whole list from the network.
                getNetData();
            }
        });
    }

    protected void getNetData() {
        IssueIndex.getApi().getIssueList(
                IssueIndex.getParams().getIssueListParams(filter), new SimpleNetCallback<ListIssue>() {

                    @Override
                    public void onStart() {
                        // loadStart here is closed by loadFinish on both paths: through
                        // formatAllData on success, and with null on error.
                        binding.issueList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListIssue listIssue) {
                        // The result replaces the previous list rather than being appended to it.
                        allIssues = listIssue.getData();
                        formatAllData();
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        binding.issueList.loadFinish(null);
                        showToast(error.getMessage());
                    }
                }
        );
    }

    /**
     * Hook for subclasses. An override must still call loadFinish, as the error path does, to
     * close the load begun in onStart.
     */
    protected void formatAllData() {
        binding.issueList.loadFinish(allIssues);
    }

    /**
     * EventBus picks the handler by parameter type, so these two same-named methods receive
     * FreshMessage and Upkeep posts separately. Both run on the main thread because they lead to
     * view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Only a message whose value is 11 triggers a reload; all other values are ignored.
        if (11 == msg.getMessage())
            getNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(Upkeep upkeep) {
        // Any non-null Upkeep event reloads the list.
        if (upkeep != null) {
            getNetData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
