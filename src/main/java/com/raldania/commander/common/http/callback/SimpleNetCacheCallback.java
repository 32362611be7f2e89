package com.raldania.commander.common.http.callback;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;

/**
 *<pre>
 * demo:
 *   SimpleNetCacheCallback callback = new SimpleNetCacheCallback<T>(){}
 * <pre/>
 */
public interface SimpleNetCacheCallback<T extends BaseModel> {

    /**
     * Same events as SimpleNetCallback, plus an isCache flag on success.
     */
    void onStart();

    /**
     * 返回成功的数据
     * @param t
     * @param isCache 是缓存，不是则是请求数据
     */
    void onSuccess(T t, boolean isCache);
    void onError(ApiInfo apiInfo);
}
