/*
 * Binds a terminal to a machine from a code the user types, as the manual alternative to scanning.
 * checkCode sends the intent's machine id and the typed code through the same api.bindDevice and
 * bindDeviceParams calls the scanner uses. Success posts a refresh and closes the screen. An error
 * keeps it open so the code can be corrected. The screen also offers a support call and sizes a
 * full-width hint image.
 */
package com.raldania.commander.module.machine.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityInputBarCodeBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.repo.MachineApiRepo;
import com.raldania.commander.module.machine.repo.MachineParamsRepo;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入终端条形码页面
 */

public class InputBarCodeActivity extends BaseActivity {
    private ActivityInputBarCodeBinding binding;
    private MachineApiRepo api;
    private MachineParamsRepo params;
    /**
     * Taken from the "machine_id" extra; it can be null and is sent as it is.
     */
    private String machineId;
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_input_bar_code);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "输入编号绑定");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tipImage.getLayoutParams();
        int width = act.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = width;
        // Full screen width with a 375:260 width-to-height ratio; a 1080px-wide screen gives
        // 1080*260/375 = 748px high after integer division.
        layoutParams.height = width * 260 / 375;
        binding.tipImage.setLayoutParams(layoutParams);
        machineId = getIntent().getStringExtra("machine_id");
        api = MachineIndex.getRepo();
        params = MachineIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");
    }

    public void callPhone(View v) {
        // With CALL_PHONE granted, the number is called directly; otherwise the dialer opens so
        // the user places the call.
        if (canCallPhone()) {
            CenterRoute.callPhone(act, "000-55501234");
        } else {
            CenterRoute.dialPhone(act, "000-55501234");
        }
    }

    private boolean canCallPhone() {
        // Runtime permission checks exist only from Android 6.0; earlier versions return true, and
        // the permission is never requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (act.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public void checkCode(View v) {
        // The text is used without trimming, so any surrounding spaces are sent as part of the
        // code.
        String code = binding.codeInput.getText().toString();
        if (TUtils.isEmpty(code)) {
            ToastUtil.toastColor(act, "请输入终端编号");
        } else {
            api.bindDevice(params.bindDeviceParams(machineId, code), new SimpleNetCallback() {
                @Override
                public void onStart() {
                    // The spinner is dismissed on both success and error.
                    dialog.show();
                }

                @Override
                public void onSuccess(BaseModel model) {
                    dialog.dismiss();
                    ToastUtil.toastColor(act, "绑定硬件成功");
                    // The open detail screen refetches the machine and posts it; BarCodeActivity,
                    // BindDeviceActivity and NetworkInfoActivity finish on that MachineDetail, so the
                    // whole bind flow closes together and the detail tabs show the bound machine.
                    EventBus.getDefault().post(FreshMessage.machineFresh());
                    finish();
                }

                @Override
                public void onError(ApiInfo error) {
                    // Unlike the scanner, this screen stays open after an error so the user can
                    // fix the code. Code 1 shows the server's message; every other code shows a
                    // generic wrong-number hint.
                    dialog.dismiss();
                    if (error.getCode() != 1) {
                        ToastUtil.toastColor(act, "请输入正确的终端编号");
                    } else {
                        ToastUtil.toastColor(act, error.getMessage());
                    }
                }
            });
        }
    }
}
