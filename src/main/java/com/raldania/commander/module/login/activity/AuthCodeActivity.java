/*
 * Handles the SMS code step. It takes the phone from the launching Intent, collects a six-digit
 * code, verifies it with the server and opens the password screen in forget-password mode. A
 * LoginProvider holds the phone, the code and the timer-stopped flag, and is rebound to the layout
 * after each change so the views refresh. A Timer runs the resend countdown on its own thread and
 * posts each tick to a main-thread Handler, because views may only be changed there. onDestroy
 * cancels both.
 */
package com.raldania.commander.module.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.User;
import com.raldania.commander.databinding.ActivityAuthCodeBinding;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class AuthCodeActivity extends BaseActivity {

    private ActivityAuthCodeBinding binding;
    private LoginApiRepo loginApi;
    private LoginParamsRepo loginParams;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left in the resend countdown; getValidation resets it to 60 and only MyTimerTask
     * decrements it.
     */
    private int codeTime = 60;
    private LoginProvider login;
    private TimerTask timerTask;
    private Timer timer = new Timer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        binding = setContent(R.layout.activity_auth_code);
        login = new LoginProvider();
        initViews();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(act);//统计时长
        super.onResume();
    }

    @Override
    protected void initViews() {
        // The phone that LoginRouter.getValidation put is stored in the provider, and isPhoneValid
        // checks this stored value before any request.
        String phone = getIntent().getStringExtra(LoginRouter.AUTH_PHONE);
        login.getData().setPhone(phone);
        initToolbar(binding.toolBarView.toolBar, getString(R.string.input_auth_code));
        binding.setEableEdit(true);
        loginApi = LoginIndex.getApiRepo();
        loginParams = LoginIndex.getApiParams();
        binding.getCodeAgin.setText(Html.fromHtml("没有收到验证码？点击<font color='#0D9CE6'><big> 重发短信 </big></font>获取新验证码"));
        binding.setLogin(login);
        binding.txtPinEntry1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the whole field into the provider's code and rebinds the
                // layout. When the text reaches exactly six characters, the code is verified at
                // once, without pressing the next button.
                login.getData().setCode(s.toString());
                binding.setLogin(login);
                if (s.length() == 6) {
                    validSms();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Restarts the countdown only when the stored phone is valid. The previous task is cancelled
     * first so that only one task keeps ticking. The new task runs at once and then every 1000 ms,
     * so the label shows 60, then 59 immediately. It reaches 0 after about 59 seconds, and the
     * next tick sets the stop flag.
     */
    public void getValidation(View view) {
        if (login.isPhoneValid()) {
            codeTime = 60;
            binding.codeTimerDown.setText(String.format(getString(R.string.get_auth_code), "" + codeTime));
            login.setTimerStop(false);
            if (timer != null) {
                if (timerTask != null) {
                    timerTask.cancel();  // 将原任务从队列中移除
                }
                timerTask = new MyTimerTask();  //新建一个任务
                timer.schedule(timerTask, 0, 1000);
            }
        } else ToastUtil.toastColor(this, "请输入正确的手机号");
    }


    /**
     * Manual submit: it verifies whatever code the provider holds, provided the phone passes
     * isPhoneValid.
     */
    public void nextStep(View view) {
        if (login.isPhoneValid())
            validSms();
        else ToastUtil.toastColor(this, "请输入正确的手机号");
    }

    private void validSms() {
        loginApi.smsVerify(loginParams.smsVerifyParams(login), new SimpleNetCallback<User>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(User user) {
                // On success this opens PasswordActivity with isForget true and passport false and
                // passes the verified code and phone; this screen stays on the back stack. On
                // failure only the server message is shown.
                LoginRouter.goPassword(act, true, login.getData().getCode(), login.getData().getPhone(), false);
            }

            @Override
            public void onError(ApiInfo apiInfo) {
                ToastUtil.toastColor(act, apiInfo.getMessage());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(act);//统计时长
    }

    @Override
    public void onDestroy() {
        // Cancelling the Timer discards its scheduled task, and clearing the Handler drops ticks
        // already posted. Both are needed so that no tick updates binding after the activity is
        // destroyed.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    // Counts the resend countdown down once per second on the main thread
    class MyTimerTask extends java.util.TimerTask {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Once codeTime reaches 0, the task keeps firing every second and only sets
                    // the stopped flag again. This goes on until getValidation replaces the task
                    // or the activity is destroyed.
                    if (codeTime > 0) {
                        codeTime--;
                        binding.codeTimerDown.setText(String.format(getString(R.string.get_auth_code), "" + codeTime));
                        login.setTimerStop(false);
                    } else {
                        login.setTimerStop(true);
                    }
                    binding.setLogin(login);
                }
            });
        }
    }
}
