/*
 * Contract for building machine log request parameters: the list request from a LogList, a machine
 * id and a get-more flag, and the save and detail requests from a LogProvider.
 */
package com.raldania.commander.module.machinelog.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.module.machinelog.model.LogList;
import com.raldania.commander.module.machinelog.model.LogProvider;

/**
 * 日志参数
 */

public abstract class LogParamsRepo<T extends BaseModel> extends BaseParamsRepo{


    public abstract ApiParams getLogsParams(LogList logList, String machineId, boolean isGetMore);


    public abstract ApiParams createLogParams(LogProvider logProvider);

    public abstract ApiParams logDetailParams(LogProvider logProvider);
}
