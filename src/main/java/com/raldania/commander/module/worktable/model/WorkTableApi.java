package com.raldania.commander.module.worktable.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.worktable.repo.WorkTableApiRepo;

public class WorkTableApi extends WorkTableApiRepo {
    /**
     * 实时看板控制面板
     */
    @Override
    public void getRealTimeMachine(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl()).params(params).execute(new ApiAbsConvert(callback, RealTimeList.class));
    }

    /**
     * 总览控制面板
     */
    @Override
    public void getMachineState(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl()).params(params).execute(new ApiAbsConvert(callback, WorkTable.class));
    }

    @Override
    public void getWorkHour(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl()).params(params).execute(new ApiAbsConvert(callback, WorkHourList.class));
    }

    /**
     * 工作台消息个数，运维提醒
     */
    @Override
    public void getNoticeCount(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl()).params(params).execute(new ApiAbsConvert(callback, NoticeCount.class));
    }

}
