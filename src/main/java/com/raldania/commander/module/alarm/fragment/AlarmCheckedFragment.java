/*
 * Lists one machine's alarms, fetched with getCheckedAlarm, in a MoreRecyclerView, and starts the
 * first fetch only once the fragment is both created and visible to the user. setMachineId has to
 * run before the view is created, because initViews gives the id to the adapter just once; fetches
 * and item clicks read the field when they run. The binding outlives view re-creation, so views
 * are wired and the EventBus registration is made a single time. Later reloads come from
 * pull-to-refresh or a FreshMessage with code 7.
 */
package com.raldania.commander.module.alarm.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.FragmentAlarmCheckBinding;
import com.raldania.commander.module.alarm.AlarmIndex;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.alarm.element.AlarmAdapter;
import com.raldania.commander.module.alarm.model.AlarmList;
import com.raldania.commander.module.alarm.model.MachineAlarm;
import com.raldania.commander.module.alarm.repo.AlarmApiRepo;
import com.raldania.commander.module.alarm.repo.AlarmParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmCheckedFragment extends BaseFragment {


    /**
     * Null until the first onCreateView and reused after that; getNetData relies on it being set.
     */
    private FragmentAlarmCheckBinding binding;

    private AlarmParamsRepo params;
    private AlarmApiRepo alarmApi;

    private AlarmAdapter adapter;
    /**
     * Set once the first fetch starts, so later visibility changes do not fetch again; refresh and
     * events ignore it.
     */
    private boolean mIsLoadedData = false;
    /**
     * Marks that the fragment became visible before its view existed, so onCreateView runs the
     * deferred first fetch.
     */
    private boolean isFirstLoad = false;

    private String machineId = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // On a repeat call the saved root is detached from its old parent before it is returned,
        // because a View that already has a parent cannot be added to another container.
        if (binding == null) {
            binding = inflate(R.layout.fragment_alarm_check, container);
            initViews();
            EventBus.getDefault().register(this);
            if (isFirstLoad) {
                getNetData();
                mIsLoadedData = true;
            }
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    private void getNetData() {
        // Every caller runs after initViews, so binding and alarmApi are set. On success the
        // result's data goes to the list; on error a toast is shown and the load still finishes
        // with null.
        alarmApi.getCheckedAlarm(params.checkedAlarmParms(getMachineId()), new SimpleNetCallback<AlarmList>() {
            @Override
            public void onStart() {
                binding.alarmList.loadStart();
            }

            @Override
            public void onSuccess(AlarmList result) {
                binding.alarmList.loadFinish(result.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(ctx, error.getMessage());
                binding.alarmList.loadFinish(null);
            }
        });
    }


    /**
     * For example, a true hint before onCreateView finds binding null and only sets isFirstLoad,
     * while one that arrives afterwards with nothing loaded yet fetches here. A false hint does
     * nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (binding == null) {//视图未创建，延迟到onCreateView加载
                isFirstLoad = true;
            } else {
                if (!mIsLoadedData) {
                    getNetData();
                    mIsLoadedData = true;
                }
            }
        }
    }

    @Override
    public void initViews() {
        // These repos must exist before getNetData runs.
        alarmApi = AlarmIndex.getApi();
        params = AlarmIndex.getParams();

        adapter = new AlarmAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(ctx);

        binding.alarmList.setLayoutManager(manager);
        binding.alarmList.setAdapter(adapter);

        // Copied only here, so a later setMachineId reaches fetches and item clicks but not the
        // adapter's check buttons.
        adapter.setMachineId(machineId);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MachineAlarm>() {
            @Override
            public void itemClick(MachineAlarm data, int position) {
                AlarmRoute.goDetail(ctx, machineId, data.getId() + "");
            }
        });
        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyText("还没有报警信息");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.alarmList.addEmptyView(emptyView);

        binding.alarmList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Only code 7 reloads the list; any other code is ignored.
        switch (msg.getMessage()) {
            case 7:
                getNetData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
