/*
 * Abstract contract for sending alarm requests, implemented by AlarmApi; each method takes
 * prepared ApiParams and a callback and returns nothing, so callers get results only through the
 * callback.
 */
package com.raldania.commander.module.alarm.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class AlarmApiRepo extends BaseRepo {

    public abstract void getCheckedAlarm(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void getUncheckAlarm(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void alarmCheck(ApiParams params, SimpleNetCallback simpleNetCallback);

    public abstract void alarmDetail(ApiParams params, SimpleNetCallback simpleNetCallback);
}
