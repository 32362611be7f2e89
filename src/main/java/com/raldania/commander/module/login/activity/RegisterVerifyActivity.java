/*
 * Verification-code step of registration, built on BaseVerifyActivity, and it shows the tip that
 * the recovery screen hides. getValidation requests a registration SMS from the provider's data
 * and calls recordTime only on success. validCode verifies the code and hands the code, the phone
 * and the server's passport flag to the password screen. Both requests show the base spinner on
 * start, dismiss it on every outcome and report failures through convertError.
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
 * 注册获取验证码 界面
 */
public class RegisterVerifyActivity extends BaseVerifyActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar(binding.toolBarView.toolBar, "注册");
        binding.tvTip.setVisibility(View.VISIBLE);


    }

    @Override
    protected void validCode() {

        LoginIndex.getApiRepo().registerVerifySms(LoginIndex.getApiParams().registerVerifySms(provider),
                new SimpleNetCallback<User>() {

                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(User user) {
                        dialog.dismiss();
                            // The passport value comes from the verify response, whereas the
                            // recovery flow passes a constant true to LoginRouter.goPassword.
                            LoginRouter.goPassword(act, false,
                                    provider.getData().getCode(),
                                    provider.getData().getPhone(),
                                    user.getPassport());
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        dialog.dismiss();
                        convertError(error);
                    }
                });

    }

    @Override
    public void getValidation(View view) {
        // Unlike recovery, the params are built from the whole provider model, not just the phone.
        LoginIndex.getApiRepo().registerSms(LoginIndex.getApiParams().registerSmsParams(provider),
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
