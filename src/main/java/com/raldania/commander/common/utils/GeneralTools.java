/*
 * Helpers for checking the network, getting the local source directory, formatting dates, logging
 * out, fade-in animation, hiding the keyboard and looking up installed packages.
 */
package com.raldania.commander.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.EnviromentMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.module.login.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 通用工具
 */
public class GeneralTools {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 本地资源数据库目录
     */
    public static File getSourceFile() {
        File dir = new File(CmdApplication.getInstance().getFilesDir(), "source");
        // Created together with any missing parent directories, then returned.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String formatDate(Date date, String pattern) {
        // Creates a new formatter on each call, using the default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * 取日期（"yyyy-MM-dd..."）的"MM-dd"部分，与今天（today 为"MM-dd"）相同时显示"今天"
     */
    public static String subDate(String date, String today) {
        if (TUtils.isEmpty(date)) {
            return "";
        }
        // A string shorter than 10 characters is compared whole. Longer ones use characters 5 to
        // 9, which is the MM-dd part of a yyyy-MM-dd prefix.
        String md = date.length() >= 10 ? date.substring(5, 10) : date;
        return md.equals(today) ? "今天" : md;
    }

    /**
     * 退出登录：清空用户与租户信息，通知各页面关闭，打开登录页
     */
    public static void loginOut(Activity act) {
        Session session = Session.getInstance(act);
        session.clearUser();
        session.clearTenant();
        EventBus.getDefault().post(EnviromentMessage.logoutMsg());
        Intent intent = new Intent(act, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task and leaves the
        // login page as its only screen, so Back cannot return to a logged-in page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        act.startActivity(intent);
    }

    /**
     * 渐显动画
     */
    public static void startAnim(View view, int duration) {
        // Alpha goes from fully transparent to opaque over duration milliseconds.
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(duration);
        view.startAnimation(anim);
    }

    public static void hideInputWindow(Activity act) {
        XKeyboard.Close(act);
    }

    public static boolean hasInstallPackage(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic info. The NameNotFoundException path is how an absent
            // package is reported.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
