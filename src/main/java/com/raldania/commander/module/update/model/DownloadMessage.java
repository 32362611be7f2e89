/*
 * DownloadService posts this event object on EventBus. It carries the download type, a 0–100
 * progress, one of the four status codes and whether the update is forced.
 */
package com.raldania.commander.module.update.model;

public class DownloadMessage {

    public static final String APK_DOWNLOAD = "download_apk";

    public static final int DOWNLOAD_START = 0X01;
    public static final int DOWNLOADING = 0X02;
    public static final int DOWNLOAD_SUCCESS = 0X03;
    public static final int DOWNLOAD_FAILED = 0X04;

    private String downloadType;
    private int progress;
    /**
     * Starts at 0, which matches none of the status constants until the service sets one.
     */
    private int downloadStatus;
    private boolean forceUpdate;

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
