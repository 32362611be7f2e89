/*
 * Shows a machine's network status. Intent extras set the online and bound flags, which go into an
 * OnlineInfoProvider and the layout binding before any data arrives. Only an online machine
 * fetches live details; the provider then supplies status text and colours. The screen registers
 * on EventBus for its lifetime and closes itself when a MachineDetail event arrives.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.databinding.ActivityNetworkInfoBinding;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.OnlineInfo;
import com.raldania.commander.module.machine.model.OnlineInfoProvider;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkInfoActivity extends BaseActivity {

    private ActivityNetworkInfoBinding binding;

    private String machineId = "";
    /**
     * Read from the "is_online" extra and defaulting to false; it decides whether getNetData makes
     * any request.
     */
    private boolean online;
    private boolean bindDevice;
    /**
     * Holds the flags and the latest OnlineInfo; the layout and the status texts read their values
     * from it.
     */
    private OnlineInfoProvider provider = new OnlineInfoProvider();
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_network_info);
        // Registered before initViews so no event is missed; onDestroy does the matching
        // unregister.
        EventBus.getDefault().register(this);

        initViews();
    }


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "入网信息");
        dialog = new SpotsDialog(act, "请稍后...");


        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");
            online = intent.getBooleanExtra("is_online", false);
            bindDevice = intent.getBooleanExtra("bind_device", false);
        }

        provider.setOnline(online);
        provider.setBindDevice(bindDevice);
        // An empty OnlineInfo gives the binding data to read before, or instead of, a network
        // response.
        provider.setData(new OnlineInfo());
        binding.setOnline(online);
        binding.setProvider(provider);

        // The bind button appears only when all three hold: the session is not normal, the machine
        // is offline, and no device is bound; in any other case it is hidden.
        if (!Session.getInstance(act).isNormal() && !online && !bindDevice) {
            binding.tvBindDevice.setVisibility(View.VISIBLE);
            binding.tvBindDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MachineRoute.goBindDevice(act, machineId, false);
                }
            });
        } else {
            binding.tvBindDevice.setVisibility(View.GONE);
        }

        binding.tvOnlineRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailRouter.goOnlineRecords(act, machineId);
            }
        });

        setPhoneText();
        getNetData();
    }

    private void getNetData() {
        // Offline machines make no request and keep the empty OnlineInfo set in initViews.
        if (online) {
            DetailIndex.getApi().getOnlineInfo(DetailIndex.getParams().onlineParams(machineId), new SimpleNetCallback<OnlineInfo>() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(OnlineInfo onlineInfo) {
                    dialog.dismiss();
                    provider.setData(onlineInfo);
                    // The provider is bound again so the layout reads the new data; the status
                    // text and colours are then set in code.
                    binding.setProvider(provider);

                    binding.tvDeviceStatus.setText(provider.statusString());
                    binding.tvDeviceStatus.setTextColor(provider.statusColor());
                    binding.tvSimStatus.setTextColor(provider.simCardStatusColor());
                }

                @Override
                public void onError(ApiInfo e) {
                    dialog.dismiss();
                    showToast(e.getMessage());
                }
            });
        }
    }


    private void setPhoneText() {
        String phone = "此台机械尚未入网，无法获取运行信息。如果您需要入网，请拨打服务热线：400-555-0100";
        SpannableString spannableString = new SpannableString(phone);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0D9CE6"));
        // Colours the last 12 characters, which is exactly the length of the hotline number the
        // text ends with; changing the text or the number means changing this offset too.
        spannableString.setSpan(colorSpan, phone.length() - 12, phone.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvUnbindTip.setText(spannableString);

        binding.tvUnbindTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the tip dials the hotline, not only on the coloured part.
                CenterRoute.callPhone(act, "400-555-0100");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(MachineDetail machineDetail) {
        finish();
    }
}
