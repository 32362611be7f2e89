/*
 * Base screen for verification by phone number and code. It inflates a shared layout bound to a
 * LoginProvider, refreshes that binding on each keystroke in the phone and code fields, and hands
 * the Next button to the subclass's validCode. After requesting a code, subclasses call
 * recordTime, which starts a once-a-second countdown on a java.util.Timer. Each tick is posted
 * through the Handler, so the button text and the provider's timer-stop flag change on the UI
 * thread. onDestroy cancels the timer and drops queued posts, and convertError maps API error
 * codes to messages for all subclasses.
 */
package com.raldania.commander.module.login.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.databinding.ActivityBaseVerifyBinding;
import com.raldania.commander.module.login.model.LoginProvider;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseVerifyActivity extends BaseActivity implements TextWatcher{
    protected ActivityBaseVerifyBinding binding;
    protected LoginProvider provider = new LoginProvider();
    protected AlertDialog dialog;
    private TimerTask timerTask;
    /**
     * Created on the thread that builds the activity, which is the main thread, so MyTimerTask can
     * pass work from the Timer's background thread back to the UI through it.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left on the resend countdown; it is only read and written in recordTime and in the
     * Handler posts, both of which run on the main thread.
     */
    private int codeTime = 60;
    private Timer timer = new Timer();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_base_verify);
        binding.setProvider(provider);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and setting it to null makes any later recordTime skip scheduling,
        // since a cancelled Timer throws IllegalStateException on schedule.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops tick runnables that were posted but have not yet run, which would otherwise write
        // to the binding after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        dialog = new SpotsDialog(act, "请稍后...");
        binding.etPhone.addTextChangedListener(this);
        binding.etValid.addTextChangedListener(this);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validCode();
            }
        });
    }

    protected abstract void validCode();

    public abstract void getValidation(View view);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Setting the provider again makes the layout re-evaluate any expressions that read it, so
        // they follow the typed text.
        binding.setProvider(provider);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    protected void convertError(ApiInfo info){
        // Code 411 gets a dedicated dialog and 341 a "phone user does not exist" toast; every
        // other code shows the server's message.
        if(info.getCode() == 411){
            DialogHelper.create411Error(act);
        }else if(info.getCode() == 341){
            showToast("手机用户不存在");
        }else{
            showToast(info.getMessage());
        }
    }
    protected void recordTime() {
        // Resets the count to 60 so a second request restarts the full countdown; the previous
        // task is cancelled before the new one is scheduled, so two tasks never decrement the same
        // counter.
        codeTime = 60;
        binding.validationBtn.setText("重新获取(" + codeTime + ")");
        provider.setTimerStop(false);
        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
            }
            timerTask = new MyTimerTask();
            // With zero delay the first tick runs at once, so the label reads 60 and then 59
            // almost immediately, reaching 0 after about 60 seconds.
            timer.schedule(timerTask, 0, 1000);
        }
    }
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (codeTime > 0) {
                        codeTime = codeTime - 1;
                        binding.validationBtn.setText("重新获取(" + codeTime + ")");
                        provider.setTimerStop(false);
                    } else {
                        binding.validationBtn.setText(R.string.re_send);
                        provider.setTimerStop(true);
                    }
                    binding.setProvider(provider);
                }
            });
        }
    }
}
