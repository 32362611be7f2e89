/*
 * Login screen for phone number and password. On creation it registers for EventBus messages,
 * shows a blocking notice that the app's features have moved to a WeChat mini program, syncs time,
 * and may check for updates. loginClick validates the input locally, calls doLogin, and then
 * routes by how many tenants the account belongs to. Several tenants lead to a tenant picker, one
 * is logged into directly through tenantLogin, and none leads to a no-company page. A finished
 * tenant login posts finish and refresh events and opens home; EventBus messages of type 2 close
 * this screen, and onDestroy removes the subscription.
 */
package com.raldania.commander.module.login.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.EnviromentMessage;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.TimeSync;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityLoginBinding;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.commander.module.login.model.TenantList;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;
import com.raldania.commander.module.update.model.ChannelUpdate;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 登录界面
 */
@SuppressWarnings("ALL")
public class LoginActivity extends BaseActivity implements TextWatcher {

    private ActivityLoginBinding binding;
    /**
     * Holds whether the password is shown as plain text; eyeClick flips it and copies it into the
     * binding.
     */
    private ObservableBoolean showPw = new ObservableBoolean(false);
    private LoginProvider login = new LoginProvider();
    private LoginApiRepo loginApi;
    private LoginParamsRepo loginParams;
    /**
     * Passed to doLogin together with the request parameters; the success callback works from the
     * list it receives, not from this field.
     */
    private TenantList platform = new TenantList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the dialogs, time sync and update check below, all of which take act as
        // their context.
        act = this;
        binding = setContent(R.layout.activity_login);
        // Lets onEventFinish receive messages; it is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        binding.setLogin(login);
        initViews();
        // The notice appears on every creation, in front of the login form.
        shutDownNotification();
        TimeSync.syncTime(act);
        // The update check runs only while the application's showUpdate flag is false.
        if (!CmdApplication.getInstance().showUpdate){
            ChannelUpdate.getInstance().checkUpdate(act);
        }
    }

    /**
     * 提示app暂停服务
     */
    private void shutDownNotification() {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
        builder.setTitle("通知");
        builder.setMessage("应用功能已经迁移至微信小程序");
        // The dialog cannot be cancelled, so its confirm button, which opens the mini program, is
        // the only way out.
        builder.setCancelAble(false);
        builder.setOnPositiveClickListener("确认", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                transfer2WeChat();
            }
        });
        DialogCustomText dialog = builder.create();
        dialog.show();
    }

    /**
     * 跳转到微信小程序
     */
    private void transfer2WeChat() {
        // 填应用AppId
        String appId = "WECHAT_APP_ID";
        // A new API object is created from the app id on each call; the request names the target
        // mini program by its original id, and the type selects which build to open.
        IWXAPI api = WXAPIFactory.createWXAPI(act, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        // 0：正式版
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(act);
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (binding != null) {
            // When an existing instance is brought forward with a new intent, both fields are
            // cleared so the earlier credentials are not left on screen.
            binding.loginPhone.setText("");
            binding.loginPassword.setText("");
        }
    }

    @Override
    protected void initViews() {
        loginApi = LoginIndex.getApiRepo();
        loginParams = LoginIndex.getApiParams();
        binding.setEableEdit(true);
        binding.loginPhone.addTextChangedListener(this);
        binding.loginPassword.addTextChangedListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.loginIconView.getLayoutParams();
        params.width = DisplayUtils.getScreenWidth(act);
        // Keeps the banner at a 75:32 width-to-height ratio. The integer division runs first, so a
        // 1080-pixel screen gives 1080/75 = 14, and 14 × 32 = 448 pixels.
        params.height = DisplayUtils.getScreenWidth(act) / 75 * 32;
        binding.loginIconView.setLayoutParams(params);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Setting the provider again on every keystroke makes layout expressions that read it
        // re-evaluate against the current text.
        binding.setLogin(login);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void eyeClick(View view) {
        showPw.set(!showPw.get());
        binding.setSeePw(showPw.get());
        if (showPw.get()) {
            // HideReturnsTransformationMethod shows the characters; PasswordTransformationMethod
            // masks them again.
            binding.loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.loginPassword.postInvalidate();
        // Changing the transformation method can move the cursor, so the cursor is put back at the
        // end of the text.
        CharSequence charSequence = binding.loginPassword.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    public void verifyClick(View view) {
        LoginRouter.goRegisterVerify(act);
    }

    public void loginClick(View view) {
        // A new loading dialog is made on each click; it is only shown once the request starts.
        final AlertDialog dialog = new SpotsDialog(act, "登录中");
        // The phone format is checked first, then the password; either failure stops the click
        // before any request is sent.
        if (!login.isPhoneValid()) {
            ToastUtil.toastColor(act, "请输入正确的11位手机号");
        } else if (!login.isPasswordValid()) {
            ToastUtil.toastColor(act, "手机号或密码不正确");
        } else {
            loginApi.doLogin(platform, loginParams.doLoginParams(login), new SimpleNetCallback<TenantList>() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(TenantList platformList) {
                    dialog.dismiss();
                    // 密码安全提示检查
                    if (login.getData().getPassword().length() < 6) {
                        final String wornText = getString(R.string.password_security_worn);
                        DialogHelper.showDialog(act, wornText, "修改密码", "取消", new DialogInterface.PositiveClickListener() {
                            @Override
                            public void onPositiveClick(Dialog dialog) {
                                CenterRoute.goPassword(act);
                            }
                        });
                    } else {
                        // Routing by tenant count: with 3 tenants the list is saved to the session
                        // and the picker opens; with exactly 1, that tenant is logged into at
                        // once; with 0, the no-company page receives the phone number.
                        if (platformList.getData().size() > 1) {
                            Session.getInstance(act).saveTenant(platformList);
                            LoginRouter.goTenantSelect(act, platformList, false);
                        } else if (platformList.getData().size() > 0) {
                            tenantLogin(platformList.getData().get(0));
                        } else {
                            LoginRouter.goNoCompany(act, login.getData().getPhone());
                        }
                    }
                }

                @Override
                public void onError(ApiInfo info) {
                    dialog.dismiss();
                    convertError(info);
                }
            });
        }
    }

    /**
     * Codes 411 and 201 both lead to the apply-info page and 711 leads to the no-company page,
     * each with the entered phone number. Codes 300 and 320 share one generic credentials message,
     * and any other code shows the server's message.
     */
    private void convertError(ApiInfo info) {
        if (info.getCode() == 411) {
            LoginRouter.goApplyInfo(act, login.getData().getPhone());
        } else if (info.getCode() == 300 || info.getCode() == 320) {
            showToast("手机号或密码不正确");
        } else if (info.getCode() == 711) {
            LoginRouter.goNoCompany(act, login.getData().getPhone());
        } else if (info.getCode() == 201) {
            LoginRouter.goApplyInfo(act, login.getData().getPhone());
        } else {
            showToast(info.getMessage());
        }
    }

    private void tenantLogin(User loginUser) {
        // The user is saved to the session before the tenant request is sent, so the user stays
        // stored even if that request fails.
        Session.getInstance(act).saveUser(loginUser);
        loginApi.tenantLogin(loginParams.tenantLoginParams(loginUser), new SimpleNetCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseModel model) {
                // Subscribers are told to finish and to refresh user data before home is opened.
                EventBus.getDefault().post(EnviromentMessage.finishActivity());
                EventBus.getDefault().post(FreshMessage.userFresh());
                LoginRouter.goHome(act);
            }

            @Override
            public void onError(ApiInfo info) {
                // This request shows no loading dialog, so an error only produces a toast.
                ToastUtil.toastColor(act, info.getMessage());
            }
        });

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.toastColor(act, msg);
    }

    public void findPassword(View view) {
        LoginRouter.goPasswordVerify(act);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(act);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(EnviromentMessage msg) {
        // Only message type 2 closes this screen; other types are ignored here.
        if (2 == msg.getMsgType()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
