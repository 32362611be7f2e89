/*
 * Settings screen that binds a Settings model and manages four things: push and non-Wi-Fi playback
 * reminder switches stored in SPManager, the image loader's disk cache size and clearing, the
 * current tenant, and logout. initViews wires the clicks and switches and reads the stored flags.
 * It also starts a background thread that hands the cache size back through a main-thread Handler.
 * Turning a switch off goes through a confirm dialog, and cancelling re-checks it. The activity is
 * registered with EventBus from onCreate until onDestroy, and uses it to refresh the tenant name
 * or finish.
 */
package com.raldania.commander.module.usercenter.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norveto.one.push.OnePush;
import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.EnviromentMessage;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.FileUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.databinding.ActivitySettingBinding;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.TenantList;
import com.raldania.commander.module.usercenter.model.Settings;
import com.raldania.library.utils.PackageHelper;
import com.raldania.library.utils.RippleUtils;
import com.raldania.library.utils.SPManager;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Self reference used as the Context for preferences, dialogs, analytics and routing inside
     * the anonymous listeners.
     */
    private SettingActivity act;
    /**
     * Model bound to the layout; it is created before initViews reads its version name.
     */
    private Settings settings;
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        act = this;
        // Must run before initViews, since every view access goes through binding.
        binding = DataBindingUtil.setContentView(act, R.layout.activity_setting);
        settings = new Settings();
        binding.setSettins(settings);
        // Unregistered in onDestroy, so the three @Subscribe methods below receive events only for
        // this activity's lifetime.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onResume() {
        // Adds this activity to the application's list on every resume, before analytics and the
        // super call.
        CmdApplication.getInstance().addActivity(this);
        MobclickAgent.onResume(act);
        super.onResume();
    }

    @Override
    public void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.setting_title));
        binding.settinNotifyView.setOnClickListener(this);
        binding.settingClearView.setOnClickListener(this);
        binding.settingLoginOut.setOnClickListener(this);
        binding.settingWifiView.setOnClickListener(this);
        binding.setSettins(settings.getVersionName(act));

        RippleUtils.setRippleDrawable(binding.settingClearView);
        RippleUtils.setRippleDrawable(binding.settinNotifyView);
        RippleUtils.setRippleDrawable(binding.settingNotiSwich);
        RippleUtils.setRippleDrawable(binding.settingWifiView);

        // Both switches default to on when their key was never written.
        boolean notiWornOn = SPManager.getBoolean(act, "push_msg_swich", true);
        binding.settingNotiSwich.setChecked(notiWornOn);
        // The listener is attached after setChecked, so restoring the stored value neither
        // registers push nor opens the dialog.
        binding.settingNotiSwich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning off does not write the flag here; closePushWorn writes false only after
                // confirmation, so a cancelled dialog leaves the stored value true.
                if (isChecked == false) {
                    closePushWorn();
                } else {
                    // Re-enabling needs no dialog: push is registered and true stored at once.
                    OnePush.register();
                    SPManager.setBoolean(act, "push_msg_swich", true);

                }
            }
        });
        boolean wifiWornOn = SPManager.getBoolean(act, "wifi_worn_swich", true);
        binding.settingWifiCheck.setChecked(wifiWornOn);
        binding.settingWifiCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the push switch: off waits for confirmation in closeWifiWorn, on
                // is stored directly.
                if (isChecked == false) {
                    closeWifiWorn();
                } else {
                    SPManager.setBoolean(act, "wifi_worn_swich", isChecked);
                }
            }
        });
        PackageHelper helper = new PackageHelper(act);
        binding.settingsVersion.setText(helper.getLocalVersionName());

        // First value shown is the total minus free space of the filesystem holding the cache
        // directory; getCacheSize later overwrites the text with the directory's own size.
        File imageFile = ImageLoader.getInstance().getDiscCache().getDirectory();
        long size = imageFile.getTotalSpace() - imageFile.getFreeSpace();
        binding.settingCacheSize.setText(FileUtils.formetFileSize(size));
        getCacheSize();
        checkTenantList();
    }

    /**
     * 多租户选择入口
     */
    private void checkTenantList() {
        // The tenant row is shown only when the session holds a non-empty tenant list. The name
        // comes from the stored user; with no stored user the text is left as the layout has it.
        TenantList tenantList = Session.getInstance(act).loadTenant();
        if (tenantList != null && tenantList.getData() != null && tenantList.getData().size() > 0) {
            binding.tenantView.setVisibility(View.VISIBLE);
            User user = Session.getInstance(act).loadUser();
            if (user != null) {
                binding.tenantName.setText(user.getTenant_name());

            }
        } else {
            binding.tenantView.setVisibility(View.GONE);
        }
    }

    private void closePushWorn() {
        DialogCustomText.Builder b = new DialogCustomText.Builder(act);
        b.setMessage("关闭通知提醒后，将不能第一时间收到重要信息，确认关闭吗？");
        b.setTitle("提示");
        b.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                // Only a confirmed dialog stores false and unregisters push.
                SPManager.setBoolean(act, "push_msg_swich", false);
                OnePush.unRegister();
                dialog.dismiss();

            }
        });
        b.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
                // The switch was off, so re-checking it fires the switch listener with true, which
                // calls OnePush.register and stores true again.
                binding.settingNotiSwich.setChecked(true);
            }
        });

        DialogCustomText customText = b.create();
        customText.show();

    }

    private void getCacheSize() {
        // Measures the directory off the UI thread and passes the formatted size as a string under
        // the key "offline" in the message bundle.
        new Thread() {
            @Override
            public void run() {
                super.run();

                File cachePath = ImageLoader.getInstance().getDiscCache().getDirectory();
                String offline = FileUtils.getDirectSize(cachePath);
                Bundle bundle = new Bundle();
                bundle.putString("offline", offline);
                Message msg = new Message();
                msg.setData(bundle);
                getCacheHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created during construction on the main thread, so it is tied to the main looper and
     * handleMessage may update views.
     */
    private Handler getCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String offline = msg.getData().getString("offline");
            binding.settingCacheSize.setText(offline);
        }
    };

    @Override
    public void onClick(View v) {
        // Only the clear-cache and logout rows act here; any other id falls through the switch
        // with no action.
        switch (v.getId()) {
            case R.id.setting_clear_view:
                DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
                builder.setMessage("所有缓存将会被清除");
                builder.setTitle("清理缓存");
                builder.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog) {
                        dialog.dismiss();
                        // Runs after the dialog closes, on the UI thread.
                        clearCache();
                    }
                });
                builder.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
                    @Override
                    public void onNegativeClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });


                DialogCustomText dialogCustom = builder.create();
                dialogCustom.show();
                break;
            case R.id.setting_login_out:
                DialogCustomText.Builder b = new DialogCustomText.Builder(act);
                b.setMessage("确定退出当前帐号吗？");
                b.setTitle("提示");
                b.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog) {
                        dialog.dismiss();
                        // GeneralTools.loginOut performs the logout; this screen itself finishes
                        // only when an EnviromentMessage of type 1 arrives.
                        GeneralTools.loginOut(act);
                    }
                });
                b.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
                    @Override
                    public void onNegativeClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });

                DialogCustomText customText = b.create();
                customText.show();
                break;


        }

    }

    private void closeWifiWorn() {
        DialogCustomText.Builder b = new DialogCustomText.Builder(act);
        b.setMessage("确定关闭非WI-FI网络播放提醒吗？");
        b.setTitle("提示");
        b.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();

                SPManager.setBoolean(act, "wifi_worn_swich", false);

            }
        });
        b.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
                // As with push, re-checking fires the Wi-Fi listener with true, which stores true.
                binding.settingWifiCheck.setChecked(true);
            }
        });
        DialogCustomText customText = b.create();
        customText.show();
    }

    private void clearCache() {
        // Clears the disk cache synchronously on the UI thread, then shows a fixed "0.0M" instead
        // of measuring again.
        ImageLoader.getInstance().getDiskCache().clear();
        ToastUtil.toastColor(act, "清除缓存成功");
        binding.settingCacheSize.setText("0.0M");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(act);
    }

    public void selectTenant(View view) {
        // Opens tenant selection with the tenant list stored in the session.
        LoginRouter.goTenantSelect(act, Session.getInstance(act).loadTenant(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Type 3 reloads the tenant name from the user stored in Session.
        if (3 == msg.getMessage()) {

            User user = Session.getInstance(act).loadUser();
            binding.tenantName.setText(user.getTenant_name());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(EnviromentMessage message) {
        // Both this method and onEventLoginOut receive every EnviromentMessage; each finishes on
        // its own type, 2 here and 1 below.
        if (2 == message.getMsgType()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginOut(EnviromentMessage message) {
        if (1 == message.getMsgType()) {
            finish();
        }
    }
}
