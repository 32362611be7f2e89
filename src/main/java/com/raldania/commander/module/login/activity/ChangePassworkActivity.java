/*
 * Lets a signed-in user change their password. The binding fills a LoginProvider, and
 * changePassword checks its fields in a fixed order, stopping at the first failure. It then asks
 * the user to confirm. Only after confirmation does doChangePassword send the request that
 * LoginParamsRepo builds from the provider, with the loading dialog shown for the duration of the
 * request. A successful change logs the user out, so they must sign in again with the new
 * password.
 */
package com.raldania.commander.module.login.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityChangePwdBinding;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class ChangePassworkActivity extends BaseActivity {
    private ActivityChangePwdBinding binding;
    private LoginProvider provider = new LoginProvider();
    private LoginApiRepo loginApi;
    private LoginParamsRepo params;
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_change_pwd);
        binding.setProvider(provider);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "修改密码");
        loginApi = LoginIndex.getApiRepo();
        params = LoginIndex.getApiParams();
        dialog = new SpotsDialog(act, "请稍候...");
    }

    /**
     * The checks run in this order: current password valid, new password present, repeat present,
     * repeat matching the 6–32 letters/digits/underscore rule, then both new entries matching.
     * Missing fields get a toast; a rule failure or a mismatch gets a dialog. When every check
     * passes, the user must first confirm a warning that the password also changes on the linked
     * platform.
     */
    public void changePassword(View view) {
        String wornText;
        if (!provider.isPasswordValid()) {
            wornText = "请输入当前密码";
            ToastUtil.toastColor(act, wornText);
        } else if (TUtils.isEmpty(provider.getData().getNew_password())) {
            wornText = "请输入新密码";
            ToastUtil.toastColor(act, wornText);
        } else if (TUtils.isEmpty(provider.getData().getRe_password())) {
            wornText = "请再次输入新密码";
            ToastUtil.toastColor(act, wornText);
        } else if (!TUtils.passwordLoginRight(provider.getData().getRe_password())) {
            wornText = "密码长度应为6-32位，支持字母、数字和下划线";
            DialogHelper.showErrorDialog(act, wornText, "我知道了");
        } else if (!provider.isPasswordSame()) {
            wornText = "新密码两次输入不一致，请重新输入";
            DialogHelper.showErrorDialog(act, wornText, "我知道了");
        } else {
            wornText = "您正在修改密码，如果在此处修改密码，您在攻城兵平台的密码也将一并修改。";
            DialogHelper.showWornDialog(act, wornText, "确认", new DialogInterface.PositiveClickListener() {
                @Override
                public void onPositiveClick(Dialog dialog) {
                    // This parameter shadows the loading-dialog field, so the dialog dismissed
                    // here is the confirmation dialog, not the spinner.
                    dialog.dismiss();
                    doChangePassword();
                }
            });
        }
    }

    private void doChangePassword() {
        loginApi.changePassword(params.changePasswordParams(provider), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel model) {
                dialog.dismiss();
                ToastUtil.toastColor(act, "修改密码成功，请重新登录");
                // Logging out is what forces the re-login that the toast announces.
                GeneralTools.loginOut(act);
            }

            @Override
            public void onError(ApiInfo info) {
                dialog.dismiss();
                // Code 300 means the server rejected the current password and is shown as a
                // dialog; every other error shows the server's message as a toast.
                if (info.getCode() == 300) {
                    DialogHelper.showErrorDialog(act, "当前密码错误，请重新输入", "我知道了");
                } else {
                    ToastUtil.toastColor(act, info.getMessage());
                }
            }
        });
    }
}
