/*
 * Lets the user enter a result for one alarm and submit it. Setup reads the machine id, alarm id
 * and earlier remark from the launching Intent, prefills the remark through the bound provider,
 * and fetches the API and parameter objects. checkAlarm checks that the text is non-empty and at
 * most 200 characters, then sends it while a progress dialog shows. On success it posts an alarm
 * refresh message on the EventBus and closes the screen; on error it shows the message and stays
 * open.
 */
package com.raldania.commander.module.alarm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityAlarmCheckBinding;
import com.raldania.commander.module.alarm.AlarmIndex;
import com.raldania.commander.module.alarm.AlarmRoute;
import com.raldania.commander.module.alarm.model.AlarmProvider;
import com.raldania.commander.module.alarm.repo.AlarmApiRepo;
import com.raldania.commander.module.alarm.repo.AlarmParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 报警处理界面
 */
public class AlarmCheckActivity extends BaseActivity {
    private ActivityAlarmCheckBinding binding;
    private AlertDialog dialog;
    private AlarmProvider provider = new AlarmProvider();

    private String machineId = "";
    private String alarmId = "";
    private String remark = "";

    private AlarmApiRepo alarmApi;
    private AlarmParamsRepo params;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_alarm_check);
        binding.setProvider(provider);
        // initViews uses binding, so it has to run after setContent.
        initViews();
    }


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "报警处理");
        dialog = new SpotsDialog(act, "请稍候...");
        Intent intent = getIntent();
        if (intent != null) {
            // The fields start as empty strings, but getStringExtra returns null for a missing
            // key, so these can become null here.
            machineId = intent.getStringExtra(AlarmRoute.MACHINE_ID);
            alarmId = intent.getStringExtra(AlarmRoute.ALARM_ID);
            remark = intent.getStringExtra(AlarmRoute.ALARM_REMARK);

            // An empty or missing remark, as the detail screen's check button sends, prefills the
            // default text instead.
            if (!TUtils.isEmpty(remark)) {
                provider.getAlarm().setCheck_remark(remark);
            } else {
                provider.getAlarm().setCheck_remark("已处理");
            }
            binding.setProvider(provider);
        }
        binding.remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only warns and does not block typing; the 200-character limit is enforced
                // again in checkAlarm. Rebinding the provider refreshes the view from the model.
                if (s.length() > 200) {
                    ToastUtil.toastColor(act, "输入过长的内容");
                }
                binding.setProvider(provider);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // checkAlarm calls alarmApi and params with no null check, so these must be set before the
        // user can submit.
        alarmApi = AlarmIndex.getApi();
        params = AlarmIndex.getParams();
    }


    public void checkAlarm(View view) {

        if (TUtils.isEmpty(binding.remark.getText().toString())) {
            ToastUtil.toastColor(act, "请填写处理结果");
            return;
        }
        // For example, 201 characters stops here with a toast and no request is sent, while
        // exactly 200 passes.
        if (binding.remark.getText().toString().length() > 200) {
            ToastUtil.toastColor(act, "输入过长的内容");
            return;
        }
        // The remark is read from the view, not from the provider, so the request carries exactly
        // what is typed.
        alarmApi.alarmCheck(params.alarmCheckParams(machineId, alarmId, binding.remark.getText().toString()), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                ToastUtil.toastColor(act, "操作成功");
                // The detail screen reloads on an alarm refresh message, so its shown remark
                // matches the one just saved.
                EventBus.getDefault().post(FreshMessage.alarmFresh());
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                // The screen stays open after the dialog closes, so the user can edit and submit
                // again.
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }
}
