/*
 * Listener for a download's start, integer progress, finished file with its type code, and
 * failure.
 */
package com.raldania.commander.common.http.callback;

import java.io.File;

public interface SimpleDownloadCallback {

    void onStart();
    void downloadProgress(int progress);
    void onSuccess(int fileType, File file);
    void onError();
}
