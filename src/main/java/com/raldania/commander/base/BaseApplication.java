/*
 * Application base that keeps the live BaseActivity instances in the order they were added, with
 * no duplicates; BaseActivity adds itself in onCreate and removes itself in onDestroy.
 */
package com.raldania.commander.base;

import android.support.multidex.MultiDexApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: app基类
 */
public class BaseApplication extends MultiDexApplication {
    /**
     * Touched only from activity lifecycle callbacks, which run on the main thread.
     */
    private List<BaseActivity> activitys;

    public BaseApplication() {
        activitys = new ArrayList<>();

    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * 返回列表中最先加入的Activity
     */
    public BaseActivity getTopActivity() {
        // Throws IndexOutOfBoundsException when no activity is registered.
        return activitys.get(0);
    }

    public void addActivity(BaseActivity act) {
        if (!activitys.contains(act)) {
            activitys.add(act);
        }
    }

    public void removeActivity(BaseActivity act) {
        if (activitys.contains(act))
            activitys.remove(act);
    }
}
