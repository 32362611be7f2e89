/*
 * Shows a machine's management page inside the detail activity: summary rows for work group, logs,
 * members and files, filled from the server, and rows that open edit, member, log, issue, upkeep,
 * QR code and a web info card. onCreateView builds the binding once and runs initViews, which
 * reads the machine id from the host activity. It then calls getNetData, which requests
 * ManageInfo, stores it in the provider and renders it through setData. EventBus delivers
 * MachineDetail updates that fill the toolbar, and FreshMessage events that trigger a reload;
 * registration happens on first view creation and ends in onDestroy. The host must be a
 * MachineDetailActivity, since ctx is cast to it in several places.
 */
package com.raldania.commander.module.machinedetail.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.raldania.commander.common.user.Session;
import com.raldania.commander.databinding.FragmentManagerBinding;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.machinedetail.model.ManageInfo;
import com.raldania.commander.module.machinedetail.model.ManageInfoProvider;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManageFragment extends BaseFragment {
    /**
     * Prefix for the web info card; the brcode from the provider's ManageInfo is appended to it
     * when the info card row is tapped.
     */
    private static final String HEAD_URL = "https://m.machinecloud.example/mcard/";
    private FragmentManagerBinding binding;
    /**
     * Holds the last ManageInfo from the server; setData and the QR and info card clicks read from
     * it.
     */
    private ManageInfoProvider provider = new ManageInfoProvider();
    /**
     * Replaced first by the activity's data in getNetData, then by each MachineDetail event; the
     * issue, upkeep and QR clicks use whichever came last.
     */
    private MachineDetail machineDetail = new MachineDetail();
    private AlertDialog dialog;
    /**
     * Empty until initViews copies it from the activity, which is why initViews must run before
     * getNetData.
     */
    private String machineId = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is created only once per fragment instance, so views, listeners, the first
        // request and the EventBus registration are not repeated when the view is recreated;
        // otherwise the cached root is detached from its old parent, because Android refuses to
        // add a view that already has one.
        if (binding == null) {
            binding = inflate(R.layout.fragment_manager, container);
            initViews();
            // Runs after initViews because the request uses machineId, which initViews fills in.
            getNetData();
            EventBus.getDefault().register(this);
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    private void getNetData() {
        // Takes the activity's current detail before the request; a later MachineDetail event may
        // overwrite it.
        machineDetail = ((MachineDetailActivity)ctx).getData();
        // On success the ManageInfo goes into the provider and setData renders it; on error only a
        // toast with the server message appears and the rows keep their previous content.
        DetailIndex.getApi()
                .manageInfo(
                        DetailIndex.getParams().manageInfo(machineId),
                        new SimpleNetCallback<ManageInfo>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(ManageInfo manageInfo) {
                                provider.setData(manageInfo);
                                setData();
                            }

                            @Override
                            public void onError(ApiInfo error) {
                                ToastUtil.toastColor(
                                        ctx, error.getMessage());
                            }
                        });
    }

    private void setData() {
        binding.machineGroup.setContent(provider.getWorkGroup());
        // Counts become text by string concatenation, so a count of 0 shows as "0"; the info card
        // row always gets the same fixed label.
        binding.machineLog.setContent(provider.getData().getLogCount() + "");
        binding.machineMember.setContent(
                provider.getData().getEmployeeCount() + "");
        binding.machineFile.setContent(
                provider.getData().getFileCount() + "");
        binding.machineInfoCard.setContent("预览");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDetail(MachineDetail machineDetail) {
        // Null events are ignored. Otherwise the toolbar gets the machine name as title and the
        // asset code as subtitle, both white, is installed as the action bar, and its back icon
        // finishes the activity.
        if (machineDetail != null) {
            this.machineDetail = machineDetail;
            binding.toolBarView.toolBar.setTitleTextColor(Color.WHITE);
            binding.toolBarView.toolBar.setTitle(
                    this.machineDetail.getMachineName());
            binding.toolBarView.toolBar.setSubtitleTextColor(Color.WHITE);
            binding.toolBarView.toolBar.setSubtitle(
                    machineDetail.getAssetsCode());
            binding.toolBarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
            ctx.setSupportActionBar(binding.toolBarView.toolBar);

            binding.toolBarView.toolBar.setNavigationOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ctx.finish();
                        }
                    });
        }
    }

    @Override
    public void initViews() {
        // Read from the activity once here; getNetData and most click handlers use this copy,
        // while the file row reads the id from the activity again at click time.
        machineId = ((MachineDetailActivity)ctx).getMachineId();
        dialog = new SpotsDialog(ctx, "请稍后...");
        binding.machineFile.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //机械文件列表
                DetailRouter.goMachineFile(ctx,
                        ((MachineDetailActivity)ctx).getMachineId());
            }
        });
        binding.machineInfo.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑机械页面
                MachineRoute.goEdit(ctx,machineId);
            }
        });
        binding.machineMember.setOnItemClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //绑定成员
                        MachineRoute.machineMember(ctx,machineId);
                    }
                });

        // Users in a normal session see the work group row without an arrow and with no click
        // handler; all others can open the work-group picker.
        if(Session.getInstance(ctx).isNormal()){
            binding.machineGroup.setArrowGone();
        }else {
            binding.machineGroup.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //工种选择
                    DetailRouter.machineGroup(ctx,machineId);
                }
            });
        }
        binding.machineLog.setOnItemClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //日志列表
                        MachineRoute.goLog(ctx,
                                machineId);
                    }
                });
        binding.machineIssue.setOnItemClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes an empty list and false together with the latest machineDetail.
                        MachineRoute.goIssue(ctx,new ArrayList<>(),machineDetail,false);
                    }
                });
        binding.machineUpkeep.setOnItemClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MachineRoute.goUpkeep(ctx,machineDetail);
                    }
                });
        // Combines the machine name from machineDetail, the brcode from the provider and the code
        // from the activity's current data.
        binding.machineQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展示二维码
                DetailRouter
                        .machineORCode(ctx,
                                machineDetail.getMachineName(),
                                provider.getData().getBrcode(),
                                ((MachineDetailActivity)ctx).getData().getCode());

            }
        });
        binding.machineInfoCard.setOnItemClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens HEAD_URL plus the provider's brcode through a generic VIEW intent,
                        // so the system picks the handling app; NEW_TASK starts it in a separate
                        // task.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri
                                content_url =
                                Uri.parse(HEAD_URL +
                                        provider.getData().getBrcode());
                        intent.setData(content_url);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage freshMessage) {
        // Only message values 9 and 1 reload the ManageInfo; every other value is ignored.
        if (9 == freshMessage.getMessage() || 1 == freshMessage.getMessage()) {
            getNetData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters to match the single register in onCreateView, so the bus stops delivering to
        // a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
