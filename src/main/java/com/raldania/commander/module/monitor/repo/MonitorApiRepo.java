/*
 * The abstract contract for fetching the real-time monitor list. Callers pass params built by
 * MonitorParamsRepo and a callback.
 */
package com.raldania.commander.module.monitor.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class MonitorApiRepo extends BaseRepo {

    public abstract void getMonitorList(ApiParams params, SimpleNetCallback callback);
}
