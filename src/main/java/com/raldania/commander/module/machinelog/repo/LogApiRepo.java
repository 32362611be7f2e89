/*
 * Contract for the three machine log calls: each takes a prepared ApiParams and reports its
 * outcome through a SimpleNetCallback instead of returning a value.
 */
package com.raldania.commander.module.machinelog.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * 机械日志api接口
 */

public abstract class LogApiRepo extends BaseRepo{

    public abstract void getLogs(ApiParams params, SimpleNetCallback callback);


    public abstract void createLog(ApiParams params, SimpleNetCallback callback);


    public abstract void logDetail(ApiParams params, SimpleNetCallback callback);
}
