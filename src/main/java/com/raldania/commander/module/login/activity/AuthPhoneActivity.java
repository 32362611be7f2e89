/*
 * Collects a phone number, asks the server to send it a verification code and, on success, passes
 * the phone to AuthCodeActivity. The activity is its own TextWatcher for the phone field and
 * rebinds the LoginProvider on each change, so the layout reflects the current input. A loading
 * dialog shows while the request runs. Server failures are mapped by error code to local messages
 * before they are shown.
 */
package com.raldania.commander.module.login.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityAuthPhoneBinding;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class AuthPhoneActivity extends BaseActivity implements TextWatcher {

    private LoginApiRepo loginApi;
    private LoginParamsRepo loginParams;
    private ActivityAuthPhoneBinding binding;
    private AlertDialog dialog;
    private LoginProvider login;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        binding = setContent(R.layout.activity_auth_phone);
        login = new LoginProvider();
        binding.setLogin(login);
        initViews();

    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(act);//统计时长
        super.onResume();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.input_phone_title));

        loginApi = LoginIndex.getApiRepo();
        loginParams = LoginIndex.getApiParams();
        dialog = new SpotsDialog(act, "请稍候...");
        binding.userPhone.addTextChangedListener(this);
    }

    public void getValidation(View view) {
        // The phone must be exactly 11 characters and must also pass TUtils.isMobileNO. A number
        // that fails either check gets a toast and no request is made.
        if (login.getData().getPhone().length() == 11 && TUtils.isMobileNO(login.getData().getPhone())) {
            loginApi.getValidation(loginParams.getValidationParams(login.getData().getPhone()), new SimpleNetCallback<User>() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(User user) {
                    dialog.dismiss();
                    ToastUtil.toastColor(act, "发送验证码成功，请等待手机消息");
                    // This screen stays under the code screen, so Back returns here to correct the
                    // number.
                    LoginRouter.getValidation(act, login.getData().getPhone());
                }

                @Override
                public void onError(ApiInfo apiInfo) {
                    // The loading dialog is dismissed on both outcomes before anything else is
                    // shown.
                    dialog.dismiss();
                    convertError(apiInfo);
                }
            });
        } else ToastUtil.toastColor(act, "请输入正确的11位手机号");
    }

    private void convertError(ApiInfo apiInfo) {
        // Code 411 opens the dialog built by DialogHelper.create411Error, and 341 and 353 get
        // fixed local texts. Any other code shows the server's message as received.
        if (apiInfo.getCode() == 411) DialogHelper.create411Error(act);
        else if (apiInfo.getCode() == 341) showToast("手机用户不存在");
        else if (apiInfo.getCode() == 353) showToast("验证码发送失败，请稍后重试");
        else showToast(apiInfo.getMessage());
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.toastColor(act, msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(act);//统计时长
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Rebinding on each edit pushes the provider's current state back into the layout.
        binding.setLogin(login);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
