/*
 * Events UpdateApi.getNewApk reports to its caller during an APK download.
 */
package com.raldania.commander.module.update.model;

import java.io.File;

public interface SimpleDownloadCallback {

    void onStart();

    void onSuccess(int progress, File file);

    void downloadProgress(int progress);

    void onError();
}
