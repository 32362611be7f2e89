// Replacement for OkGo 2.x (com.lzy.okgo.callback.AbsCallback): the callback of an asynchronous
// request. onBefore runs on the caller's thread, convertSuccess on the worker, the rest on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> implements Converter<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    /** Transport failure, HTTP 404 or >= 500, or an exception from convertSuccess; response may be null. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Upload progress of a body request; progress runs from 0 to 1, networkSpeed in bytes/s. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Download progress (FileCallback); progress runs from 0 to 1, networkSpeed in bytes/s. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
