/*
 * Base for remote resource lists that are cached in the config store. asyncGet and syncGetResource
 * send the stored e-tag with the request. saveData then stores the response's e-tag under eTagKey
 * and the result payload under dbKey, and calls afterDataSet. get reads the in-memory array; if
 * that is empty it falls back to the stored payload, and if that is empty too it clears the e-tag
 * and fetches synchronously. Subclasses supply the three keys and may add their own data type and
 * syncGet.
 */
package com.raldania.commander.common.source.resource;

import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.ApiResult;
import com.raldania.commander.common.source.SourceGetInterface;
import com.raldania.commander.common.source.config.ConfigIndex;
import com.raldania.commander.common.source.config.model.AppConfig;
import com.raldania.commander.common.source.resource.model.ListResourceItem;
import com.raldania.commander.common.source.resource.model.ResourceItem;
import com.raldania.commander.common.utils.JsonUtil;
import com.raldania.library.utils.XString;
import com.raldania.library.utils.signalsasync.AsyncWorkInterface;
import com.raldania.library.utils.signalsasync.SignalAsync;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbstractResourceSelect implements SourceGetInterface {

    /**
     * One hour in milliseconds, 1 * 60 * 60 * 1000 = 3,600,000, used as the HTTP cache lifetime.
     */
    public static final long DEFAULT_CACHE_TIME = 1 * 60 * 60 * 1000;

    protected String eTagKey = "";
    protected String url = "";
    protected String dbKey = "";

    /**
     * Last parsed array; filled by get, or by the main-thread path of syncGet.
     */
    private ResourceItem[] data;

    protected AbstractResourceSelect(String eTagKey, String dbKey, String url) {
        this.eTagKey = eTagKey;
        this.url = url;
        this.dbKey = dbKey;
    }

    @Override
    public void asyncGet() {
        // Stays empty when no e-tag is stored, so the header is then sent empty.
        String eTag = "";
        AppConfig appconfig = ConfigIndex.getRepo().get(this.eTagKey);
        if (appconfig != null) {
            eTag = appconfig.getValue();
        }

        ApiRequest.get(url)
                .cacheKey(this.dbKey)
                .cacheTime(DEFAULT_CACHE_TIME)
                .headers("X-E-Tag", eTag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // s already holds the body text here, so saveData does not read the
                        // response body.
                        saveData(s, response);
                    }
                });
    }

    @Override
    public void syncGet() {
        // On the main thread the request runs through SignalAsync with a timeout
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // onWork fetches and then rereads the stored list; onSuccess keeps that list in data,
            // and onTimeOut after 2 s sets data to null.
            SignalAsync async = new SignalAsync(new AsyncWorkInterface<ResourceItem[]>() {
                @Override
                public ResourceItem[] onWork() {
                    syncGetResource();
                    return getDataFromDb();
                }

                @Override
                public void onSuccess(ResourceItem[] d) {
                    data = d;
                }

                @Override
                public void onTimeOut() {
                    data = null;
                }

                @Override
                public long getTimeOut() {
                    return 2 * 1000;
                }
            });
            async.run();
        } else {
            // Off the main thread only the store is refreshed; data keeps its current value.
            syncGetResource();
        }
    }

    protected void syncGetResource() {
        try {
            String eTag = "";
            AppConfig appconfig = ConfigIndex.getRepo().get(this.eTagKey);
            if (appconfig != null) {
                eTag = appconfig.getValue();
            }

            // Blocking call; saveData receives null text, so it reads the body from the response
            // itself.
            Response re = ApiRequest.get(url)
                    .cacheKey(this.dbKey)
                    .cacheTime(DEFAULT_CACHE_TIME)
                    .headers("X-E-Tag", eTag)
                    .execute();

            saveData(null, re);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        asyncGet();
    }

    public ResourceItem[] get() {
        // An empty array counts as missing, just like null.
        if (data == null || data.length < 1) {
            data = getDataFromDb();
            if (data == null || data.length < 1) {
                // The e-tag is cleared before refetching, so the request goes out with an empty
                // e-tag header.
                deleteE_tag();
                syncGet();
            }
        }
        return data;
    }

    protected void saveData(String s, Response response) {
        // The synchronous path passes null text, so the body is read from the response here.
        if (XString.IsEmpty(s)) {
            try {
                s = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (XString.IsEmpty(s)) {
            return;
        }

        ApiResult apiResult = JsonUtil.decodeJson(s, ApiResult.class);
        // Only a decoded result that reports a successful call is stored.
        if (apiResult != null && apiResult.httpCallSuccess()) {
            String e_tag = apiResult.getXETag();
            // The e-tag and the payload are saved independently, so a response with an e-tag but
            // an empty payload records the new e-tag and keeps the old stored data.
            if (!XString.IsEmpty(e_tag)) {
                AppConfig eTag = new AppConfig(this.eTagKey, e_tag);
                ConfigIndex.getRepo().add(eTag);
            }


            String realResult = apiResult.getXCmdrResult();
            if (!XString.IsEmpty(realResult)) {
                AppConfig appConfig = new AppConfig(this.dbKey, realResult);
                ConfigIndex.getRepo().add(appConfig);
                // The hook runs only after a non-empty payload has been stored.
                afterDataSet(realResult);
            }
        }
    }

    /**
     * Does nothing by default; AreaSelect overrides it to rebuild its area table.
     */
    protected void afterDataSet(String re) {

    }

    /**
     * Parses the payload stored under dbKey; returns null when nothing is stored or the parse
     * yields nothing.
     */
    private ResourceItem[] getDataFromDb() {
        ListResourceItem d = ListResourceItem.getDataFromDb(this.dbKey);
        return d == null ? null : d.getData_list();
    }

    protected void deleteE_tag() {
        ConfigIndex.getRepo().delete(this.eTagKey);
    }
}
