/*
 * Upload result that holds the stored path and the image URL, plus the inherited id. Both strings
 * stay null until they are set.
 */
package com.raldania.commander.common.user;

import com.raldania.commander.base.BaseModel;

/**
 * 上传图片结果
 */
public class Avatar extends BaseModel {

    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
