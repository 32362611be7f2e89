/*
 * Sends the alarm module's HTTP requests. Each method reads the URL from an ApiParams built by
 * AlarmParams, sends its values, and passes the reply to an ApiAbsConvert holding the caller's
 * callback and the class to parse into, so results come only through that callback.
 */
package com.raldania.commander.module.alarm.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.alarm.repo.AlarmApiRepo;

public class AlarmApi extends AlarmApiRepo {

    @Override
    public void getCheckedAlarm(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ApiRequest.get(params.getApiUrl()).params(params)
                .execute(new ApiAbsConvert(simpleNetCallback, AlarmList.class));
    }

    @Override
    public void getUncheckAlarm(ApiParams params, SimpleNetCallback simpleNetCallback) {
        // This is the same GET as getCheckedAlarm; only the check_status value inside params
        // selects unchecked alarms.
        ApiRequest.get(params.getApiUrl()).params(params)
                .execute(new ApiAbsConvert(simpleNetCallback, AlarmList.class));
    }

    @Override
    public void alarmCheck(ApiParams params, SimpleNetCallback simpleNetCallback) {
        // A POST, and the only call here that gives ApiAbsConvert no result class.
        ApiRequest.post(params.getApiUrl()).params(params)
                .execute(new ApiAbsConvert(simpleNetCallback, null));
    }

    @Override
    public void alarmDetail(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ApiRequest.get(params.getApiUrl()).params(params)
                .execute(new ApiAbsConvert(simpleNetCallback, MachineAlarm.class));
    }
}
