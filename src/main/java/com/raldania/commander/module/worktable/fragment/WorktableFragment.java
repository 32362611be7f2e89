package com.raldania.commander.module.worktable.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.databinding.FragmentWorktableBinding;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.department.DepartmentRoute;
import com.raldania.commander.module.forms.FormsRoute;
import com.raldania.commander.module.group.GroupManagerRouter;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.monitor.MonitorRoute;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.worktable.WorkTableIndex;
import com.raldania.commander.module.worktable.WorkTableRoute;
import com.raldania.commander.module.worktable.model.NoticeCount;
import com.raldania.commander.module.worktable.model.WorkTable;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorktableFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = WorktableFragment.class.getSimpleName();
    private FragmentWorktableBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = inflate(R.layout.fragment_worktable, container);
            initViews();
            getNetData();
            EventBus.getDefault().register(this);
            getNoticeCount();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.machineMapView.setOnClickListener(this);
        binding.workGroupManager.setOnClickListener(this);
        binding.department.setOnClickListener(this);
        binding.contacts.setOnClickListener(this);
        binding.drivers.setOnClickListener(this);
        binding.issues.setOnClickListener(this);
        binding.upkeep.setOnClickListener(this);
        binding.machineManager.setOnClickListener(this);
        binding.machineStatistic.setOnClickListener(this);
        binding.workStatement.setOnClickListener(this);
        binding.machineOverview.setOnClickListener(this);
        binding.realTimeView.setOnClickListener(this);
    }

    public void getNoticeCount() {
        WorkTableIndex.getApi().getNoticeCount(WorkTableIndex.getParams().noticeCountParams(), new SimpleNetCallback<NoticeCount>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NoticeCount baseModel) {
                if (baseModel.getUnread_count() > 0) binding.noticeCount.setVisibility(View.VISIBLE);
                else binding.noticeCount.setVisibility(View.GONE);
            }

            @Override
            public void onError(ApiInfo error) {
            }
        });
    }

    public void getNetData() {
        WorkTableIndex.getApi().getMachineState(WorkTableIndex.getParams().machineStateParams(), new SimpleNetCallback<WorkTable>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(WorkTable wt) {
                binding.setTable(wt);
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(ctx, error.getMessage());
                if (binding != null) binding.setTable(new WorkTable());
            }
        });
    }

    @Override
    public void initViews() {
        binding.realTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkTableRoute.goRealTime(ctx);
            }
        });

        binding.messageCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkTableRoute.goNotificationCenter(ctx);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        if (6 == msg.getMessage()) {
            getNoticeCount();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_group_manager:
                GroupManagerRouter.goGroupManager(ctx);
                break;
            case R.id.issues:
                IssueRouter.goIssues(ctx);
                break;
            case R.id.upkeep:
                UpkeepRouter.goUpkeep(ctx);
                break;
            case R.id.contacts:
                ContactsRoute.goContacts(ctx, "", false);
                break;
            case R.id.drivers:
                MachineRoute.goDrivers(ctx, 0, false, 300, "");
                break;
            case R.id.department:
                DepartmentRoute.goDepartment(ctx);
                break;
            case R.id.machine_overview:
                MonitorRoute.goMonitorOverview(ctx);
                break;
            case R.id.real_time_view:
                MonitorRoute.goMonitorRealtime(ctx);
                break;
            case R.id.machine_map_view:
                MachineRoute.goMap(ctx);
                break;
            case R.id.machine_statistic:
                StatisticRoute.goMachineStatistic(ctx);
                break;
            case R.id.machine_manager:
                MachineRoute.goMachineManager(ctx);
                break;
            case R.id.work_statement:
                FormsRoute.goFormsMoniror(ctx);
                break;
        }
    }
}
