/*
 * Shows the details of one alarm. It loads them over the network for the machine and alarm ids
 * from the launching Intent and binds the result through the provider. The check button and the
 * remark edit button both open the check screen: the first passes an empty remark and the second
 * passes the current one. It registers on the EventBus in onCreate and unregisters in onDestroy,
 * and reloads when an alarm refresh message arrives, so a saved check shows on return.
 */
package com.raldania.commander.module.alarm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityAlarmDetailBinding;
import com.raldania.commander.module.alarm.AlarmIndex;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.alarm.model.AlarmProvider;
import com.raldania.commander.module.alarm.model.MachineAlarm;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 报警详情界面
 */
public class AlarmDetailActivity extends BaseActivity {
    private ActivityAlarmDetailBinding binding;
    private AlertDialog dialog;
    private AlarmProvider provider = new AlarmProvider();

    private String machineId = "";
    private String alarmId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_alarm_detail);
        // Registration comes before initViews starts the first request. onDestroy must unregister,
        // or the bus keeps a reference to the finished activity.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "报警详情");
        Intent intent = getIntent();
        // The dialog must exist before getNetData runs, because its onStart shows it.
        dialog = new SpotsDialog(act, "请稍候...");
        if (intent != null) {
            machineId = intent.getStringExtra(AlarmRoute.MACHINE_ID);
            alarmId = intent.getStringExtra(AlarmRoute.ALARM_ID);
            // With no Intent no request is made, and the screen stays unfilled.
            getNetData();
        }

        binding.alarmCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark makes the check screen prefill its default text.
                AlarmRoute.checkAlarm(act, machineId, alarmId, "");
            }
        });

        binding.remarkEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the loaded remark, so the user edits the existing text instead of
                // starting over.
                AlarmRoute.checkAlarm(act, machineId, alarmId, provider.getAlarm().getCheck_remark());
            }
        });
    }


    private void getNetData() {
        AlarmIndex.getApi().alarmDetail(AlarmIndex.getParams().alarmDetailParams(machineId, alarmId), new SimpleNetCallback<MachineAlarm>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineAlarm alarm) {
                dialog.dismiss();

                // The provider now holds the loaded alarm, which the remark edit button reads
                // from.
                provider.setAlarm(alarm);
                binding.setProvider(provider);
                // The corner radius is 36 dp, converted to pixels for this screen's density.
                ImageLoader.getInstance().displayRadiusImage(alarm.getUser().getAvatar(), binding.userImage, DisplayUtils.dip2px(act, 36.0f));
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs on the main thread, so reloading and showing the dialog here happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // 7: 报警刷新消息
        if (7 == msg.getMessage()) {
            getNetData();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
