/*
 * Holds one lazily created, process-wide downloading flag that DownloadService sets and clears
 * around a download and that checkUpdate reads.
 */
package com.raldania.commander.module.update.model;

import com.raldania.commander.base.BaseActivity;

/**
 * 供Activity使用的
 */

public class ChannelUpdate {
    private static ChannelUpdate status;
    private boolean downloading = false;

    public static ChannelUpdate getInstance() {
        if (status == null) {
            status = new ChannelUpdate();
        }
        return status;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * Skips the server check while a download is running.
     */
    public void checkUpdate(BaseActivity activity) {
        if (!isDownloading()) {
            UpdateApi updateApi = new UpdateApi();
            updateApi.checkUpdate(activity);
        }
    }


}
