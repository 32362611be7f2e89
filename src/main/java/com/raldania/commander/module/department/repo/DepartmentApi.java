/*
 * Implements the department repository by sending an HTTP GET whose URL and query parameters both
 * come from the given ApiParams. It hands the response to ApiAbsConvert together with the callback
 * and a model class. The two methods differ only in that class: ListDepartment for the list,
 * ListUser for the members.
 */
package com.raldania.commander.module.department.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.department.model.ListDepartment;
import com.raldania.commander.module.department.model.ListUser;

/**
 * 车队相关 http请求
 */
public class DepartmentApi extends DepartmentApiRepo {
    @Override
    public void getDepartmentList(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, ListDepartment.class));
    }

    @Override
    public void getDepartmentUsers(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, ListUser.class));
    }
}
