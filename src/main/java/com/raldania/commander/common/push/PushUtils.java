/*
 * Registers this device for push notifications with the server. postRegister gathers the phone
 * model and OS version, the given push channel, the current session id as alias and the device
 * token into form parameters, then posts them to the push-device/register endpoint. The callback
 * only logs the start, success and error, so callers get no result back.
 */
package com.raldania.commander.common.push;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.Session;
import com.raldania.library.utils.PackageHelper;
import com.raldania.library.utils.log.MLog;

public class PushUtils {
    private static final String REGISTER_URL = HttpIndex.getIServer("push-device/register");

    public static final String XIAOMI = "XiaoMi";
    public static final String HUAWEI = "HuaWei";
    public static final String UMENG = "UMENG";

    // 推送平台代号
    public static final int PLATFORM_XIAOMI = 101;
    public static final int PLATFORM_HUAWEI = 102;
    public static final int PLATFORM_UMENG = 103;

    public static void postRegister(String pushChannel, String deviceToken) {
        PackageHelper packageHelper = new PackageHelper(CmdApplication.getInstance());
        // Appending an empty string turns the session id into its string form, whatever type
        // getSessionId returns.
        String alias = Session.getInstance(CmdApplication.getInstance()).getSessionId() + "";
        HttpParams httpParams = new HttpParams();
        // The model and OS version are joined with no separator between them.
        httpParams.put("os_name", packageHelper.getPhoneModel() + packageHelper.getOSVersion());
        httpParams.put("push_channel", pushChannel);
        httpParams.put("alias", alias);
        httpParams.put("device_token", deviceToken);
        ((PostRequest) ApiRequest.post(REGISTER_URL).params(httpParams)).execute(new ApiAbsConvert(new SimpleNetCallback<BaseModel>() {
            @Override
            public void onStart() {
                MLog.e("mzw", "postRegister onStart");
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                MLog.e("mzw", "postRegister onSuccess");
            }

            @Override
            public void onError(ApiInfo apiInfo) {
                MLog.e("mzw", "postRegister onError");
            }
        }, null));
    }
}
