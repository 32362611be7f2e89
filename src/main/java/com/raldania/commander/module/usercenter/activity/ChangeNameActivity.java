/*
 * Edits one field of the stored user (job, email, phone, or the real name for any other type),
 * chosen by the CHANGE_TYPE extra. onCreate loads the user from Session before initViews, because
 * initViews fills the text box from it and wires the save button. On save the typed text is
 * written into the user, checked, and sent through CenterRepo.updateUserInfo with params built
 * from the user and type. A successful reply replaces the local user, stores it in Session, posts
 * a refresh event on EventBus and closes the screen.
 */
package com.raldania.commander.module.usercenter.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityChangeNameBinding;
import com.raldania.commander.module.usercenter.CenterIndex;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.commander.module.usercenter.repo.CenterParamsRepo;
import com.raldania.commander.module.usercenter.repo.CenterRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;

public class ChangeNameActivity extends BaseActivity {

    private ActivityChangeNameBinding binding;
    private ChangeNameActivity act;
    private AlertDialog dialog;
    private CenterRepo centerApi;
    private CenterParamsRepo params;
    private User user;
    /**
     * Overwritten in initViews; getStringExtra returns null when the extra is absent, and null
     * falls through to the real-name branch because every comparison calls equals on the constant.
     */
    private String type = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.act = this;
        binding = DataBindingUtil.setContentView(act, R.layout.activity_change_name);
        user = Session.getInstance(act).loadUser();
        initViews();
    }

    @Override
    protected void onResume() {
        // Registers this screen with the application's activity list on each resume.
        CmdApplication.getInstance().addActivity(this);
        MobclickAgent.onResume(act);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
        Intent in = getIntent();
        if (in != null) {
            type = in.getStringExtra(CenterRoute.CHANGE_TYPE);
            if (CenterRoute.CHANGE_JOB.equals(type)) {
                binding.username.setText(user.getJob());
                initToolbar(binding.toolBarView.toolBar, "职务");
            } else if (CenterRoute.CHANGE_MAIL.equals(type)) {
                binding.username.setText(user.getEmail());
                initToolbar(binding.toolBarView.toolBar, "邮箱");
            } else if (CenterRoute.CHANGE_PHONE.equals(type)) {
                binding.username.setText(user.getPhone());
                // Only the phone field switches to a numeric keyboard.
                binding.username.setInputType(InputType.TYPE_CLASS_NUMBER);
                initToolbar(binding.toolBarView.toolBar, "联系方式");
            } else {
                initToolbar(binding.toolBarView.toolBar, "姓名");
                // Only the name branch caps input, at 15 characters.
                binding.username.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                binding.username.setText(user.getReal_name());
            }
        }
        // Dialog, repo and params are created outside the intent check, so they exist for the save
        // handler even when there is no intent.
        dialog = new SpotsDialog(act, "请稍候");
        centerApi = CenterIndex.getApi();
        params = CenterIndex.getParams();

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String change = binding.username.getText().toString();
                // Each branch writes the text into the matching user field first, then validates;
                // a failed check toasts and returns before any request, leaving the screen open.
                if (CenterRoute.CHANGE_JOB.equals(type)) {
                    user.setJob(change);
                    if (TUtils.isEmpty(change)) {
                        ToastUtil.toastColor(act, "请输入正确的职务信息后提交");
                        return;
                    }
                } else if (CenterRoute.CHANGE_MAIL.equals(type)) {
                    user.setEmail(change);
                    // Email must be non-empty and also pass TUtils.checkEmail; phone below
                    // likewise must pass TUtils.isMobileNO.
                    if (TUtils.isEmpty(change) || !TUtils.checkEmail(change)) {
                        ToastUtil.toastColor(act, "请输入正确的邮箱后提交");
                        return;
                    }
                } else if (CenterRoute.CHANGE_PHONE.equals(type)) {
                    user.setPhone(change);
                    if (TUtils.isEmpty(change) || !TUtils.isMobileNO(change)) {
                        ToastUtil.toastColor(act, "请输入正确的手机号后提交");
                        return;
                    }
                } else {
                    user.setReal_name(change);
                    if (TUtils.isEmpty(change)) {
                        ToastUtil.toastColor(act, "请输入正确的姓名后提交");
                        return;
                    }
                }
                updataInfo();
            }
        });
    }


    private void updataInfo() {
        // The whole user object plus type go to the params builder, which decides what is sent.
        centerApi.updateUserInfo(params.updateUserInfoParams(user, type), new SimpleNetCallback<User>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(User u) {
                dialog.dismiss();
                // The server's copy replaces the local user, so later saves start from what the
                // server returned.
                user = u;
                binding.setUser(user);
                Session.getInstance(act).saveUser(user);
                // Lets other screens that listen for user refresh messages reload the changed
                // profile.
                EventBus.getDefault().post(FreshMessage.userFresh());
                ToastUtil.toastColor(act, "更新个人资料成功");
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                // The screen stays open with the edited text, so the user can correct it and save
                // again.
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume for session analytics.
        MobclickAgent.onPause(act);
    }
}
