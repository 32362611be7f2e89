/*
 * Keeps the FilesDownloadService obtained once binding succeeds and forwards files to it for
 * download.
 */
package com.raldania.commander.module.machinedetail.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.raldania.commander.module.machinedetail.model.MachineFile;

/**
 * description：文件下载连接
 */

public class DownloadServiceConnection implements ServiceConnection {
    private FilesDownloadService downloadService;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast works only for a binder returned by FilesDownloadService.onBind, that is, a
        // LocalBinder in the same process.
        downloadService = ((FilesDownloadService.LocalBinder) iBinder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        downloadService = null;
    }

    /**
     * Before the connection is made, or after a disconnect, the service is null and the file is
     * silently not downloaded.
     */
    public void setConnectData(MachineFile machineFile) {
        if (downloadService != null) {
            downloadService.checkDownload(machineFile);
        }
    }
}
