/*
 * Collects feedback text and a contact phone in a Feedback object bound to the layout, and submits
 * it through CenterRepo.submitFeedback. The phone is prefilled from the session user when one is
 * stored. Text watchers set the same Feedback on the binding on every change so bound expressions
 * re-evaluate, and the text watcher warns when the text runs past 500 characters. Submission goes
 * out only when Feedback.isValid() is true; success toasts and closes, failure shows the server
 * message.
 */
package com.raldania.commander.module.usercenter.activity;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.databinding.ActivityFeedbackBinding;
import com.raldania.commander.module.usercenter.CenterIndex;
import com.raldania.commander.module.usercenter.model.Feedback;
import com.raldania.commander.module.usercenter.repo.CenterParamsRepo;
import com.raldania.commander.module.usercenter.repo.CenterRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding binding;
    /**
     * Kept so anonymous listeners and callbacks can use the activity as a Context.
     */
    private FeedbackActivity act;
    private Feedback feedback;
    private CenterRepo centerApi;
    private CenterParamsRepo params;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.act = this;
        binding = DataBindingUtil.setContentView(act, R.layout.activity_feedback);
        feedback = new Feedback();
        binding.setFeedback(feedback);
        initViews();
    }

    @Override
    protected void onResume() {
        CmdApplication.getInstance().addActivity(this);
        MobclickAgent.onResume(act);
        super.onResume();
    }

    @Override
    public void initViews() {
        initToolbar(binding.toolBarView.toolBar, "意见反馈");
        User user = Session.getInstance(act).loadUser();
        // loadUser may return null, in which case the phone field simply starts empty.
        if (user != null) feedback.setPhone(user.getPhone());
        // Set again after the phone prefill so the layout picks up the new value.
        binding.setFeedback(feedback);
        centerApi = CenterIndex.getApi();
        params = CenterIndex.getParams();

        binding.feedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFeedback();
            }
        });

        binding.feedbackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-sets the same Feedback object; the binding re-evaluates its expressions
                // against the current values.
                binding.setFeedback(feedback);
                // Only warns and does not block input: at 501 characters the toast shows, and it
                // shows again on every further change while over 500.
                if (s.length() > 500) {
                    ToastUtil.toastColor(act, "最多不能超过500个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.feedbackPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setFeedback(feedback);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void submitFeedback() {
        // A new loading dialog is built on each tap; this call's callback shows and dismisses only
        // that one.
        final AlertDialog dialog = new SpotsDialog(act, "请稍候");
        // Which fields must be filled is decided inside Feedback.isValid, not here.
        if (feedback.isValid()) {
            // The untyped callback hands onSuccess a BaseModel; the reply body is not read, only
            // success or error matters.
            centerApi.submitFeedback(params.feedbackParams(feedback), new SimpleNetCallback() {
                @Override
                public void onStart() {
                    dialog.show();
                }

                @Override
                public void onSuccess(BaseModel bmodel) {
                    dialog.dismiss();
                    ToastUtil.toastColor(act, "反馈成功");
                    // Closes the screen only after the server accepts the feedback.
                    finish();
                }

                @Override
                public void onError(ApiInfo error) {
                    dialog.dismiss();
                    // On failure the typed feedback stays in place so the user can submit again.
                    ToastUtil.toastColor(act, error.getMessage());
                }
            });
        } else {
            // Shown when isValid is false; no request is made and no dialog appears.
            ToastUtil.toastColor(act, "请填写问题或建议 ");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume for session analytics.
        MobclickAgent.onPause(act);
    }
}
