/*
 * Shows the trial application form, pre-filled with a phone number, and validates the name and the
 * phone on the device. It then submits the form through the login API. The ApplyProvider is the
 * shared state: it is bound to the layout, checked on click, and turned into request parameters by
 * LoginParamsRepo. A loading dialog covers the request. Success opens ApplySuccessActivity and
 * finishes this screen, while a failure keeps the form open and shows a toast.
 */
package com.raldania.commander.module.login.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityApplyCommanderBinding;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.ApplyProvider;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class ApplyCommanderActivity extends BaseActivity {
    private LoginApiRepo loginApi;
    private LoginParamsRepo loginParams;
    private ActivityApplyCommanderBinding binding;
    private ApplyProvider apply = new ApplyProvider();
    private String phone = "";
    private AlertDialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        binding = setContent(R.layout.activity_apply_commander);
        initViews();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the caller put no phone, and that null replaces the
            // empty-string default before it is copied into the form.
            phone = intent.getStringExtra(LoginRouter.AUTH_PHONE);
        }
        apply.getData().setPhone(phone);
        // The phone is set on the provider before it is bound, so the layout receives it in the
        // first binding.
        binding.setApply(apply);
        initToolbar(binding.toolBarView.toolBar, getString(R.string.apply_title));
        loginApi = LoginIndex.getApiRepo();
        loginParams = LoginIndex.getApiParams();
        dialog = new SpotsDialog(act, "请稍候...");
        binding.applySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure, so an empty name is
                // reported even when the phone is also invalid. Only a form that passes both
                // checks is sent.
                if (!apply.nameValid()) {
                    ToastUtil.toastColor(act, "请输入您的姓名");
                } else if (!apply.phoneValid()) {
                    ToastUtil.toastColor(act, "请输入正确的手机号");
                } else submitApply();
            }
        });

    }

    private void submitApply() {
        loginApi.submitApply(loginParams.submitApplyParams(apply), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel result) {
                dialog.dismiss();
                // goApplySuccess finishes this activity, so the submitted form does not stay on
                // the back stack.
                LoginRouter.goApplySuccess(act);
            }

            @Override
            public void onError(ApiInfo apiInfo) {
                dialog.dismiss();
                // An error message containing this phrase is shown as the localized notice that
                // this phone has already applied; any other error text is shown as received.
                if (apiInfo.getMessage().contains("A record matching the input was found"))
                    ToastUtil.toastColor(act, "该手机号已提交过申请试用，请耐心等待申请结果");
                else
                    ToastUtil.toastColor(act, apiInfo.getMessage());
            }
        });
    }
}
