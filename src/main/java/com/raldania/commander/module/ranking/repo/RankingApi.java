/*
 * Sends each ranking query as an HTTP GET to the URL already stored in its ApiParams. A converter
 * parses the response into the named model class and reports to the callback. RankingParams builds
 * those ApiParams and sets both the URL and the query values. Every method except getCategory also
 * attaches the params as query values.
 */
package com.raldania.commander.module.ranking.repo;

import com.lzy.okgo.request.GetRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.ranking.model.CategoryTree;
import com.raldania.commander.module.ranking.model.IdleMachineMain;
import com.raldania.commander.module.ranking.model.ListRanking;
import com.raldania.commander.module.ranking.model.WorkGroupMain;
import com.raldania.commander.module.ranking.model.WorkProjectMain;
import com.raldania.commander.module.ranking.model.WorkRecordMain;
import com.raldania.commander.module.ranking.model.WorkStatisticMain;

public class RankingApi extends RankingApiRepo {

    @Override
    public void unworkRanking(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert<>(callBack, IdleMachineMain.class));
    }

    @Override
    public void getCategory(ApiParams params, SimpleNetCallback callBack) {
        // Only the URL is used here, so any values put into params are not sent.
        ApiRequest.get(params.getApiUrl())
                .execute(new ApiAbsConvert<>(callBack, CategoryTree.class));
    }

    /**
     * Parses into WorkStatisticMain, whose data_list fills its statistics list.
     */
    @Override
    public void getStatistic(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert<>(callBack,WorkStatisticMain.class));
    }

    /**
     * Uses MultiAbsConvert, passing the list carried in params and its get-more flag, so the
     * converter gets the records already shown alongside the parsed WorkRecordMain page; every
     * other method hands a plain ApiAbsConvert only the callback and the class.
     */
    @Override
    public void getRecords(ApiParams params, SimpleNetCallback absListModelCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new MultiAbsConvert<>(params.gettListModel(), absListModelCallback, params.isGetMore(), WorkRecordMain.class));
    }

    @Override
    public void getRanking(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert<>(callBack, ListRanking.class));
    }

    @Override
    public void getProject(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert<>(callBack, WorkProjectMain.class));
    }

    @Override
    public void getGroup(ApiParams params, SimpleNetCallback callBack) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert<>(callBack, WorkGroupMain.class));
    }
}
