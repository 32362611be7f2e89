/*
 * Sends each upkeep request over HTTP with the verb its endpoint uses and passes the response to
 * the caller's callback through ApiAbsConvert, which is given the model class to map the body
 * into. The URL and values come from an ApiParams built by UpkeepParams, so each call here must be
 * paired with the matching builder. List calls map to ListUpkeep or ListIssue, and single-record
 * calls map to Upkeep.
 */
package com.raldania.commander.module.upkeep.repo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.issue.model.ListIssue;
import com.raldania.commander.module.upkeep.model.ListUpkeep;
import com.raldania.commander.module.upkeep.model.Upkeep;

public class UpkeepApi extends UpkeepApiRepo {
    @Override
    public void getUpkeepList(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl()).params(params)).execute(new ApiAbsConvert<ListUpkeep>(callback, ListUpkeep.class));
    }

    /**
     * Create and delete pass null as the class, so their result is not mapped to a model.
     */
    @Override
    public void createUpkeep(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl()).params(params)).execute(new ApiAbsConvert(callback, null));
    }

    /**
     * Update, detail, reminder change and issue assignment all map their response to a single
     * Upkeep.
     */
    @Override
    public void updateUpkeep(ApiParams params, SimpleNetCallback callback) {
        ((PutRequest) ApiRequest.put(params.getApiUrl()).params(params)).execute(new ApiAbsConvert<Upkeep>(callback, Upkeep.class));
    }

    @Override
    public void upkeepDetail(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl()).params(params)).execute(new ApiAbsConvert<Upkeep>(callback, Upkeep.class));
    }

    @Override
    public void deleteUpkeep(ApiParams params, SimpleNetCallback callback) {
        ((DeleteRequest) ApiRequest.delete(params.getApiUrl()).params(params)).execute(new ApiAbsConvert(callback, null));
    }

    /**
     * Uses PUT like updateUpkeep, but its parameters carry only the reminder switch and the
     * reminder time.
     */
    @Override
    public void changeUpkeepWorn(ApiParams params, SimpleNetCallback callback) {
        ((PutRequest) ApiRequest.put(params.getApiUrl()).params(params)).execute(new ApiAbsConvert<Upkeep>(callback, Upkeep.class));
    }

    /**
     * Reads the issues linked to an upkeep, so the response maps to ListIssue rather than to an
     * upkeep model.
     */
    @Override
    public void upkeepIssue(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl()).params(params)).execute(new ApiAbsConvert<ListIssue>(callback, ListIssue.class));
    }

    /**
     * Posts issue ids to the upkeep's issues address and reads the response as an Upkeep.
     */
    @Override
    public void upkeepIssueSet(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl()).params(params)).execute(new ApiAbsConvert<Upkeep>(callback, Upkeep.class));
    }
}
