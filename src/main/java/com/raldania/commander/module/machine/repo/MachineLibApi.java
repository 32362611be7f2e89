/*
 * Sends each machine request through ApiRequest using OkGo request types. The URL is read from
 * ApiParams.getApiUrl(), the same ApiParams object is attached as request parameters, and an
 * ApiAbsConvert pairs the caller's SimpleNetCallback with the model class the response is
 * converted into. Because the URL comes only from the params, callers first build them with the
 * matching MachineLibParams builder, for example getMachineEditParams before getMachineEdit. Lists
 * and lookups go out as GET, creates and updates as POST, removals as DELETE, and the three
 * selector lookups also use OkGo's cache.
 */
package com.raldania.commander.module.machine.repo;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.selector.machineselector.SelectorList;
import com.raldania.commander.common.user.Avatar;
import com.raldania.commander.module.machine.model.ListMachineDetail;
import com.raldania.commander.module.machine.model.ListMachineLib;
import com.raldania.commander.module.machine.model.MachineContactList;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineDriverList;
import com.raldania.commander.module.machine.model.WorkTimeList;

public class MachineLibApi extends MachineApiRepo {

    /**
     * The list is parsed as ListMachineLib and the map view as ListMachineDetail. The result of
     * params is cast back to GetRequest so execute is called on the concrete request type.
     */
    @Override
    public void getMachineList(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, ListMachineLib.class));
    }

    @Override
    public void getMachineMap(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, ListMachineDetail.class));
    }

    /**
     * Unlike getMachineList, this passes true as the second ApiRequest.get argument, but the
     * response is still parsed as ListMachineLib.
     */
    @Override
    public void getMachineOnline(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl(), true)
                .params(params))
                .execute(new ApiAbsConvert(callback, ListMachineLib.class));
    }

    @Override
    public void getMachineEdit(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl(), true)
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineDetail.class));
    }

    /**
     * The reply is parsed as MachineDetail, the same model that getMachineEdit and addMachine use.
     */
    @Override
    public void updateMachine(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineDetail.class));
    }

    /**
     * The params carry a java.io.File under machine_image, put there by uploadImageParams, and the
     * reply is parsed as Avatar.
     */
    @Override
    public void uploadImage(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, Avatar.class));
    }

    @Override
    public void workTimeRecord(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, WorkTimeList.class));
    }

    /**
     * The cache key is the URL alone, so different parameters do not get separate entries. With
     * REQUEST_FAILED_READ_CACHE, OkGo tries the network first and returns the stored response for
     * that key only when the request fails. getCagegory and getProject repeat this setup for their
     * own fixed URLs.
     */
    @Override
    public void getWorkGroup(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl(), true)
                .params(params)
                .cacheKey(params.getApiUrl())
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE))
                .execute(new ApiAbsConvert(callback, SelectorList.class));
    }

    @Override
    public void getCagegory(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl(), true)
                .params(params)
                .cacheKey(params.getApiUrl())
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE))
                .execute(new ApiAbsConvert(callback, SelectorList.class));
    }

    @Override
    public void getProject(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl(), true)
                .params(params)
                .cacheKey(params.getApiUrl())
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE))
                .execute(new ApiAbsConvert(callback, SelectorList.class));
    }

    @Override
    public void addMachine(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl(), true)
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineDetail.class));
    }

    /**
     * No params are attached, so the machine id and bar code reach the server only through the URL
     * built by bindDeviceParams. The converter is given null instead of a model class.
     */
    @Override
    public void bindDevice(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl())
                .execute(new ApiAbsConvert(callback, null));
    }

    /**
     * Driver reads and driver additions both parse MachineDriverList, and contact reads and
     * contact additions parse MachineContactList.
     */
    @Override
    public void machineDiver(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineDriverList.class));
    }

    @Override
    public void machineContact(ApiParams params, SimpleNetCallback callback) {
        ((GetRequest) ApiRequest.get(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineContactList.class));
    }

    @Override
    public void addMachineContact(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineContactList.class));
    }

    @Override
    public void addMachineDriver(ApiParams params, SimpleNetCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineDriverList.class));
    }

    /**
     * The id of the entry to remove is already appended to the URL by MachineLibParams. The reply
     * is parsed as MachineDriverList here, and as MachineContactList in deleteMachineContact
     * below.
     */
    @Override
    public void deleteMachineDriver(ApiParams params, SimpleNetCallback callback) {
        ((DeleteRequest) ApiRequest.delete(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineDriverList.class));
    }

    @Override
    public void deleteMachineContact(ApiParams params, SimpleNetCallback callback) {
        ((DeleteRequest) ApiRequest.delete(params.getApiUrl())
                .params(params))
                .execute(new ApiAbsConvert(callback, MachineContactList.class));
    }
}
