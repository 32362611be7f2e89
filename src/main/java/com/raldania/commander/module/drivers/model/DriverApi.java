/*
 * Network implementation of DriverRepo. Each method takes an ApiParams that already holds its URL
 * and fields, builds an OkGo request with the matching HTTP verb, and runs it with an
 * ApiAbsConvert that passes the result to the callback. The class given to the converter is the
 * type the response becomes: Driver for single records, DriverList or DriverMachineList for lists,
 * and null for deleteDriver and machineDriverUpdate. No state is kept between calls.
 */
package com.raldania.commander.module.drivers.model;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.drivers.repo.DriverRepo;

public class DriverApi extends DriverRepo {

    /**
     * 添加司机
     */
    @Override
    public void createDriver(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        PostRequest request = (PostRequest) ApiRequest.post(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, Driver.class));
    }

    /**
     * 删除司机
     */
    @Override
    public void deleteDriver(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        DeleteRequest request = (DeleteRequest) ApiRequest.delete(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, null));
    }


    /**
     * 更新司机信息
     */
    @Override
    public void updateDriver(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        PutRequest request = (PutRequest) ApiRequest.put(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, Driver.class));
    }

    /**
     * 编辑司机信息
     */
    @Override
    public void editDriverInfo(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        // Despite its name, this only reads: it sends a GET to the edit URL and parses the
        // response into a Driver.
        GetRequest request = (GetRequest) ApiRequest.get(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, Driver.class));
    }

    /**
     * 获取全部司机列表
     */
    @Override
    public void getAllDrivers(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        GetRequest request = (GetRequest) ApiRequest.get(params.getApiUrl()).params(params);
        // getSelectDrivers and getAllMembers build the same request and parse into DriverList.
        // Only the URL and fields from DriverParams differ.
        request.execute(new ApiAbsConvert(SimpleNetCallback, DriverList.class));
    }

    /**
     * 获取机械可选择的司机
     */
    @Override
    public void getSelectDrivers(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        GetRequest request = (GetRequest) ApiRequest.get(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, DriverList.class));
    }

    /**
     * 获取司机详细信息
     */
    @Override
    public void getDriverDetail(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        GetRequest request = (GetRequest) ApiRequest.get(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, Driver.class));
    }

    /**
     * 获取司机机械
     */
    @Override
    public void getDriverMachines(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        GetRequest request = (GetRequest) ApiRequest.get(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, DriverMachineList.class));
    }

    /**
     * 获取全部联系人
     */
    @Override
    public void getAllMembers(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        GetRequest request = (GetRequest) ApiRequest.get(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, DriverList.class));
    }

    @Override
    public void machineDriverUpdate(ApiParams params, SimpleNetCallback SimpleNetCallback) {
        // The params for this POST can repeat the driver[] key, once per checked driver, as
        // DriverParams.machineDriverUpdate builds them.
        PostRequest request = (PostRequest) ApiRequest.post(params.getApiUrl()).params(params);
        request.execute(new ApiAbsConvert(SimpleNetCallback, null));
    }

}
