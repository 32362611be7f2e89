/*
 * Extends the simple issue model with upload images, machine files and locally uploaded image
 * paths. All three lists start empty, and getIssue hands the same object back under the parent
 * type.
 */
package com.raldania.commander.module.issue.model;

import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.module.machinedetail.model.MachineFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题详情
 */
public class Issue extends IssueSimple {

    private List<UploadItem> images = new ArrayList<>();
    private List<MachineFile> files = new ArrayList<>();
    /** 新建时已上传图片的路径, 不来自服务器 */
    private List<String> paths = new ArrayList<>();

    public List<UploadItem> getImages() {
        return images;
    }

    public void setImages(List<UploadItem> images) {
        this.images = images;
    }

    public List<MachineFile> getFiles() {
        return files;
    }

    public void setFiles(List<MachineFile> files) {
        this.files = files;
    }

    /**
     * No setter exists, so callers change paths by editing the returned list, which is this
     * object's own list.
     */
    public List<String> getPaths() {
        return paths;
    }

    /**
     * 供数据绑定读取父类的属性
     */
    public IssueSimple getIssue() {
        return this;
    }
}
