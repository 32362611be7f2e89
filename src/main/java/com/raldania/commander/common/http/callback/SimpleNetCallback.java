/*
 * Listener for one API request's start, its parsed model result, or a failure described by an
 * ApiInfo; BaseAbsCallback drives its onStart and onError.
 */
package com.raldania.commander.common.http.callback;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;

/**
 *<pre>
 * demo:
 *   SimpleNetCallback callback = new SimpleNetCallback<T>(){}
 * <pre/>
 */
public interface SimpleNetCallback<T extends BaseModel> {

    void onStart();
    void onSuccess(T t);
    void onError(ApiInfo apiInfo);
}
