/*
 * Builds the ApiParams for the machine log requests. It fills server URL templates with the
 * machine id and, where needed, the log id, and copies the provider's log fields into the request
 * body.
 */
package com.raldania.commander.module.machinelog.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.machinelog.repo.LogParamsRepo;

/**
 * 机械日志参数
 */

public class LogParams extends LogParamsRepo{

    /**
     * In these templates %1$s takes the machine id and %2$s the log id, both filled by
     * String.format.
     */
    private static final String URL_MACHINE_LOG = HttpIndex.getIServer("machine/%1$s/log/list");

    private static final String URL_CREATE_LOG = HttpIndex.getIServer("machine/%1$s/log/create");

    private static final String URL_UPDATE_LOG = HttpIndex.getIServer("machine/%1$s/log/%2$s/update");

    private static final String URL_LOG_DETAIL = HttpIndex.getIServer("machine/%1$s/log/%2$s");
    @Override
    public ApiParams getLogsParams(LogList logList,  String machineId, boolean isMore) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_MACHINE_LOG, machineId));
        // The current list data and the isMore flag are carried to LogApi, which passes both to
        // MultiAbsConvert.
        params.settListModel(logList.getData());
        params.setGetMore(isMore);
        params.put("count_per_page", 0);
        return params;
    }

    @Override
    public ApiParams createLogParams(LogProvider logProvider) {
        ApiParams params = new ApiParams();
        // The body is the same for create and update; only the URL differs. For machine m1 and log
        // id 7, isCreate true gives .../machine/m1/log/create and false gives
        // .../machine/m1/log/7/update.
        if(logProvider.isCreate()){
            params.setApiUrl(String.format(URL_CREATE_LOG, logProvider.getMachineId()));
        }else{
            params.setApiUrl(String.format(URL_UPDATE_LOG, logProvider.getMachineId(), logProvider.getData().getId()));
        }
        params.put("title", logProvider.getData().getTitle());
        params.put("content", logProvider.getData().getContent());
        params.put("present_dt", logProvider.getData().getPresent_dt());
        return params;
    }

    @Override
    public ApiParams logDetailParams(LogProvider logProvider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(String.format(URL_LOG_DETAIL, logProvider.getMachineId(), logProvider.getData().getId()));
        return params;
    }
}
