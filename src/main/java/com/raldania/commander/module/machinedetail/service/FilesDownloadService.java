/*
 * Downloads machine files, started either by an intent carrying a MachineFile under file_download
 * or by a bound client calling checkDownload. Each download runs through DetailApi with a
 * FileDownloadCallbak. Every stage updates the same MachineFile object's status and posts it on
 * the default EventBus so subscribers can refresh. A finished file's absolute path is saved in
 * SPManager under its download URL.
 */
package com.raldania.commander.module.machinedetail.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.model.MachineFile;
import com.raldania.library.utils.SPManager;

import java.io.File;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * description：文件下载
 */

public class FilesDownloadService extends Service {
    public FilesDownloadService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new LocalBinder, but every one of them hands back this same service
        // instance.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a restarted sticky service may be handed a null intent
        MachineFile file = intent == null ? null : (MachineFile) intent.getSerializableExtra("file_download");
        checkDownload(file);
        return super.onStartCommand(intent, flags, startId);
    }

    public void checkDownload(MachineFile machineFile) {
        // A null file, or one already marked downloaded, is skipped; any other status, including
        // download_error, starts a fresh download.
        if (machineFile != null && !"downloaded".equals(machineFile.getDownloadStatus()))
            startDownload(machineFile);
    }


    private void startDownload(MachineFile machineFile) {
        // The download URL is used directly as the request URL, and the callback carries this
        // MachineFile so the hooks below edit and post that same object.
        DetailIndex.getApi().downloadMachineFile(DetailIndex.getParams().fileDownload(machineFile.getDownloadUrl()), new FileDownloadCallbak(machineFile) {
            @Override
            void onError(Response response, Exception ex, MachineFile machineFile) {
                machineFile.setDownloadStatus("download_error");
                postMessage(machineFile);
            }

            @Override
            void onSuccess(File file, Response response, MachineFile machineFile) {
                machineFile.setDownloadStatus("downloaded");
                // The saved path is keyed by download URL, so another MachineFile with the same
                // URL maps to the same entry.
                SPManager.setString(CmdApplication.getInstance(), machineFile.getDownloadUrl(), file.getAbsolutePath());
                postMessage(machineFile);
            }

            @Override
            void onBefore(MachineFile machineFile) {
                // This is posted before any status change, so subscribers first see the file as it
                // was passed in.
                postMessage(machineFile);
            }

            @Override
            void downloadProgress(long currentSize, long totalSize, float progress, MachineFile machineFile) {
                machineFile.setDownloadStatus("downloading");
                machineFile.setCurrentSize(currentSize);
                postMessage(machineFile);
            }
        });
    }

    private void postMessage(MachineFile machineFile) {
        EventBus.getDefault().post(machineFile);
    }

    public final class LocalBinder extends Binder {
        public FilesDownloadService getService() {
            return FilesDownloadService.this;
        }
    }
}
