// Replacement for OkGo 2.x (com.lzy.okgo.convert.Converter): turns an okhttp3 reply into T.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    /** Runs on the worker thread; an exception makes the request fail (onError). */
    T convertSuccess(Response response) throws Exception;
}
