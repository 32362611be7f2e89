/*
 * Contract for a view that shows one image upload: a local or remote image, upload state and
 * progress, and a status code that callers can query.
 */
package com.raldania.commander.module.drivers.view;

import com.raldania.commander.common.user.Avatar;

public interface BaseUploadView {
    void setLocalPath(String urlPath);

    void setImageUrl(String urlPath);

    void setUploadFailed();

    void setUploadSuccess(Avatar avatar);

    void setStatusUploading();

    void setProgress(int progress);

    int getStatus();
}
