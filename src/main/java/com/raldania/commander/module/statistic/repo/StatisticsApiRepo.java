/*
 * Declares the statistics network calls; each takes prepared ApiParams and reports through a
 * SimpleNetCallback, leaving transport and parsing to the subclass, which StatisticsApi provides.
 */
package com.raldania.commander.module.statistic.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

/**
 * Each method pairs by name with a StatisticsParamsRepo builder that produces its ApiParams, so
 * callers build the params there first and then pass them in here.
 */
public abstract class StatisticsApiRepo extends BaseRepo {
    //日报/日报列表
    public abstract void getMachineDaily(ApiParams apiParams, SimpleNetCallback callback);

    //设备日报详情
    public abstract void getMachineDailyDetail(ApiParams apiParams, SimpleNetCallback callback);

    //定位历史/列表
    public abstract void getLocationHistory(ApiParams apiParams, SimpleNetCallback callback);

    //设备定位历史详情
    public abstract void getLocationHistoryDetail(ApiParams apiParams, SimpleNetCallback callback);

    //作业历史/列表
    public abstract void getActivityHistory(ApiParams apiParams, SimpleNetCallback callback);

    //设备作业历史详情列表
    public abstract void getActivityHistoryDetail(ApiParams apiParams, SimpleNetCallback callback);

    //出勤统计列表
    public abstract void getAttendanceStatistics(ApiParams apiParams, SimpleNetCallback callback);

    //出勤统计详情
    public abstract void getAttendanceStatisticsDetial(ApiParams apiParams, SimpleNetCallback callback);

    //作业时长统计
    public abstract void getActivityLength(ApiParams apiParams, SimpleNetCallback callback);

    //设备作业时长明细列表
    public abstract void getActivityLengthDetail(ApiParams apiParams, SimpleNetCallback callback);
}
