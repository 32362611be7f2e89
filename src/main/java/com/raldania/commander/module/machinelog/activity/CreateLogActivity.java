/*
 * Form for creating or editing a machine log, driven by the LogProvider from the intent and bound
 * to the layout. The provider's create flag picks the toolbar title and the success message. A
 * lazily built date picker writes the chosen day into the provider and rebinds the form.
 * Submitting validates the provider, sends it through the log API with parameters built from it,
 * posts a refresh message on the EventBus and closes the screen. Leaving by the toolbar arrow or
 * the back key asks for confirmation unless date, title and content are all empty.
 */
package com.raldania.commander.module.machinelog.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityCreateLogBinding;
import com.raldania.commander.module.machinelog.LogIndex;
import com.raldania.commander.module.machinelog.model.LogProvider;
import com.raldania.commander.module.machinelog.repo.LogApiRepo;
import com.raldania.commander.module.machinelog.repo.LogParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CreateLogActivity extends BaseActivity{
    private ActivityCreateLogBinding binding;
    private LogApiRepo logApi;
    private LogParamsRepo params;
    private AlertDialog dialog;
    /**
     * Replaced in initViews by the intent's extra; this default survives only when there is no
     * intent.
     */
    private LogProvider logProvider = new LogProvider();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_create_log);
        initViews();
    }

    @Override
    protected void initViews() {
        logApi = LogIndex.getApi();
        params = LogIndex.getParams();
        // Shown when a request starts and dismissed on both success and error.
        dialog = new SpotsDialog(act, "请稍候...");

        Intent intent = getIntent();
        if (intent != null){
            // The literal key matches LogRoute.LOG_PROVIDER.
            logProvider = (LogProvider) intent.getSerializableExtra("log_provider");
            binding.setLog(logProvider);
        }

        // Runs after the provider is loaded, because the title depends on its create flag.
        initToolbar();

        binding.logTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard before the date picker opens.
                GeneralTools.hideInputWindow(act);
                timeClick();
            }
        });
    }

    private void initToolbar(){
        binding.toolBarView.toolBar.setTitleTextColor(Color.WHITE);
        if (logProvider.isCreate()){
            binding.toolBarView.toolBar.setTitle("新增日志");
        } else {
            binding.toolBarView.toolBar.setTitle("编辑日志");
        }
        setSupportActionBar(binding.toolBarView.toolBar);
        binding.toolBarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFinish();
            }
        });
    }

    /**
     * Takes a View so it can act as a click handler; nothing is sent until isValid passes.
     */
    public void createLog(View view){
        if (!logProvider.isValid()){
            ToastUtil.toastColor(act, "请输入完整的日志信息后提交");
            return;
        }

        logApi.createLog(params.createLogParams(logProvider), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                if (logProvider.isCreate()){
                    ToastUtil.toastColor(act, "新增日志成功");
                } else {
                    ToastUtil.toastColor(act, "编辑日志成功");
                }
                // LogDetailActivity and MachineLogActivity both subscribe to FreshMessage and
                // refetch when its message code is 1.
                EventBus.getDefault().post(FreshMessage.logFresh());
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
     * Built once on first use and then reused, so later openings keep the picker's previous state.
     */
    TimePickerView pvTime;

    private void timeClick() {
        if (pvTime == null){
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Only the year-month-day string is stored; the picker is set to hide hours,
                    // minutes and seconds.
                    String time = GeneralTools.formatDate(date, "yyyy-MM-dd");
                    logProvider.getData().setPresent_dt(time);
                    // Rebinding pushes the new date into the bound views.
                    binding.setLog(logProvider);
                }
            })
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR))
                    .setDate(calendar)
                    .build();
        }
        pvTime.show();
    }

    private void checkFinish(){
        // Closes without asking only when all three fields are empty; any filled field brings up
        // the discard confirmation.
        if (TUtils.isEmpty(logProvider.getData().getPresent_dt()) &&
                TUtils.isEmpty(logProvider.getData().getTitle()) &&
                TUtils.isEmpty(logProvider.getData().getContent())){
            finish();
        } else {
            DialogHelper.showWornDialog(act, "确认退出此次编辑？", new DialogInterface.PositiveClickListener() {
                @Override
                public void onPositiveClick(Dialog dialog) {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through the same discard check as the toolbar arrow.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                checkFinish();
                return true;
        }
        // Only back is consumed; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
