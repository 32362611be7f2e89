/*
 * Listener for a request whose success result is the raw response string rather than a model.
 */
package com.raldania.commander.common.http.callback;

import com.raldania.commander.common.http.ApiInfo;

public interface StringNetCallback {

    void onStart();
    void onSuccess(String string);
    void onError(ApiInfo apiInfo);
}
