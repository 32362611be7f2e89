/*
 * "Me" tab screen that shows the signed-in user's avatar and profile from the locally saved copy,
 * then refreshes it from the server and saves the result back to the session. Taps on five rows
 * share one listener that routes to user detail, password, settings, feedback or a phone call. An
 * EventBus subscription reloads the saved user when a refresh message with value 3 arrives;
 * registration happens with the first view creation and is undone in onDestroy. Resume and pause
 * are reported to Umeng analytics.
 */
package com.raldania.commander.module.usercenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.FragmentMeBinding;
import com.raldania.commander.module.usercenter.CenterIndex;
import com.raldania.commander.module.usercenter.CenterRoute;
import com.raldania.commander.module.usercenter.repo.CenterParamsRepo;
import com.raldania.commander.module.usercenter.repo.CenterRepo;
import com.raldania.library.utils.RippleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面,包含个人信息跟修改密码,意见反馈,系统设置
 * 点击头像 然后跳转到个人信息修改界面
 */
public class UsercenterFragment extends BaseFragment {

    public static final String TAG = UsercenterFragment.class.getSimpleName();
    /**
     * Kept across view recreation so the same inflated tree and its data are reused; its being
     * non-null also marks that setup has already run.
     */
    private FragmentMeBinding binding;

    private Activity act;
    private CenterRepo centerApi;
    private CenterParamsRepo params;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // act must be assigned before initViews, which uses it to load the session user and to
        // convert dp to pixels.
        if (binding == null) {
            act = getActivity();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
            initViews();
            EventBus.getDefault().register(this);
            getNetData();
        } else {
            // A recreated view reuses the cached root, which may still be attached to the old
            // container; Android will not add a view that already has a parent, so it is detached
            // first.
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void getNetData() {
        // With the cache-first mode used in CenterApi, onSuccess may run once for cached data and
        // again for the network reply, each time redrawing the avatar, rebinding and saving the
        // user. Start and error do nothing, so a failed request leaves the locally loaded user on
        // screen.
        centerApi.getUserInfo(params.userInfoParam(null), new SimpleNetCallback<User>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(User userInfo) {
                // The corner radius here is 48 dp converted to pixels, while initViews and
                // onEventFresh use 56 dp.
                ImageLoader.getInstance().displayRadiusImage(userInfo.getAvatar(), binding.userIcon, DisplayUtils.dip2px(act, 48f));
                binding.setUser(userInfo);
                Session.getInstance(act).saveUser(userInfo);
            }

            @Override
            public void onError(ApiInfo error) {
            }
        });
    }

    @Override
    public void initViews() {
        // ctx is a field of BaseFragment; it is set here before it is passed to initToolbar.
        ctx = (BaseActivity) getActivity();
        initToolbar(ctx, binding.toolBarView.toolBar, "我的");
        centerApi = CenterIndex.getApi();
        params = CenterIndex.getParams();
        MyClickListener listener = new MyClickListener();
        binding.setting.setOnClickListener(listener);
        binding.feedback.setOnClickListener(listener);
        binding.password.setOnClickListener(listener);
        binding.userBar.setOnClickListener(listener);
        binding.meCallView.setOnClickListener(listener);
        RippleUtils.setRippleDrawable(binding.setting);
        RippleUtils.setRippleDrawable(binding.feedback);
        RippleUtils.setRippleDrawable(binding.password);
        RippleUtils.setRippleDrawable(binding.userBar);
        RippleUtils.setRippleDrawable(binding.meCallView);
        // The saved user is shown right away so the screen has content while the request runs;
        // with no saved user the bindings stay empty until onSuccess.
        User user = Session.getInstance(act).loadUser();
        if (user != null) {
            binding.setUser(user);
            ImageLoader.getInstance().displayRadiusImage(user.getAvatar(), binding.userIcon, DisplayUtils.dip2px(act, 56f));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views; only messages whose value is 3 reload the
     * saved user, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage message) {
        if (3 == message.getMessage()) {
            User user = Session.getInstance(act).loadUser();
            ImageLoader.getInstance().displayRadiusImage(user.getAvatar(), binding.userIcon, DisplayUtils.dip2px(act, 56f));
            binding.setUser(user);
        }
    }

    public boolean canCallPhone() {
        // Before Android 6.0 (M) permissions are granted at install time, so the runtime check is
        // made only from M on.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || act.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.user_bar:
                    CenterRoute.goUserDetail(act);
                    break;
                case R.id.password:
                    CenterRoute.goPassword(act);
                    break;
                case R.id.setting:
                    CenterRoute.goSetting(act);
                    break;
                case R.id.feedback:
                    CenterRoute.goFeedback(act);
                    break;
                case R.id.me_call_view:
                    // With CALL_PHONE granted, callPhone is used; otherwise the same number goes
                    // to dialPhone.
                    if (canCallPhone()) {
                        CenterRoute.callPhone((BaseActivity) act, "000-55501234");
                    } else {
                        CenterRoute.dialPhone((BaseActivity) act, "000-55501234");
                    }
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call in onPause so Umeng can track time spent on
        // the host activity.
        MobclickAgent.onResume(act);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(act);
    }
}
