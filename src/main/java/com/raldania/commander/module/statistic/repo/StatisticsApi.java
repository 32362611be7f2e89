/*
 * Sends the statistics requests over OkGo as GET calls. Each method takes an ApiParams built by
 * StatisticsParams, which carries both the URL and the query values, and hands the parsed result
 * to the SimpleNetCallback through a converter. List endpoints go through MultiAbsConvert with
 * paging state taken from the same ApiParams; single-record endpoints go through ApiAbsConvert.
 */
package com.raldania.commander.module.statistic.repo;

import com.lzy.okgo.request.GetRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.statistic.model.ActivityHistoryDetail;
import com.raldania.commander.module.statistic.model.ListActivityHistory;
import com.raldania.commander.module.statistic.model.ListActivityLength;
import com.raldania.commander.module.statistic.model.ListAttendanceStatistics;
import com.raldania.commander.module.statistic.model.ListLocationHistory;
import com.raldania.commander.module.statistic.model.ListMachineDaily;
import com.raldania.commander.module.statistic.model.LocationHistory;
import com.raldania.commander.module.statistic.model.MachineDailyDetail;

public class StatisticsApi extends StatisticsApiRepo {

    /**
     * The ApiParams object is both the URL source and the query parameters; its list model and
     * isGetMore flag go to MultiAbsConvert, so the converter gets the list already loaded and
     * whether this call fetches a further page.
     */
    @Override
    public void getMachineDaily(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new MultiAbsConvert(apiParams.gettListModel(), callback, apiParams.isGetMore(), ListMachineDaily.class));
    }


    /**
     * Detail calls carry no list state: ApiAbsConvert gets only the callback and the single-object
     * class.
     */
    @Override
    public void getMachineDailyDetail(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new ApiAbsConvert(callback, MachineDailyDetail.class));
    }

    /**
     * Same list pattern as getMachineDaily, parsed into ListLocationHistory.
     */
    @Override
    public void getLocationHistory(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new MultiAbsConvert(apiParams.gettListModel(), callback, apiParams.isGetMore(), ListLocationHistory.class));
    }

    /**
     * Parses one LocationHistory object; the machine id is already part of the URL built by
     * StatisticsParams.
     */
    @Override
    public void getLocationHistoryDetail(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new ApiAbsConvert(callback, LocationHistory.class));
    }

    /**
     * List call parsed into ListActivityHistory with the params' paging state.
     */
    @Override
    public void getActivityHistory(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new MultiAbsConvert(apiParams.gettListModel(), callback, apiParams.isGetMore(), ListActivityHistory.class));
    }

    /**
     * Single-object call parsed into ActivityHistoryDetail.
     */
    @Override
    public void getActivityHistoryDetail(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new ApiAbsConvert(callback, ActivityHistoryDetail.class));
    }

    /**
     * List call parsed into ListAttendanceStatistics.
     */
    @Override
    public void getAttendanceStatistics(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new MultiAbsConvert(apiParams.gettListModel(), callback, apiParams.isGetMore(), ListAttendanceStatistics.class));
    }

    @Override
    public void getAttendanceStatisticsDetial(ApiParams apiParams, SimpleNetCallback callback) {

    }

    /**
     * List call parsed into ListActivityLength; its date and online filters come from
     * StatisticsParams.getActivityLength.
     */
    @Override
    public void getActivityLength(ApiParams apiParams, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                .params(apiParams))
                .execute(new MultiAbsConvert(apiParams.gettListModel(), callback, apiParams.isGetMore(), ListActivityLength.class));
    }

    @Override
    public void getActivityLengthDetail(ApiParams apiParams, SimpleNetCallback callback) {

    }


}
