/*
 * Shows one driver's details, identified by the "driver_id" intent extra, and lists the machines
 * linked to that driver. onCreate must run initViews before the two requests, because initViews
 * reads driverId and creates the loading dialog that getNetData shows. The detail and machine
 * requests run independently, and each fills its own part of the layout when it returns. A toolbar
 * menu offers edit and delete. EventBus refresh messages re-fetch the details unless the driver
 * has already been deleted.
 */
package com.raldania.commander.module.drivers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.databinding.ActivityDriverDetailBinding;
import com.raldania.commander.databinding.ItemDriverMachineBinding;
import com.raldania.commander.module.drivers.DriverIndex;
import com.raldania.commander.module.drivers.DriverRoute;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverMachine;
import com.raldania.commander.module.drivers.model.DriverMachineList;
import com.raldania.commander.module.drivers.model.DriverMachineProvider;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：驾驶员详情
 */
public class DriverDetailActivity extends BaseActivity {
    /**
     * Holds the fetched Driver and is bound to the layout again on every successful detail load,
     * so a refresh replaces the shown data in place.
     */
    private DriverProvider provider = new DriverProvider();
    private AlertDialog dialog;
    private ActivityDriverDetailBinding binding;
    private String driverId;
    /**
     * Set only after a successful delete; getNetData checks it so a refresh event delivered after
     * deletion does not request details of the removed driver.
     */
    private boolean delete = false;// 是否删除资料
    private MenuPop menuPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_driver_detail);
        // Registered here and unregistered in onDestroy, so refresh events reach the screen only
        // while it exists.
        EventBus.getDefault().register(this);
        initViews();
        getNetData();
        getDriverMachine();

    }

    /**
     * 获取驾驶员关联机械
     */
    private void getDriverMachine() {
        // Runs once per onCreate; the refresh handlers in this class call only getNetData, so the
        // machine list keeps its first result. A failure shows a toast and adds no rows.
        DriverIndex.getApi().getDriverMachines(DriverIndex.getParams().getDriverMachines(driverId), new SimpleNetCallback<DriverMachineList>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(DriverMachineList machineList) {
                setDriverMachine(machineList);
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * 设置驾驶员关联机械
     *
     * @param machineList 机械信息对象
     */
    private void setDriverMachine(DriverMachineList machineList) {
        // Views are only appended to llDriverMachine, never cleared, so the container must start
        // empty. A null result or an empty list takes the else branch and shows a single empty
        // notice instead.
        if (machineList != null && machineList.getData().size() > 0) {
            for (int i = 0; i < machineList.getData().size(); i++) {
                final DriverMachine driverMachine = machineList.getData().get(i);
                ItemDriverMachineBinding driverBinding = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.item_driver_machine, null, false);
                // Each row gets its own DriverMachineProvider, which shadows the activity's
                // provider field; it supplies the row's bindings and the job badge colour.
                DriverMachineProvider provider = new DriverMachineProvider();
                provider.setData(driverMachine);
                driverBinding.tvDriverJob.setBackgroundColor(provider.getJobBg());
                ImageLoader.getInstance().displayAlphaImage(driverMachine.getImageCoverUrl(), driverBinding.imMachine);
                driverBinding.setProvider(provider);
                // driverMachine is final per iteration, so each row's click opens its own machine;
                // the numeric id is turned into a string with + "".
                driverBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MachineRoute.goDetail(act, driverMachine.getId() + "");
                    }
                });
                binding.llDriverMachine.addView(driverBinding.getRoot());
                // Adds a separator after every row except the last. For three machines the
                // container holds row, line, row, line, row. Each line is 1 px tall, full width,
                // and inset 60 dp from the left.
                if (i != machineList.getData().size() - 1) {
                    View view = new View(act);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layoutParams.setMargins(DisplayUtils.dip2px(act, 60), 0, 0, 0);
                    view.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    view.setLayoutParams(layoutParams);
                    binding.llDriverMachine.addView(view);
                }
            }
        } else {
            // Given a fixed 130 dp height so the notice takes visible space in the otherwise empty
            // container.
            EmptyView emptyView = new EmptyView(act);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(act, 130));
            emptyView.setLayoutParams(layoutParams);
            emptyView.setEmptyText("未关联机械\n请到机械详情－机械人员中设置");
            emptyView.setEmptyImage(R.mipmap.ic_no_note);
            binding.llDriverMachine.addView(emptyView);
        }
    }


    /**
     * 获取当前驾驶员详情
     */
    private void getNetData() {
        if (!delete) {
            DriverIndex.getApi().getDriverDetail(DriverIndex.getParams().getDriverDetail(driverId), new SimpleNetCallback<Driver>() {

                @Override
                public void onStart() {
                    // dialog is created in initViews, which therefore has to run before this
                    // request starts.
                    dialog.show();
                }

                @Override
                public void onSuccess(Driver driver) {
                    dialog.dismiss();
                    provider.setData(driver);
                    binding.setProvider(provider);
                    // The three document views receive the image URLs of the identity card,
                    // operation licence and driving licence.
                    binding.dcId.setData(driver.getIdentityCardUrl());
                    binding.dcOperation.setData(driver.getOperationLicenceUrl());
                    binding.dcDrive.setData(driver.getDrivingLicenceUrl());
                }

                @Override
                public void onError(ApiInfo error) {
                    dialog.dismiss();
                    ToastUtil.toastColor(act, error.getMessage());
                }
            });
        }

    }

    @Override
    protected void initViews() {
        // Normal-session users cannot reach the edit and delete menu because its trigger is
        // hidden.
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarView.tvMore.setVisibility(View.GONE);
        }
        binding.toolBarView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menuPop is assigned further down in this method; the listener only uses it on
                // click, after initViews has finished.
                menuPop.showOrDismissPop(binding.toolBarView.tvMore);
            }
        });
        // driverId stays null when there is no intent. It is read here before onCreate issues the
        // requests that send it.
        Intent intent = getIntent();
        if (intent != null) {
            driverId = intent.getStringExtra("driver_id");
        }

        binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dialog = new SpotsDialog(act, "请稍后...");
        menuPop = new MenuPop(act);
        menuPop.addContent("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showOrDismissPop toggles, and the menu is open while one of its items is
                // clicked, so this call closes it before acting.
                dismissPop();
                DriverRoute.goDriverEdit(act, driverId);
            }
        });
        menuPop.addContent("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                deleteDriver();
            }
        });
        menuPop.addContent("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
    }

    /**
     * 删除驾驶员
     */
    private void deleteDriver() {
        // On success the flag is set before the refresh message is posted, and then the screen
        // finishes. On failure the dialog closes, the error is toasted and the screen stays open.
        DriverIndex.getApi().deleteDriver(DriverIndex.getParams().deleteDriver(driverId), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                showToast("删除驾驶员成功");
                delete = true;
                // Tells other EventBus subscribers to reload their driver data.
                EventBus.getDefault().post(FreshMessage.driverFresh());
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    /**
     * 驾驶员信息有更新时，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Both subscriber methods take FreshMessage, so EventBus hands every such message to both
        // of them; each one acts only on its own code.
        if (12 == msg.getMessage()) {
            getNetData();
        }
    }

    /**
     * 当联系人信息有更新时，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContactsFresh(FreshMessage msg) {
        if (4 == msg.getMessage()) {
            getNetData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void dismissPop() {
        menuPop.showOrDismissPop(binding.toolBarView.tvMore);
    }
}
