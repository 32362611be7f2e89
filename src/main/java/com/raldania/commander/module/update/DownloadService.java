/*
 * Runs an APK update download in a started service and shows its progress in a status-bar
 * notification and in an EventBus message. UpdateRoute starts it with an UpdateDetail in the
 * intent, and onStartCommand passes that to UpdateApi.getNewApk. The download callbacks update the
 * notification, set or clear the shared ChannelUpdate downloading flag, and post the same
 * DownloadMessage instance each time. On success the file goes to the package installer and the
 * service stops. On error the service marks the notification failed and stops.
 */
package com.raldania.commander.module.update;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.raldania.commander.R;
import com.raldania.commander.module.update.model.ChannelUpdate;
import com.raldania.commander.module.update.model.DownloadMessage;
import com.raldania.commander.module.update.model.SimpleDownloadCallback;
import com.raldania.commander.module.update.model.UpdateApi;
import com.raldania.commander.module.update.model.UpdateDetail;
import com.raldania.library.utils.log.MLog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends Service {

    private UpdateApi updateApi;
    private UpdateDetail netInfo;
    private NotificationManager manager;
    private NotificationCompat.Builder builder;
    /**
     * One instance is reused for the whole download, so each post carries whatever progress and
     * status were last written into it.
     */
    private DownloadMessage message;

    /**
     * Returns null because the service is only started, never bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MLog.i("DownloadService onCreate ");
        updateApi = new UpdateApi();

        netInfo = new UpdateDetail();

        builder = new NotificationCompat.Builder(this);
        builder.setContentTitle("下载更新").setOngoing(true).setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1000 is used by every notify and by the cancel in onStartCommand, so
        // they all update or remove the same notification.
        manager.notify(1000, builder.build());

        message = new DownloadMessage();
        message.setDownloadType(DownloadMessage.APK_DOWNLOAD);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MLog.i("DownloadService onStartCommand ");
        // The intent can be null when the system restarts the service, which leaves netInfo null.
        netInfo = intent == null ? null : (UpdateDetail) intent.getSerializableExtra(UpdateRoute.VERSION_UPDATE);
        // A download starts only when none is running. While one runs, the call does nothing. With
        // nothing to download, the placeholder notification from onCreate is removed and the
        // service stops.
        if (netInfo != null && !ChannelUpdate.getInstance().isDownloading()) {
            getApk();
        } else if (!ChannelUpdate.getInstance().isDownloading()) {
            manager.cancel(1000);
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The downloading flag is set on start and cleared on both success and error, so a later
     * update check or start can proceed.
     */
    private void getApk() {
        updateApi.getNewApk(netInfo, new SimpleDownloadCallback() {
            @Override
            public void onStart() {
                updateNotify(0, "开始下载");
                message.setDownloadStatus(DownloadMessage.DOWNLOAD_START);
                ChannelUpdate.getInstance().setDownloading(true);
            }

            @Override
            public void onSuccess(int progress, File file) {
                ChannelUpdate.getInstance().setDownloading(false);
                updateNotify(progress, progress + "%");
                message.setDownloadStatus(DownloadMessage.DOWNLOAD_SUCCESS);
                startInstall(file);
            }

            @Override
            public void downloadProgress(int progress) {
                updateNotify(progress, progress + "%");
                message.setDownloadStatus(DownloadMessage.DOWNLOADING);
            }

            @Override
            public void onError() {
                ChannelUpdate.getInstance().setDownloading(false);
                // Turning off ongoing lets the failure notification be swiped away instead of
                // staying pinned.
                builder.setOngoing(false);
                updateNotify(0, "下载失败");
                message.setDownloadStatus(DownloadMessage.DOWNLOAD_FAILED);
                stopSelf();
            }
        });
    }

    private void startInstall(File file) {
        Intent installApk = new Intent(Intent.ACTION_VIEW);
        installApk.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // The flag is required because the activity is started from a service context rather than
        // from an activity.
        installApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(installApk);

        stopSelf();
    }

    /**
     * The 0–100 progress is drawn against a fixed maximum of 100, so 45 shows the bar 45% full.
     * The same value and the update's force flag go into the posted message.
     */
    private void updateNotify(int progress, String text) {
        builder.setProgress(100, progress, false);
        builder.setContentText(text);
        manager.notify(1000, builder.build());
        message.setProgress(progress);
        message.setForceUpdate(netInfo.isForce_update());
        EventBus.getDefault().post(message);
    }

}
