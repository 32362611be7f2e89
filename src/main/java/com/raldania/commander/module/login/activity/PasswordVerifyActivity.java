/*
 * Verification-code step of password recovery, built on BaseVerifyActivity: it titles the toolbar,
 * hides the tip and supplies the two network actions. getValidation requests an SMS code for the
 * entered phone and calls recordTime only after the send succeeds. validCode checks the entered
 * code and, on success, opens the password screen with the verified code and phone. Both requests
 * share the base class's spinner dialog, shown on start and dismissed on every outcome.
 */
package com.raldania.commander.module.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;

/**
 * 找回密码
 */
public class PasswordVerifyActivity extends BaseVerifyActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "找回密码");
        binding.tvTip.setVisibility(View.GONE);
    }

    @Override
    protected void validCode() {
        LoginIndex.getApiRepo().smsVerify(LoginIndex.getApiParams().smsVerifyParams(provider),
                new SimpleNetCallback<User>() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(User l) {
                        dialog.dismiss();
                            LoginRouter.goPassword(act, true, provider.getData().getCode(), provider.getData().getPhone(), true);
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        // Verification errors show the server message directly, unlike
                        // getValidation, which maps known codes through convertError.
                        dialog.dismiss();
                        showToast(error.getMessage());
                    }

        });

    }

    @Override
    public void getValidation(View view) {
        // Only the phone number is sent to request the code.
        LoginIndex.getApiRepo().getValidation(LoginIndex.getApiParams().getValidationParams(provider.getData().getPhone()),
                new SimpleNetCallback<User>() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(User user) {
                        dialog.dismiss();
                        showToast("发送验证码成功，请注意查收！");
                        recordTime();
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        dialog.dismiss();
                        convertError(error);
                    }
                });

    }
}
