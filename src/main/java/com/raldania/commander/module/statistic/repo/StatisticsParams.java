/*
 * Builds the ApiParams for each statistics request from a MachineFilterModel. Each builder sets
 * the endpoint URL, adds optional date and online values, and lets the filter model write its own
 * fields through setParams; the result is then passed to the matching StatisticsApi call. Detail
 * URLs end in a slash so the machine id can be appended.
 */
package com.raldania.commander.module.statistic.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.utils.TUtils;

public class StatisticsParams extends StatisticsParamsRepo {

    /**
     * URLs are resolved once at class load through HttpIndex.getIServer, so every request reuses
     * the same strings.
     */
    private static final String URL_DAILY_LIST = HttpIndex.getIServer("monitor/report/daily-list");
    private static final String URL_DAILY_DETAIL = HttpIndex.getIServer("monitor/report/daily/");
    private static final String URL_LOCAIONT_HISTORY = HttpIndex.getIServer("monitor/locations");
    private static final String URL_LOCATION_HISTORY_DETAIL = HttpIndex.getIServer("monitor/locations/");
    private static final String URL_ACTIVITY_HISTORY = HttpIndex.getIServer("monitor/work-records");
    private static final String URL_ACTIVITY_LENGTH = HttpIndex.getIServer("monitor/work-times");
    private static final String URL_ATTENDANCE_STATISTIC = HttpIndex.getIServer("monitor/on-duty");

    @Override
    public ApiParams getMachineDaily(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(URL_DAILY_LIST);

        // The filter writes its params before the optional date here, so a date put below goes in
        // after whatever setParams added.
        filterModel.setParams(params);
        if (!TUtils.isEmpty(filterModel.getOneDate())) {
            params.put("date", filterModel.getOneDate());
        }
        return params;
    }

    @Override
    public ApiParams getMachineDailyDetail(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        // The machine id becomes the last path segment, e.g. a filter with id 42 targets daily/42.
        params.setApiUrl(URL_DAILY_DETAIL + filterModel.getMachineId());

        filterModel.setParams(params);
        // Unlike the list call, date is put without an emptiness check.
        params.put("date", filterModel.getOneDate());
        return params;
    }

    @Override
    public ApiParams getLocationHistory(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(URL_LOCAIONT_HISTORY);

        // isOnline maps the filter's status; when it yields nothing, no online key is sent and the
        // list is requested without that filter.
        if (!TUtils.isEmpty(MachineStatus.isOnline(filterModel.getMachineStatus()))) {
            params.put("online", MachineStatus.isOnline(filterModel.getMachineStatus()));
        }

        // Here online is added before setParams runs, the reverse of the date order in
        // getMachineDaily.
        filterModel.setParams(params);
        return params;
    }

    @Override
    public ApiParams getLocationHistoryDetail(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        // Only the URL and filter fields are set; no date or online value is added.
        params.setApiUrl(URL_LOCATION_HISTORY_DETAIL + filterModel.getMachineId());

        filterModel.setParams(params);
        return params;
    }

    @Override
    public ApiParams getActivityHistory(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(URL_ACTIVITY_HISTORY);

        if (!TUtils.isEmpty(MachineStatus.isOnline(filterModel.getMachineStatus()))) {
            params.put("online", MachineStatus.isOnline(filterModel.getMachineStatus()));
        }
        filterModel.setParams(params);
        return params;
    }

    @Override
    public ApiParams getActivityHistoryDetail(MachineFilterModel filterModel) {
        return null;
    }

    @Override
    public ApiParams getAttendanceStatistics(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(URL_ATTENDANCE_STATISTIC);

        // Same online rule: the key is sent only when isOnline returns a non-empty value.
        if (!TUtils.isEmpty(MachineStatus.isOnline(filterModel.getMachineStatus()))) {
            params.put("online", MachineStatus.isOnline(filterModel.getMachineStatus()));
        }
        filterModel.setParams(params);
        return params;
    }

    @Override
    public ApiParams getAttendanceStatisticsDetial(MachineFilterModel filterModel) {
        return null;
    }

    @Override
    public ApiParams getActivityLength(MachineFilterModel filterModel) {
        ApiParams params = new ApiParams<>();
        params.setApiUrl(URL_ACTIVITY_LENGTH);

        // Both filters here are optional: date when the filter holds one, then online by the same
        // rule as the other lists.
        if (!TUtils.isEmpty(filterModel.getOneDate())) {
            params.put("date", filterModel.getOneDate());
        }

        if (!TUtils.isEmpty(MachineStatus.isOnline(filterModel.getMachineStatus()))) {
            params.put("online", MachineStatus.isOnline(filterModel.getMachineStatus()));
        }
        filterModel.setParams(params);
        return params;
    }

    @Override
    public ApiParams getActivityLengthDetail(MachineFilterModel filterModel) {
        return null;
    }
}
