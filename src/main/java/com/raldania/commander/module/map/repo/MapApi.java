/*
 * Runs the map module's HTTP calls: each method builds a request from the URL and fields already
 * placed in ApiParams by MapPrams, sends it, and lets a converter parse the body into a model
 * class before reporting to the callback. GET reads tracks, the map machine list and fences; POST
 * creates a fence, PUT updates one and DELETE removes one. Only getTrack uses MultiAbsConvert,
 * which also receives the list and the get-more flag held in the params.
 */
package com.raldania.commander.module.map.repo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machine.model.ListMachineDetail;
import com.raldania.commander.module.map.model.FenceBean;
import com.raldania.commander.module.map.model.MachineTrack;
import com.raldania.commander.module.map.model.TrackSearchMain;

public class MapApi extends MapApiRepo {

    @Override
    public void getTrack(ApiParams params, SimpleNetCallback callback) {
        GetRequest getRequest = ApiRequest.get(params.getApiUrl()).params(params);
        // Params must come from getTrackParams, which is where the existing list and the get-more
        // flag this converter reads are set.
        getRequest.execute(new MultiAbsConvert<>(params.gettListModel(), callback, params.isGetMore(), TrackSearchMain.class));
    }

    @Override
    public void getTrackMap(ApiParams params, SimpleNetCallback callback) {
        GetRequest getRequest = ApiRequest.get(params.getApiUrl()).params(params);
        // No paging state is passed: the whole response parses as one TrackSearchMain.
        getRequest.execute(new ApiAbsConvert<>(callback, TrackSearchMain.class));
    }

    @Override
    public void getMachineMap(ApiParams params, SimpleNetCallback callback) {
        GetRequest getRequest = ApiRequest.get(params.getApiUrl()).params(params);
        getRequest.execute(new ApiAbsConvert<>(callback, ListMachineDetail.class));
    }

    @Override
    public void getMachineTracks(ApiParams params, SimpleNetCallback callback) {
        GetRequest getRequest = ApiRequest.get(params.getApiUrl()).params(params);
        getRequest.execute(new ApiAbsConvert<>(callback, MachineTrack.class));
    }

    @Override
    public void getMachineFence(ApiParams params, SimpleNetCallback callback) {
        GetRequest getRequest = ApiRequest.get(params.getApiUrl()).params(params);
        getRequest.execute(new ApiAbsConvert<>(callback, FenceBean.class));
    }

    @Override
    public void setMachineFence(ApiParams params, SimpleNetCallback callback) {
        PostRequest postRequest = ApiRequest.post(params.getApiUrl()).params(params);
        // Same URL as getMachineFence; only the POST method distinguishes creating a fence from
        // reading fences.
        postRequest.execute(new ApiAbsConvert<>(callback, FenceBean.class));
    }

    @Override
    public void resetMachineFence(ApiParams params, SimpleNetCallback callback) {
        PutRequest putRequest = ApiRequest.put(params.getApiUrl()).params(params);
        // The fence id is already part of the URL, appended by resetMachineFence in MapPrams.
        putRequest.execute(new ApiAbsConvert<>(callback, FenceBean.class));
    }

    @Override
    public void deleteMachineFence(ApiParams params, SimpleNetCallback callback) {
        DeleteRequest delRequest = ApiRequest.delete(params.getApiUrl()).params(params);
        // Passes null as the target type, so no model class is named for the delete response.
        delRequest.execute(new ApiAbsConvert<>(callback, null));
    }
}
