/*
 * Shows a machine that has no hardware terminal bound yet, with a barcode scan, a support call and
 * a sized hint image. The toolbar back arrow, the finish button and the system back key all open a
 * quit confirmation instead of closing at once. A MachineDetail posted on EventBus closes the
 * screen directly. The machine id and an add_new flag come from the launching intent; add_new only
 * adds a success toast when the user leaves without binding.
 */
package com.raldania.commander.module.machine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityBindDeviceBinding;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未绑定硬件的设备
 */

public class BindDeviceActivity extends BaseActivity {
    private ActivityBindDeviceBinding binding;
    /**
     * Overwritten in initViews by the intent extra, which can be null.
     */
    private String machineId = "";
    private boolean addNew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_bind_device);
        // Registered so that any MachineDetail posted on the bus finishes this screen; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "绑定终端");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tipImage.getLayoutParams();
        int width = act.getResources().getDisplayMetrics().widthPixels;
        // The hint image is the screen width minus 96dp, with a 407:434 width-to-height ratio. For
        // example, a 1080px screen at 3x density gives width 1080-288=792 and height
        // 792*434/407=844 after integer division.
        params.width = width - DisplayUtils.dip2px(act, 96);
        params.height = (width - DisplayUtils.dip2px(act, 96)) * 434 / 407;
        binding.tipImage.setLayoutParams(params);
        Intent intent = getIntent();
        machineId = intent.getStringExtra("machine_id");
        addNew = intent.getBooleanExtra("add_new", false);
    }

    @Override
    public void initToolbar(Toolbar toolBar, CharSequence title) {
        toolBar.setTitleTextColor(Color.WHITE);
        toolBar.setTitle(title);
        setSupportActionBar(toolBar);
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitError();
            }
        });
    }

    /**
     * Public handler that takes a View, for a layout click; it asks for confirmation instead of
     * finishing.
     */
    public void finish(View v) {
        showQuitError();
    }

    /**
     * Builds the quit confirmation. Cancel only dismisses the dialog and leaves the screen open.
     * Confirm dismisses it, shows the added toast only when add_new was true, then finishes.
     */
    private void showQuitError() {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
        builder.setTitle("提示");
        builder.setMessage("此机械尚未完成绑定，确定不绑定终端吗？（您可以在机械详情页重新绑定）");
        builder.setOnNegativeClickListener(getString(R.string.worn_cancel),
                new DialogInterface.NegativeClickListener() {
                    @Override
                    public void onNegativeClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
        builder.setOnPositiveClickListener(getString(R.string.worn_confirm),
                new DialogInterface.PositiveClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog) {
                        dialog.dismiss();
                        if (addNew)
                            ToastUtil.toastColor(act, "机械添加成功");
                        finish();
                    }
                });
        DialogCustomText dialog = builder.create();
        dialog.show();
    }

    public void callPhone(View v) {
        // Places the call directly when CALL_PHONE is granted; otherwise it opens the dialer with
        // the same number.
        if (canCallPhone()) {
            CenterRoute.callPhone(act, "000-55501234");
        } else {
            CenterRoute.dialPhone(act, "000-55501234");
        }
    }

    public void goBarCode(View v) {
        // Opens the scanner for this machine, passing 4 to MachineRoute.goBarCode as given.
        MachineRoute.goBarCode(act, machineId, 4);
    }

    private boolean canCallPhone() {
        // Runtime permission checks apply only from Android 6.0; earlier versions return true. The
        // permission is never requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (act.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(MachineDetail model) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        showQuitError();
    }
}
