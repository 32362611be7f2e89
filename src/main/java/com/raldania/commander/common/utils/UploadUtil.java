/*
 * Collects an upload URL and file parameters into one ApiParams, posts them through ApiRequest,
 * and passes progress and results to a SimpleUploadCallback. convertSuccess decodes the response
 * envelope: XCmdrCode 0 yields an Avatar parsed from XCmdrResult, and any other code yields null,
 * which onSuccess reports as an error. Calls are chained, because uploadApi and uploadParams
 * return this, and doUpload comes last.
 */
package com.raldania.commander.common.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleUploadCallback;
import com.raldania.commander.common.user.Avatar;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Descriptions: 上传照片工具类
 */

public class UploadUtil {

    private Context ctx;
    /**
     * There is one ApiParams per UploadUtil, so a second doUpload on the same instance sends every
     * earlier key as well.
     */
    private ApiParams params = new ApiParams();

    public UploadUtil(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * api
     *
     * @param api 请求地址
     * @return 函数链
     */
    public UploadUtil uploadApi(String api) {
        params.setApiUrl(api);
        return this;
    }

    /**
     * 上传 key-file
     *
     * @param key  上传key
     * @param path 文件的本地路径
     * @return 函数链
     */
    public UploadUtil uploadParams(String key, String path) {
        // The File is built from the path as given; nothing checks here that it exists.
        params.put(key, new File(path));
        return this;
    }

    /**
     * 上传
     *
     * @param callback 回调
     */
    public void doUpload(final SimpleUploadCallback callback) {
        ((PostRequest) ApiRequest.post(params.getApiUrl(), true)
                .params(params))
                .execute(new AbsCallback<Avatar>() {

                    @Override
                    public void onSuccess(Avatar uploadImage, Call call, Response response) {
                        if (uploadImage != null) {
                            callback.onSuccess(uploadImage);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public Avatar convertSuccess(Response response) throws Exception {
                        String result = response.body().string();
                        JSONObject object = new JSONObject(result);
                        // optInt returns 0 when XCmdrCode is absent, so a missing code is read the
                        // same as success.
                        int code = object.optInt("XCmdrCode");
                        JSONObject o = object.optJSONObject("XCmdrResult");
                        return code == 0 ? JSON.parseObject(o.toString(), Avatar.class) : null; // 这里解析 Json得到实体
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                        // The progress value is multiplied by 100 and truncated to int, so 0.456
                        // becomes 45.
                        callback.upProgress((int) (progress * 100));
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // onStart is reported before the request is sent.
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The caller is told only that the upload failed; the exception and
                        // response are not passed on.
                        callback.onError();
                    }
                });
    }
}
