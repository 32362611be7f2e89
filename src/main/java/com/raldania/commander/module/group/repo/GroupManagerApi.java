/*
 * Sends the four group requests over HTTP: list with GET, add with POST, edit with PUT and delete
 * with DELETE. Each goes to the URL and carries the parameters held in the ApiParams that
 * GroupManagerParams builds, and the result reaches the caller's SimpleNetCallback through
 * ApiAbsConvert.
 */
package com.raldania.commander.module.group.repo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.group.model.ListGroup;

public class GroupManagerApi extends GroupManagerApiRepo{

    @Override
    public void getGroupList(ApiParams params, SimpleNetCallback simpleNetCallback) {
        GetRequest request = ApiRequest.get(params.getApiUrl()).params(params);
        // Only the list call names a result type, ListGroup, for the response to be converted
        // into.
        request.execute(new ApiAbsConvert(simpleNetCallback, ListGroup.class));
    }

    @Override
    public void groupAdd(ApiParams params, SimpleNetCallback simpleNetCallback) {
        PostRequest request = ApiRequest.post(params.getApiUrl()).params(params);
        // Add, edit and delete pass null as the result type, so the converter gets no result class
        // for them.
        request.execute(new ApiAbsConvert(simpleNetCallback,null));
    }

    @Override
    public void groupEdit(ApiParams params, SimpleNetCallback simpleNetCallback) {
        PutRequest request = ApiRequest.put(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(simpleNetCallback, null));
    }

    @Override
    public void groupDelete(ApiParams params, SimpleNetCallback simpleNetCallback) {
        DeleteRequest request = ApiRequest.delete(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(simpleNetCallback, null));
    }
}
