/*
 * Navigation helpers for the machine-log screens. Each one builds an explicit Intent to its target
 * activity, attaches any extras and starts it from the given context.
 */
package com.raldania.commander.module.machinelog;

import android.content.Context;
import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.machinelog.activity.CreateLogActivity;
import com.raldania.commander.module.machinelog.activity.LogDetailActivity;
import com.raldania.commander.module.machinelog.activity.MachineLogActivity;
import com.raldania.commander.module.machinelog.model.LogProvider;

public class LogRoute {

    /**
     * These key values must match the literal strings the receiving activities read: "log_detail"
     * and "log_provider".
     */
    public static final String LOG_DETAIL = "log_detail";
    public static final String LOG_PROVIDER = "log_provider";

    /**
     * 跳转设备日志页面
     * @param act 当前activity
     */
    public static void goMachineLog(BaseActivity act){
        Intent intent = new Intent(act, MachineLogActivity.class);
        act.startActivity(intent);
    }

    /**
     * 跳转日志详情
     * @param act current activity
     * @param logProvider log
     */
    public static void goLogDetail(Context act , LogProvider logProvider, String id){
        Intent intent = new Intent(act, LogDetailActivity.class);
        intent.putExtra("machine_id", id);
        // The provider travels as a Serializable extra, and receivers read it back with
        // getSerializableExtra.
        intent.putExtra(LOG_DETAIL, logProvider);
        act.startActivity(intent);
    }

    /**
     * create or edit log
     * @param act current activity
     * @param provider log
     */
    public static void createLog(Context act, LogProvider provider){
        Intent intent = new Intent(act, CreateLogActivity.class);
        intent.putExtra(LOG_PROVIDER, provider);
        act.startActivity(intent);
    }
}
