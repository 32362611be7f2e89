/*
 * Fetches splash configuration for an Activity in the background. The constructor stores the URL,
 * the application context and the custom header pair, and these must be set before the task runs.
 * doInBackground sends a GET with that header and the app's version_code. The OkGo callback does
 * the real work: convertSuccess parses the body with fastjson and stores the raw JSON in
 * SplashPreferencesUtil when the response is usable. onSuccess then preloads the first entry's
 * image through ImageLoader. The task's own result is always null, so its only effects are the
 * stored preference and the image cache.
 */
package com.raldania.library.splash.request;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.raldania.library.splash.model.SplashBean;
import com.raldania.library.splash.model.SplashRootBean;
import com.raldania.library.splash.util.SplashPreferencesUtil;
import com.raldania.library.utils.PackageHelper;
import com.raldania.library.utils.log.MLog;

import okhttp3.Call;
import okhttp3.Response;

public class SplashDataRequestTask extends AsyncTask<String, Long, SplashRootBean> {
    private static final String TAG = SplashDataRequestTask.class.getSimpleName();
    private String splash_url = "";
    private Context ctx;
    /**
     * Default header name and value, used unless the constructor receives non-empty replacements.
     */
    private String key = "X-Gcb-Client-Key";
    private String value = "YOUR_CLIENT_KEY";

    /**
     * 异步任务 访问网络
     *
     * @param url 获取闪屏地址
     */
    public SplashDataRequestTask(Activity activity, String url, String header_key, String header_value) {

        MLog.d("开始获取从网络获取新的闪屏数据->>");
        // Keeping the application context rather than the Activity means the task no longer
        // references the Activity after construction.
        ctx = activity.getApplicationContext();
        splash_url = url;
        //保存参数
        if (!TextUtils.isEmpty(header_key)){
            key = header_key;
        }
        if (!TextUtils.isEmpty(header_value)){
            value =  header_value;
        }




    }


    @Override
    protected SplashRootBean doInBackground(String... strings) {

        //第一次下载数据

        try {


            HttpHeaders httpHeaders = new HttpHeaders();
            //自定义请求头
            httpHeaders.put(key, value);

            HttpParams httpParams = new HttpParams();
            // The installed app's version code goes out as a query parameter, so the server can
            // vary the splash by client version.
            httpParams.put("version_code", new PackageHelper(ctx).getLocalVersionCode());

            // The request is tagged with its own URL, so it can be found or cancelled by that tag
            // through OkGo.
            GetRequest request = OkGo.get(splash_url)
                    .headers(httpHeaders)
                    .tag(splash_url)
                    .params(httpParams);

            request.execute(new AbsCallback<SplashRootBean>() {
                @Override
                public void onSuccess(SplashRootBean bean, Call call, okhttp3.Response response) {
                    // The body was read and saved in convertSuccess; here the image is preloaded
                    // when code is 0 and the first result has a show_resource. An empty result
                    // list is skipped.
                    if (bean != null && bean.httpCallSuccess() && !bean.getXCmdrResult().isEmpty() &&
                            !TextUtils.isEmpty(bean.getXCmdrResult().get(0).getShow_resource())) {
                        saveSplashData(bean);
                    }
                }

                @Override
                public SplashRootBean convertSuccess(Response response) throws Exception {
                    // The body is read once here and kept as a string. That string is both parsed
                    // and, if accepted, stored as is.
                    String jsons = response.body().string();
                    SplashRootBean data = JSON.parseObject(jsons, SplashRootBean.class);
                    // Same check as in onSuccess, and it also skips an empty result list. The
                    // raw JSON string is stored, not the parsed bean.
                    if (data != null && data.httpCallSuccess() && !data.getXCmdrResult().isEmpty() &&
                            !TextUtils.isEmpty(data.getXCmdrResult().get(0).getShow_resource())) {
                        SplashPreferencesUtil.getInstance(ctx).setSplashData(jsons);
                    }
                    // The bean is returned even when nothing was stored. For example, a code 1
                    // response is parsed, not saved, and then passed to onSuccess, which rejects
                    // it by the same check.
                    return data;
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Only delegates to the base callback. A failed request leaves the previously
                    // stored splash data untouched.
                    super.onError(call, response, e);
                }
            });


        } catch (Exception e) {
            // Only exceptions thrown directly inside the try block land here. Either way the task
            // returns null.
            MLog.d("网络异常 退出请求");
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Stores nothing itself, despite the name. It only warms ImageLoader with the first entry's
     * image. It guards null but not an empty list, so callers must ensure at least one entry
     * exists, as onSuccess does.
     */
    private void saveSplashData(SplashRootBean splash) {

        if (splash == null)
            return;

        if (splash.getXCmdrResult() == null)
            return;

        SplashBean splashBean = splash.getXCmdrResult().get(0);


        final String imgUrl = splashBean.getShow_resource();//闪屏图片地址
        if (!TextUtils.isEmpty(imgUrl)) {
            //这里使用 ImageLoader 对象预加载闪屏图片
            ImageLoader.getInstance().loadImage(imgUrl, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                    MLog.i(TAG, "闪屏图片开始下载");
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    MLog.i(TAG, "闪屏图片下载失败");

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    MLog.i(TAG, "闪屏图片下载成功");


                }
            });

        }


    }

}
