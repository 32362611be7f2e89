/*
 * Application subclass that sets up the app's libraries once at process start and offers app-wide
 * helpers. onCreate installs multidex and returns early inside LeakCanary's analyzer process.
 * Otherwise it stores the singleton and then initializes HTTP, Realm, image loading, the map SDK,
 * Umeng analytics, sharing and the X5 web kernel, in that order. reLogin uses the activity list
 * kept by BaseApplication to clear the session, open the login screen and close one tracked
 * activity.
 */
package com.raldania.commander.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.mcxiaoke.packer.helper.PackerNg;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.raldania.commander.base.BaseApplication;
import com.raldania.commander.common.http.okgo.OkHttp;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.module.login.activity.LoginActivity;
import com.raldania.library.utils.log.MLog;

import io.realm.Realm;

import java.util.List;

public class CmdApplication extends BaseApplication {
    private static final String TAG = CmdApplication.class.getSimpleName();
    /**
     * Assigned in onCreate only after the analyzer check, so getInstance returns null inside
     * LeakCanary's analyzer process and before onCreate runs.
     */
    private static CmdApplication instance;
    public boolean showUpdate = false;

    public static CmdApplication getInstance() {
        return instance;
    }


    // 初始化图片加载器
    public static void initImageLoader(Context context) {
        // Every image shown with these defaults is cached both in memory and on disk.
        DisplayImageOptions defaultDisOpt = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .build();
        // Keeps one size per image in memory, serves queued loads last-in-first-out so the newest
        // request loads first, and caps the disk cache at 2000 files.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheFileCount(2000)
                .defaultDisplayImageOptions(defaultDisOpt).build();
        // ImageLoader is a global singleton and must be initialized before any display call, which
        // is why this runs during application start.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // LeakCanary does its heap analysis in a separate process that also creates this
        // Application; returning here keeps that process from starting the app's libraries.
        if (LeakCanary.isInAnalyzerProcess(this)){
            return;
        }

        LeakCanary.install(this);
        MLog.i(TAG, "on Create");
        instance = this;
        OkHttp.initialize(this);
        Realm.init(this);
        initImageLoader(this);
        initBDMap();
        initUm();
        initShare();
        initQb();

    }

    /**
     * Starts the X5 web kernel initialization asynchronously; the callback only logs whether view
     * setup finished and does nothing when the core finishes.
     */
    private void initQb() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback(){

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调
                Log.d("mzw"," onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  cb);

    }

    /**
     * Calling UMShareAPI.get creates the share API singleton, and then the Weixin and QQ Zone
     * platform credentials are registered for sharing.
     */
    private void initShare() {
        UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

    }

    private void initBDMap() {
        SDKInitializer.initialize(getApplicationContext());
    }

    /**
     * PackerNg reads the distribution channel stored in the APK. When the channel is null or
     * empty, Umeng analytics are never started for this process.
     */
    private void initUm() {
        String channel = PackerNg.getChannel(this);
        if (!TextUtils.isEmpty(channel)) {
            MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(this,
                    "YOUR_UMENG_APP_KEY", PackerNg.getChannel(this));
            MobclickAgent.startWithConfigure(config);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Clears the stored user and starts LoginActivity. FLAG_ACTIVITY_NEW_TASK is required because
     * this runs from an Application context, not an Activity. The method then finishes only the
     * activity at index 0 of the tracked list, and the others stay open. If no activity is
     * tracked, getTopActivity throws IndexOutOfBoundsException after the login screen has already
     * been launched.
     */
    public void reLogin() {
        Session.getInstance(this).clearUser();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        getTopActivity().finish();
    }

    /**
     * desc 判断当前进程名，并把进程名返回
     */
    public String getCurrentProcessName() {
        // Finds this process by matching its pid in the running app processes and returns its
        // name, or null when no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }
    /**
     * Held in memory only, so it is false again after every process start until setBindAlias is
     * called.
     */
    private boolean bindAlias;
    public boolean isBindAlias() {
        return bindAlias;
    }

    public void setBindAlias(boolean bindAlias) {
        this.bindAlias = bindAlias;
    }
}
