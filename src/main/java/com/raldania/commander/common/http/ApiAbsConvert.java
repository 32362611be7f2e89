/*
 * Callback adapter that parses an ApiResult into one model of the given class and reports the
 * outcome to a SimpleNetCallback. onSuccess parses, convertResult marks cached data, and onResult
 * delivers the model; subclasses override onResult to reshape it first.
 */
package com.raldania.commander.common.http;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.callback.BaseAbsCallback;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.selector.activityselector.model.ApiHelper;

/**
 * 单个对象转换
 */

public class ApiAbsConvert<T extends BaseModel> extends BaseAbsCallback<T> {

    private Class<T> clazz;

    public ApiAbsConvert(SimpleNetCallback<T> callback, Class<T> clazz) {
        super(callback);
        this.clazz = clazz;
    }

    @Override
    public T onSuccess(ApiResult apiResult){
        T model = null;
        try {
            if (clazz != null) {
                model = ApiHelper.parseModel(apiResult,clazz);
                // A null parse on a successful call means the server sent an empty object and goes
                // to onSuccess(null). A null parse on a failed call reaches convertResult and
                // becomes a network error.
                if(model == null && apiResult.httpCallSuccess()){ // 接口返回空对象
                    callback.onSuccess(null);
                }else {
                    convertResult(model,apiResult.isCacheData());
                }
            } else {
                callback.onSuccess(model);
            }
        }catch (Exception e){
            e.printStackTrace();
            if(!apiResult.httpCallSuccess()) {
                callback.onError(ApiInfo.createParseError());
            }else {
                callback.onError(ApiInfo.createNullError());
            }
            model = null;
        }
        return model;
    }


    public void convertResult(T model,boolean isCache) {
        if (model == null) {
            callback.onError(ApiInfo.createNetworkError());
        }
        else {
            model.setCacheData(isCache);
            onResult(model);
        }
    }

    public void onResult(T model) {
        callback.onSuccess(model);
    }
}
