package com.raldania.commander.module.worktable.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.module.worktable.repo.WorkTableParamsRepo;

public class WorkTableParams extends WorkTableParamsRepo<RealTimeProvider> {
    private final static String REAL_TIME = HttpIndex.getIServer("desktop/machine-today-statistics");
    private final static String URL_MACHINE_STATE = HttpIndex.getIServer("desktop/machine-state");
    private final static String URL_WORK_HOUR = HttpIndex.getIServer("desktop/working-time-record");
    /**
     * 工作台消息个数
     */
    private final static String URL_NOTICE_COUNT = HttpIndex.getIServer("notification/unread-count");

    /**
     * 实时看板控制面板-怠机
     */
    @Override
    public ApiParams idelParams(RealTimeProvider provider) {
        ApiParams p = new ApiParams();
        p.setApiUrl(REAL_TIME);
        if (provider.getCategory() > 0) p.put("category", provider.getCategory());
        if (provider.getWork_group() > 0) p.put("work_group", provider.getWork_group());
        p.put("origin_state", provider.getStateIdle());
        return p;
    }

    /**
     * 实时看板控制面板-工作中
     */
    @Override
    public ApiParams workParams(RealTimeProvider provider) {
        ApiParams p = new ApiParams();
        p.setApiUrl(REAL_TIME);
        if (provider.getCategory() > 0) p.put("category", provider.getCategory());
        if (provider.getWork_group() > 0) p.put("work_group", provider.getWork_group());
        p.put("origin_state", provider.getStateWorking());
        return p;
    }

    /**
     * 实时看板控制面板-关机
     */
    @Override
    public ApiParams offParams(RealTimeProvider provider) {
        ApiParams p = new ApiParams();
        p.setApiUrl(REAL_TIME);
        if (provider.getCategory() > 0) p.put("category", provider.getCategory());
        if (provider.getWork_group() > 0) p.put("work_group", provider.getWork_group());
        p.put("origin_state", provider.getStateOff());
        return p;
    }

    /**
     * 总览控制面板
     */
    @Override
    public ApiParams machineStateParams() {
        ApiParams p = new ApiParams();
        p.setApiUrl(URL_MACHINE_STATE);
        return p;
    }

    @Override
    public ApiParams workHourParams() {
        ApiParams p = new ApiParams();
        p.setApiUrl(URL_WORK_HOUR);
        return p;
    }

    /**
     * 工作台消息个数
     */
    @Override
    public ApiParams noticeCountParams() {
        ApiParams p = new ApiParams();
        p.setApiUrl(URL_NOTICE_COUNT);
        return p;
    }
}
