/*
 * Sends each machine-detail request through ApiRequest, using an ApiParams that holds the URL and
 * request values, and hands the response to the caller's callback. Most calls are GET requests:
 * their ApiParams are attached as request parameters, and ApiAbsConvert parses the response body
 * into the model class it is given before passing it to SimpleNetCallback. The group change and
 * the delete go out as POST with no model class. The file download skips the converter entirely.
 */
package com.raldania.commander.module.machinedetail.repo;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.OnlineInfo;
import com.raldania.commander.module.machinedetail.model.ListOnlineRecords;
import com.raldania.commander.module.machinedetail.model.MachineFileList;
import com.raldania.commander.module.machinedetail.model.MachineRecordList;
import com.raldania.commander.module.machinedetail.model.MachineWorkingTime;
import com.raldania.commander.module.machinedetail.model.ManageInfo;

/**
 * description：接口
 */

public class DetailApi extends DetailApiRepo {
    /**
     * The converter is given MachineDetail.class, so the parsed body reaches simpleNetCallback as
     * that model. The other GET methods follow the same pattern with their own model class.
     */
    @Override
    public void getMachineDetail(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, MachineDetail.class));
    }

    @Override
    public void getOnlineInfo(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, OnlineInfo.class));
    }

    @Override
    public void getMachineWorkTime(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, MachineWorkingTime.class));
    }

    @Override
    public void getMachineFile(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, MachineFileList.class));
    }

    @Override
    public void getMachineRecord(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, MachineRecordList.class));
    }

    /**
     * Only the URL is used here. The params are not attached, and the request is tagged with its
     * own URL so it can be found by that tag, for example to cancel it. The raw FileCallback
     * receives the saved file instead of a parsed model.
     */
    @Override
    public void downloadMachineFile(ApiParams params, FileCallback fileCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .tag(params.getApiUrl()))
                .execute(fileCallback);
    }

    @Override
    public void manageInfo(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, ManageInfo.class));
    }

    /**
     * A null model class is passed to ApiAbsConvert, so no response type is named for the group
     * change. The work_group value and any other values travel as POST parameters.
     */
    @Override
    public void machineGroup(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, null));
    }

    @Override
    public void getOnlineRecords(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, ListOnlineRecords.class));
    }

    @Override
    public void machineDelete(ApiParams params, SimpleNetCallback simpleNetCallback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(simpleNetCallback, null));

    }
}
