/*
 * Checks the server for a newer app version, asks the user whether to update, and downloads the
 * APK. checkUpdate sends this device's version details. A successful response goes to
 * converUpdate, which shows a dialog only for a higher version code. Confirming the dialog starts
 * DownloadService, which later calls getNewApk to fetch the file and pass the FileCallback events
 * on through SimpleDownloadCallback.
 */
package com.raldania.commander.module.update.model;

import android.app.Activity;
import android.app.Dialog;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.update.UpdateRoute;
import com.raldania.library.utils.PackageHelper;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateApi {
    /**
     * The same string is also used as the request tag.
     */
    private static final String CHECK_UPDATE = HttpIndex.getACServer("app-version/check");

    public void checkUpdate(final Activity context) {
        SimpleNetCallback<UpdateDetail> netCallback = new SimpleNetCallback<UpdateDetail>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UpdateDetail update) {
                converUpdate(update, context);
            }

            @Override
            public void onError(ApiInfo info) {

            }
        };

        // The request is built from this device's own details. ApiAbsConvert parses the response
        // into an UpdateDetail before onSuccess receives it.
        UpdateDetail localInfo = new UpdateDetail();
        localInfo.buildPost(context);
        ApiRequest.get(CHECK_UPDATE).tag(CHECK_UPDATE).params(localInfo.postParams()).execute(new ApiAbsConvert<>(netCallback, UpdateDetail.class));

    }

    private void converUpdate(UpdateDetail netInfo, final Activity context) {
        PackageHelper helper = new PackageHelper(context.getApplicationContext());
        int localVersion = helper.getLocalVersionCode();
        // Only a strictly higher server code counts: server 12 against local 11 shows the dialog,
        // while 11 against 11 shows nothing.
        if (netInfo.getVersion_code() > localVersion) {
            // Both branches pass the server's force flag through unchanged.
            if (!netInfo.isForce_update()) {
                showDownloadDialog(context, netInfo, false);
            } else {
                showDownloadDialog(context, netInfo, true);
            }
        }
    }

    private void showDownloadDialog(final Activity context, final UpdateDetail netInfo, boolean force) {
        // Records on the application object that an update dialog has been shown.
        CmdApplication.getInstance().showUpdate = true;
        DialogCustomText.Builder builder = new DialogCustomText.Builder(context);
        // A forced update makes the dialog non-cancelable and, below, gets no cancel button, so
        // confirming is the only way out.
        builder.setCancelAble(!force);
        builder.setTitle("更新提示");
        builder.setMessage("最新版本：" + netInfo.getVersion_name() + "\n更新内容：\n" + netInfo.getAlert_text());
        builder.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                // Dismisses first, then starts the download service with the same server details.
                dialog.dismiss();
                UpdateRoute.startDownload(context, netInfo);
            }
        });
        if (!force) {
            builder.setOnNegativeClickListener(context.getString(R.string.cancel), new DialogInterface.NegativeClickListener() {
                @Override
                public void onNegativeClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }
        DialogCustomText dialogCustomText = builder.create();
        dialogCustomText.show();
    }


    public void getNewApk(UpdateDetail updateModel, final SimpleDownloadCallback callback) {
        // The download URL is also the request tag.
        ApiRequest.get(updateModel.getDownload_url()).tag(updateModel.getDownload_url())
                .execute(new FileCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // onBefore runs before the request goes out, so the caller's onStart,
                        // which sets the downloading flag, comes before any progress.
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // Success always reports 100, whatever the last progress event was.
                        callback.onSuccess(100, file);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Scales the fraction to a whole percentage, and the cast truncates: 0.456
                        // becomes 45.6, then 45.
                        callback.downloadProgress((int) (progress * 100));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError();
                    }
                });
    }
}
