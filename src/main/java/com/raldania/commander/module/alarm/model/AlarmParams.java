/*
 * Builds the ApiParams for each alarm request, storing the formatted URL inside the params so
 * AlarmApi can read it back with getApiUrl.
 */
package com.raldania.commander.module.alarm.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.alarm.repo.AlarmParamsRepo;

public class AlarmParams extends AlarmParamsRepo {

    //获取报警列表
    private static final String ALARM_LIST = HttpIndex.getIServer("machine/%1$s/alarm/list");
    //获取报警详情
    private static final String ALARM_DETAIL = HttpIndex.getIServer("machine/%1$s/alarm/%2$s/");
    //报警点检
    private static final String ALARM_CHECK = HttpIndex.getIServer("machine/%1$s/alarm/%2$s/update");

    @Override
    public ApiParams checkedAlarmParms(String cid) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(ALARM_LIST, cid));
        // These status strings match AlarmProvider.STATUS_CHECKED and STATUS_UNCHECKED, which
        // isChecked compares against.
        params.put("check_status", "checked");
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams unCheckAlarmParams(String cid) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(ALARM_LIST, cid));
        params.put("check_status", "unchecked");
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams alarmCheckParams(String cid, String id, String remark) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(ALARM_CHECK, cid, id));
        // The remark is the only value sent with a check; the detail request sends none.
        params.put("check_remark", remark);
        return params;
    }

    @Override
    public ApiParams alarmDetailParams(String cid, String id) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(String.format(ALARM_DETAIL, cid, id));
        return params;
    }
}
