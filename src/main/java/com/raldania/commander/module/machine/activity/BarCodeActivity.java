/*
 * Scans a terminal barcode on the zxing capture screen and binds it to the machine whose id comes
 * in the "machine_id" extra. Non-empty decoded text goes straight into the bind request. A button
 * opens manual code entry instead. The activity also listens on EventBus and closes when any
 * MachineDetail is posted, so it registers in onCreate and unregisters in onDestroy.
 */
package com.raldania.commander.module.machine.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.camera.CameraManager;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.repo.MachineApiRepo;
import com.raldania.commander.module.machine.repo.MachineParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫描条形码页面
 */

public class BarCodeActivity extends CaptureActivity {
    /**
     * Kept so the anonymous listeners and network callbacks can use the activity as their Context.
     */
    private BarCodeActivity act;
    private String machineId;
    private MachineApiRepo api;
    private MachineParamsRepo params;
    private TextView inputClick;
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any bind request can start, so a MachineDetail posted afterwards
        // reaches onEventFinish; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        act = this;
        api = MachineIndex.getRepo();
        params = MachineIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");
        // Sets the camera manager's top value to 200dp, converted to pixels for this screen's
        // density.
        CameraManager.get().setTop(DisplayUtils.dip2px(this, 200));
        // May be null if the caller left the extra out; it is passed unchanged to manual entry and
        // to the bind params.
        machineId = getIntent().getStringExtra("machine_id");
        inputClick = (TextView) findViewById(R.id.input_click);
        inputClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MachineRoute.goInputBarCode(act, machineId);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(MachineDetail model) {
        finish();
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        // Tells the inherited inactivity timer that something happened, then gives beep and
        // vibrate feedback before the result is checked.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = result.getText();
        // A null or empty decode only shows a toast; no request is sent and the scanner stays
        // open.
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(act, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {
            sendBarCode(resultString);
        }
    }

    private void sendBarCode(String result) {
        // The scanned text is sent as the device code with machineId; the spinner is shown on
        // start and dismissed on both success and error.
        api.bindDevice(params.bindDeviceParams(machineId, result), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel model) {
                dialog.dismiss();
                ToastUtil.toastColor(act, "绑定硬件成功");
                // Posts the machine refresh message before finishing, so subscribers can reload
                // the machine.
                EventBus.getDefault().post(FreshMessage.machineFresh());
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                // The scanner closes on every error before the toast appears, so the user must
                // reopen it to try again.
                finish();
                // Error code 1 shows the server's own message; any other code is reported as a
                // wrong terminal barcode.
                if (error.getCode() != 1) {
                    ToastUtil.toastColor(act, "请扫描正确的终端条形码");
                } else {
                    ToastUtil.toastColor(act, error.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
