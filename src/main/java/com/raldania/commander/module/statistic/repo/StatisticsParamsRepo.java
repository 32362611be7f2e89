/*
 * Declares one builder per statistics request, each turning a MachineFilterModel into ApiParams;
 * the names match StatisticsApiRepo so a caller builds params here and then passes them to the
 * same-named call.
 */
package com.raldania.commander.module.statistic.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.common.filter.model.MachineFilterModel;

/**
 * StatisticsParams supplies the URLs and filter fields; a new request needs a method here, one in
 * StatisticsApiRepo and implementations of both.
 */
public abstract class StatisticsParamsRepo extends BaseParamsRepo {
    //日报/日报列表
    public abstract ApiParams getMachineDaily(MachineFilterModel machineFilterModel);

    //设备日报详情
    public abstract ApiParams getMachineDailyDetail(MachineFilterModel machineFilterModel);

    //定位历史/列表
    public abstract ApiParams getLocationHistory(MachineFilterModel machineFilterModel);

    //设备定位历史详情
    public abstract ApiParams getLocationHistoryDetail(MachineFilterModel machineFilterModel);

    //作业历史/列表
    public abstract ApiParams getActivityHistory(MachineFilterModel machineFilterModel);

    //设备作业历史详情列表
    public abstract ApiParams getActivityHistoryDetail(MachineFilterModel machineFilterModel);

    //出勤统计列表
    public abstract ApiParams getAttendanceStatistics(MachineFilterModel machineFilterModel);

    //出勤统计详情
    public abstract ApiParams getAttendanceStatisticsDetial(MachineFilterModel machineFilterModel);

    //作业时长统计
    public abstract ApiParams getActivityLength(MachineFilterModel machineFilterModel);

    //设备作业时长明细列表
    public abstract ApiParams getActivityLengthDetail(MachineFilterModel machineFilterModel);
}
