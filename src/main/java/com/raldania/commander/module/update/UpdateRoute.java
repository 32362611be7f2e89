/*
 * Starts DownloadService with the update details as a Serializable extra under VERSION_UPDATE, the
 * key DownloadService reads back.
 */
package com.raldania.commander.module.update;

import android.app.Activity;
import android.content.Intent;

import com.raldania.commander.module.update.model.UpdateDetail;

public class UpdateRoute {
    public static final String VERSION_UPDATE = "version_update";

    public static void startDownload(Activity activity, UpdateDetail netInfo){
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(VERSION_UPDATE,netInfo);
        activity.startService(intent);
    }

}
