/*
 * Sets up the shared OkGo client for the application. OkGo.init must run before getInstance is
 * configured; after that, every request gets 60-second timeouts, persisted cookies and the common
 * header.
 */
package com.raldania.commander.common.http.okgo;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.raldania.commander.base.BaseApplication;

public class OkHttp {

	public static void initialize(BaseApplication application) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("X-Requested-With", "XMLHttpRequest");

        OkGo.init(application);
        // A failure here is only logged, and settings applied before it stay in effect.
        try {
            OkGo.getInstance().debug("cmd_api")
                    .setConnectTimeout(60000L)  //全局的连接超时时间
                    .setReadTimeOut(60000L)     //全局的读取超时时间
                    .setWriteTimeOut(60000L)    //全局的写入超时时间
                    .setCookieStore(new PersistentCookieStore())     //cookie persistent
                    .addCommonHeaders(httpHeaders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
