/*
 * Sends the issue requests through ApiRequest, using an ApiParams built by IssueParams that
 * supplies both the URL and the parameters. Each method picks the HTTP verb, casts the builder to
 * the matching okgo request type, attaches the params and executes. Execution goes through an
 * ApiAbsConvert that wraps the caller's callback together with the class the reply is parsed into.
 * Each call should get the ApiParams from the IssueParams builder of the same purpose, because the
 * URL comes from the params and not from here.
 */
package com.raldania.commander.module.issue.repo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.issue.model.Issue;
import com.raldania.commander.module.issue.model.ListImages;
import com.raldania.commander.module.issue.model.ListIssue;
import com.raldania.commander.module.machinedetail.model.MachineFileList;

public class IssueApi extends IssueApiRepo {

    @Override
    public void getIssueList(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, ListIssue.class));
    }

    @Override
    public void createIssue(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, null));
    }

    @Override
    public void updateIssue(ApiParams params, SimpleNetCallback callback) {
        ((PutRequest) ApiRequest.put(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, null));
    }

    @Override
    public void issueDetail(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, Issue.class));
    }

    @Override
    public void deleteIssue(ApiParams params, SimpleNetCallback callback) {
        ((DeleteRequest) ApiRequest.delete(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, null));
    }

    @Override
    public void issueImages(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, ListImages.class));
    }

    @Override
    public void deleteImage(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, ListImages.class));
    }

    @Override
    public void issueFiles(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineFileList.class));
    }
}
