/*
 * Launcher screen that shows a splash view through SplashControl and, once the splash is
 * dismissed, sends the user to the right screen. onCreate may finish early, then reads an optional
 * login token from a custom-scheme intent into the scheme field and builds and starts
 * SplashControl. The activity acts as SplashControl's show listener and logo-view creator, so
 * SplashControl drives onSplashShow, onSplashDismissed and the two logo factory methods.
 * onSplashDismissed reads scheme to choose between token login and session-based routing.
 */
package com.raldania.commander.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.source.resource.ResourceManager;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.user.User;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.login.LoginIndex;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.TenantList;
import com.raldania.library.splash.SplashControl;
import com.raldania.library.splash.listeners.SplashADClickListener;
import com.raldania.library.splash.listeners.SplashADEventListener;
import com.raldania.library.splash.listeners.SplashADShowListener;
import com.raldania.library.splash.listeners.SplashADSkipClickListener;
import com.raldania.library.splash.listeners.SplashLogoViewCreater;
import com.raldania.library.splash.model.SplashBean;
import com.raldania.library.utils.log.MLog;

public class SplashActivity extends BaseActivity implements SplashADShowListener,SplashLogoViewCreater {
    private SplashControl splash;
    private ViewGroup container;
    /**
     * Empty by default; it stays empty for a normal launch and holds the token only after an H5
     * launch, which is what onSplashDismissed tests.
     */
    private String scheme = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setContentView(R.layout.activity_launcher);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks an existing task being brought forward, so this
        // extra splash closes at once. The return keeps SplashControl from being built or started,
        // which means no routing happens a second time.
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 从H5页面唤起时，取出携带的登录token
        if (intent != null && !TUtils.isEmpty(intent.getScheme()) && "commanderfromh5".equals(intent.getScheme())) {
            // Android's getQueryParameter returns null when ZHCMD_TOKEN is absent, and that null
            // replaces the empty default.
            scheme = intent.getData().getQueryParameter("ZHCMD_TOKEN");
        }
        // Splash content is placed inside this container from the launcher layout.
        container = (ViewGroup) findViewById(R.id.splash_container);
        // SplashControl需要在最后调用create()方法
        splash = new SplashControl.Builder(this)
                .setSplashContainer(container)
                .setSplashShowListener(this)
                .setSplashLogoViewCreater(this)
                .setSplashUrl(HttpIndex.getACServer("app-launch-event"))//请求URL地址
                .setHeaderKey("X-Cmd-Client-Key")//请求头中的客户端密钥
                .setHeaderValue(HttpIndex.getKey())
                .setSplashADSkipClickListener(new SplashADSkipClickListener() {
                    // Custom skip handling only logs the bean id and adds no navigation of its
                    // own.
                    @Override
                    public void onClick(SplashBean splashBean) {
                        MLog.e("自定义skip回调生效："+splashBean.getId());
                    }
                })
                .setSplashADClickListener(new SplashADClickListener() {
                    @Override
                    public void onClick(SplashBean splashBean) {
                        MLog.e("自定义点击回调生效："+splashBean.getId());
                    }
                })
                .setSplashADEventListener(new SplashADEventListener() {
                    // All three event hooks are empty, so surplusTime and the beans passed in are
                    // ignored.
                    @Override
                    public void onAdShowEvent(SplashBean splashBean) {

                    }

                    @Override
                    public void onAdSkipClickEvent(SplashBean splashBean, int surplusTime) {

                    }

                    @Override
                    public void onAdClickEvent(SplashBean splashBean) {

                    }
                })
                .create();
        // start() is only called after create() has returned. ResourceManager.innerInit and
        // initViews then run in the same onCreate call.
        splash.start();
        ResourceManager.innerInit();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onSplashShow() {
        MLog.d("onSplashShow 方法回调 通知app开始执行闪屏");
    }

    @Override
    public void onSplashDismissed() {
        if (!TUtils.isEmpty(scheme)) {
            loginByToken();
        } else {
            if (Session.getInstance(this).isUserLogin()) {
                LoginRouter.goHome(this);
            }else if (Session.getInstance(act).isTenantLogin()){
                // The saved tenant list is loaded from the session and passed to the selection
                // screen along with false.
                TenantList tenantList = Session.getInstance(act).loadTenant();
                LoginRouter.goTenantSelect(act,tenantList,false);
             }else {
                SplashRoute.goLoginActivity(this);
            }
            // The splash in/out animations apply to the screen change that was just started in
            // whichever branch ran above.
            overridePendingTransition(R.anim.activity_splash_in, R.anim.activity_splash_out);
            MLog.d("onSplashDismissed 方法回调 通知app可以跳转到首页");
        }
    }

    /**
     * The token is sent to the login API. On success the user is saved to the session before home
     * opens, so home starts with that user stored. On error the message is logged and the login
     * screen opens instead.
     */
    private void loginByToken() {
        LoginIndex.getApiRepo().loginByToken(LoginIndex.getApiParams().loginByToken(scheme), new SimpleNetCallback<User>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(User user) {
                Session.getInstance(act).saveUser(user);
                LoginRouter.goHome(act);
            }

            @Override
            public void onError(ApiInfo error) {
                MLog.e("onError " + error.getMessage());
                SplashRoute.goLoginActivity(SplashActivity.this);
            }
        });
    }

    @Override
    public View creatSplashFullscreenLogoView() {
        return View.inflate(this, R.layout.view_splash_logo, null);
    }

    @Override
    public View creatSplashButtomLogoView(int adViewType) {
        return View.inflate(this, R.layout.view_splash_logo_bottom, null);
    }
}
