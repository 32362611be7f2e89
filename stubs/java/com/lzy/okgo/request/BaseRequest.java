// Replacement for OkGo 2.x (com.lzy.okgo.request.BaseRequest): a request being built (tag, headers,
// params, cache settings) and its execution, asynchronous with a callback or synchronous.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheManager;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {

    protected String url;
    protected Object tag;
    protected String cacheKey;
    protected long cacheTime = -1;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    /** The callback of execute(cb), for upload progress; null for the synchronous execute(). */
    protected AbsCallback callback;

    public BaseRequest(String url) {
        this.url = url;
        headers.headersMap.putAll(OkGo.getInstance().getCommonHeaders().headersMap);
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Ms a cached entry stays valid; -1 (default): for ever. */
    @SuppressWarnings("unchecked")
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The okhttp request for this method, with the tag and headers already on the builder. */
    protected abstract Request generateRequest(Request.Builder builder);

    /** The url with the text params in its query string (GET url; default cache key). */
    protected String urlWithParams() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || params.urlParamsMap.isEmpty()) return url;
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build().toString();
    }

    private Call newCall() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(builder));
    }

    /** Synchronous request on the calling thread; no cache. */
    public Response execute() throws IOException {
        callback = null;
        return newCall().execute();
    }

    /**
     * Calls callback.onBefore here, then requests on an okhttp worker. HTTP 404 or >= 500, a
     * transport failure or an exception from convertSuccess (run on the worker) gives onError;
     * otherwise onSuccess with the converted data and the same Response. The cache mode may deliver
     * cached data through onCacheSuccess. Everything after onBefore reaches the main thread.
     */
    @SuppressWarnings("unchecked")
    public <T> void execute(final AbsCallback<T> callback) {
        this.callback = callback;
        callback.onBefore(this);
        final String key = cacheKey != null ? cacheKey : urlWithParams();
        final Call call = newCall();
        if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST || cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            final T cached = (T) CacheManager.get(key, cacheTime);
            if (cached != null) {
                deliver(() -> callback.onCacheSuccess(cached, call));
                if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST) return;
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, null, e, key);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    fail(callback, call, response, new IllegalStateException("HTTP " + code), key);
                    return;
                }
                final T t;
                try {
                    t = callback.convertSuccess(response);
                } catch (Exception e) {
                    fail(callback, call, response, e, key);
                    return;
                }
                if (cacheMode != CacheMode.NO_CACHE) {
                    CacheManager.put(key, t);
                }
                deliver(() -> callback.onSuccess(t, call, response));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void fail(final AbsCallback<T> callback, final Call call, final Response response, final Exception e, String key) {
        if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE) {
            final T cached = (T) CacheManager.get(key, cacheTime);
            if (cached != null) {
                deliver(() -> callback.onCacheSuccess(cached, call));
                return;
            }
        }
        deliver(() -> callback.onError(call, response, e));
    }

    /** Runs r on the main looper. */
    protected static void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
