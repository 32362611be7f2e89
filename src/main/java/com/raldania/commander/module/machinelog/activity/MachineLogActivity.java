/*
 * List screen of logs for one machine. It reads machine_id from the intent and fills a
 * MoreRecyclerView through MachineLogAdapter with results from the log API. Tapping a row opens
 * the detail screen. Users who are not normal also get an empty-state button and a menu action,
 * each opening CreateLogActivity with a new provider tagged with the machine id. The initial load,
 * the list's refresh callback and the EventBus refresh message each fetch with getMore set to
 * false.
 */
package com.raldania.commander.module.machinelog.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMachineLogBinding;
import com.raldania.commander.databinding.MachineEmptyViewBinding;
import com.raldania.commander.module.machinelog.LogIndex;
import com.raldania.commander.module.machinelog.LogRoute;
import com.raldania.commander.module.machinelog.element.MachineLogAdapter;
import com.raldania.commander.module.machinelog.model.LogList;
import com.raldania.commander.module.machinelog.model.LogProvider;
import com.raldania.commander.module.machinelog.model.MachineLog;
import com.raldania.commander.module.machinelog.repo.LogApiRepo;
import com.raldania.commander.module.machinelog.repo.LogParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineLogActivity extends BaseActivity {
    private ActivityMachineLogBinding binding;
    private MachineLogAdapter adapter;
    /**
     * Passed to getLogsParams with every request; the onSuccess parameter of the same name shadows
     * it, and only the list view receives the response data.
     */
    private LogList logList = new LogList();
    private String machineId;
    private LogApiRepo logApi;
    private LogParamsRepo logParams;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_log);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.log_title));

        Intent intent = getIntent();
        if (intent != null) {
            // Stays null if the extra is absent; the adapter, every request and every new provider
            // all use this value.
            machineId = intent.getStringExtra("machine_id");
        }
        logApi = LogIndex.getApi();
        logParams = LogIndex.getParams();

        adapter = new MachineLogAdapter();
        adapter.setMachineId(machineId);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineLog>() {
            @Override
            public void itemClick(MachineLog log, int position) {
                // The tapped row is wrapped in a provider tagged with the machine id, and the id
                // is also passed as its own extra.
                LogProvider logProvider = new LogProvider(log);
                logProvider.setMachineId(machineId);
                LogRoute.goLogDetail(act, logProvider, machineId);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.logList.setLayoutManager(manager);
        binding.logList.setAdapter(adapter);
        binding.logList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData(false);
            }
        });
        if (!Session.getInstance(act).isNormal()) {
            addEmptyView();
        }

        getNetData(false);
    }

    /**
     * 设置空白视图，只有在非普通用户时添加
     */
    private void addEmptyView() {
        MachineEmptyViewBinding vb;
        // Inflated with no parent and not attached; the list view takes ownership of the root.
        vb = DataBindingUtil.inflate(getLayoutInflater(), R.layout.machine_empty_view, null, false);
        vb.emptyBtnText.setText(getString(R.string.log_add_log));
        vb.emptyTip.setText(getString(R.string.log_null_tip));

        vb.emptyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogProvider provider = new LogProvider();
                provider.setMachineId(machineId);
                LogRoute.createLog(act, provider);
            }
        });
        binding.logList.addEmptyView(vb.getRoot());
    }

    private void getNetData(final boolean getMore) {
        // Paging state comes from logList and the getMore flag.
        logApi.getLogs(logParams.getLogsParams(logList, machineId, getMore),
                new SimpleNetCallback<LogList>() {
                    @Override
                    public void onStart() {
                        binding.logList.loadStart();
                    }

                    @Override
                    public void onSuccess(LogList logList) {
                        // New data is handed to the list, which is then scrolled back to the top.
                        binding.logList.loadFinish(logList.getData());
                        binding.logList.scrollTop();
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        ToastUtil.toastColor(act, error.getMessage());
                        // loadFinish is still called, with null, so the load begun in onStart is
                        // closed even on failure.
                        binding.logList.loadFinish(null);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        if (msg.getMessage() == 1) {
            getNetData(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only users who are not normal get the menu, so the create action can be reached only by
        // them.
        if (!Session.getInstance(act).isNormal()) {
            getMenuInflater().inflate(R.menu.machine_log, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_machine_log:
                // Starts a new log for this machine with an empty provider.
                LogProvider provider = new LogProvider();
                provider.setMachineId(machineId);
                LogRoute.createLog(act, provider);
                break;
        }

        // Returns the default result even when the create action was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
