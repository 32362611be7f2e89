/*
 * Listener for an upload's start, integer progress, parsed model result, and failure without
 * details.
 */
package com.raldania.commander.common.http.callback;

import com.raldania.commander.base.BaseModel;

public interface SimpleUploadCallback <T extends BaseModel>{

    void onStart();

    void upProgress(int progress);

    void onSuccess(T t);
    void onError();
}
