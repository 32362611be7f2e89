/*
 * Lets a user set a password after an SMS code has been verified, either as a new password for a
 * forgotten account or as the registration password. The code and phone come in as intent extras
 * and are copied into the LoginProvider model, which the data-bound layout also reads. finishSet
 * validates the two entries, then calls either the find-password API or the register-password API.
 * Each request shows a spinner dialog while it runs, ends the session through
 * GeneralTools.loginOut on success, and reports failures through convertError.
 */
package com.raldania.commander.module.login.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityPasswordBinding;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.commander.module.login.model.TenantList;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustom;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class PasswordActivity extends BaseActivity implements TextWatcher {

    private ActivityPasswordBinding binding;
    private ObservableBoolean showPw = new ObservableBoolean(false);
    private AlertDialog dialog;
    /**
     * Holds the code, phone, password and repeated password. The same model is bound to the layout
     * and passed to every params builder.
     */
    private LoginProvider login = new LoginProvider();
    private TenantList platform = new TenantList();
    private AlertDialog mDialog;
    private AlertDialog mAlertDialog;
    private TextView dialoglogin;
    private TextView dialogback;
    /**
     * True when the screen is opened for a forgotten password. It makes finishSet call
     * changePassword instead of addPassword, and it sets the title and button text.
     */
    private boolean isForget;
    private LoginApiRepo loginApi;
    private LoginParamsRepo loginParams;
    /**
     * Passport flag taken from the intent. It is stored on the model for registration and chooses
     * the success toast after a password change.
     */
    private boolean passport;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        binding = setContent(R.layout.activity_password);
        binding.setLogin(login);
        // initViews must run after act and setContent are set, because dataGet writes to binding
        // views and the spinner dialog is built with act.
        initViews();
    }


    @Override
    protected void initViews() {
        dataGet();
        loginApi = LoginIndex.getApiRepo();
        loginParams = LoginIndex.getApiParams();

        dialog = new SpotsDialog(act, "请稍候...");
        binding.setEableEdit(true);
        binding.passwordEdit.addTextChangedListener(this);
        binding.repasswordEdit.addTextChangedListener(this);
    }

    private void dataGet() {
        Intent intent = getIntent();
        String authCode = intent.getStringExtra("code");
        String authPhone = intent.getStringExtra("phone");
        // Both flags default to false, so an intent without these extras takes the registration
        // branch with the plain title.
        isForget = intent.getBooleanExtra("find_password", false);
        passport = intent.getBooleanExtra("passport", false);

        login.getData().setCode(authCode);
        login.getData().setPhone(authPhone);
        String title = "设置密码";
        if (isForget) {
            getString(R.string.password_tip);
            title = "设置新密码";
            binding.finishRegister.setText("完成");
        } else {
            if (passport) {
                getString(R.string.set_password_tip);
                title = "添加密码";
            }
            // Passport is written to the model only on the registration path, where registerPwd
            // builds its params from this model.
            login.getData().setPassport(passport);
            binding.finishRegister.setText("注册");
        }

        initToolbar(binding.toolBarView.toolBar, title);

    }

    /**
     * Checks run in order and stop at the first failure: password format, then an empty repeat
     * field, then a mismatch. For example, a valid password with an empty repeat field shows only
     * the "enter again" toast.
     */
    public void finishSet(View view) {
        if (!login.loginPasswordValid()) {
            ToastUtil.toastColor(act, "密码格式不正确，请重新填写");

        } else if (TUtils.isEmpty(login.getData().getRe_password())) {
            showToast("请再次填写密码");

        } else if (!login.getData().getPassword().equals(login.getData().getRe_password())) {
            showToast("两次密码输入不一致");

        } else {
            if (isForget) {
                changePassword();
            } else {
                addPassword();
            }
        }
    }

    private void changePassword() {
        loginApi.findPassword(loginParams.findPasswordParams(login), new SimpleNetCallback<User>() {

            @Override
            public void onStart() {
                dialog.show();

            }

            @Override
            public void onSuccess(User login) {
                dialog.dismiss();
                // The toast text depends on passport, not on isForget, and both branches then log
                // out.
                if (passport) {
                    showToast("设置新密码成功");

                } else {
                    showToast("添加密码成功");

                }
                // Ends the current session through GeneralTools.loginOut once the new password is
                // accepted.
                GeneralTools.loginOut(act);


            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                convertError(error);

            }
        });
    }

    /**
     * Codes 351, 352 and 353 get fixed verification-code messages. Any other code shows the
     * server's message as it is.
     */
    private void convertError(ApiInfo error){
        switch (error.getCode()){
            case 351:
                showToast("验证码错误");
                break;
            case 352:
                showToast("验证码过期，请重新验证");
                break;
            case 353:
                showToast("验证码发送失败，请稍后重试");
                break;
            default:
                showToast(error.getMessage());
                break;
        }
    }

    private void addPassword() {
        loginApi.registerPwd(loginParams.registerPwd(login), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();


            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                showToast("注册成功");

                GeneralTools.loginOut(act);
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                convertError(error);

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    /**
     * Sets the same model on the binding again after each change in either password field, so
     * bound expressions are re-evaluated as the user types.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.setLogin(login);
    }


    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Builds a two-button dialog. The positive button logs out through GeneralTools, and the
     * negative button only dismisses the dialog.
     */
    public void showDialog() {

        DialogCustom.Builder builder = new DialogCustom.Builder(act);
        builder.setTitle(getString(R.string.register_success_login_now));
        builder.setOnPositiveClickListener(getString(R.string.password_login_now), new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                GeneralTools.loginOut(act);

            }
        });

        builder.setOnNegativeClickListener(getString(R.string.password_come_back), new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        DialogCustom dialogCustom = builder.create();
        dialogCustom.show();
    }

    /**
     * Logs in with the model's data and the platform list. Only an empty tenant list routes
     * anywhere, to the new-enterprise screen; a non-empty list just closes the spinner.
     */
    public void loginfinish() {
        loginApi.doLogin(platform, loginParams.doLoginParams(login), new SimpleNetCallback<TenantList>() {
            @Override
            public void onStart() {
                dialog.show();

            }

            @Override
            public void onSuccess(TenantList platformList) {
                dialog.dismiss();
                if (platformList.getData().size() == 0) {
                    LoginRouter.goNewEnterprise(act);

                }
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                convertError(error);
            }
        });

    }

}
