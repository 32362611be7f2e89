/*
 * Describes one downloadable machine file. Server fields are mapped by fastjson annotations, and
 * local fields track download status and expansion in the list. A file row (type 100) can carry a
 * MachineFileChild as its expanded sub-row (type 200). Because the child extends this class, it
 * carries all of the same fields. getBase returns the object itself as BaseModel.
 */
package com.raldania.commander.module.machinedetail.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 机械文件
 */
public class MachineFile extends BaseModel {

    private String name = "";
    /** 扩展名, 如 .pdf */
    private String type = "";
    /**
     * A long, so sizes beyond the int range still fit.
     */
    private long size;
    @JSONField(name = "download_url")
    private String downloadUrl = "";
    @JSONField(name = "created_at")
    private String createdAt = "";
    @JSONField(name = "machine_id")
    private long machineId;
    /**
     * The accessors are named isPublic/setPublic, and the annotation pins the JSON key to
     * is_public however those names are read.
     */
    @JSONField(name = "is_public")
    private boolean isPublic;
    /** 以下为本地状态. 列表中的行类型: 100 文件行, 200 展开后的子行 */
    private int downloadType = 100;
    /** not_download/downloading/downloaded/download_error */
    private String downloadStatus = "not_download";
    /**
     * Local value, 0 on a new object, kept alongside size and downloadStatus.
     */
    private long currentSize;
    /**
     * Null until set. It holds the sub-row that is shown beneath this file.
     */
    private MachineFileChild fileChild;
    /**
     * Local flag, false on a new object, that records whether this row is expanded.
     */
    private boolean expand;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public long getMachineId() {
        return machineId;
    }

    public void setMachineId(long machineId) {
        this.machineId = machineId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public int getDownloadType() {
        return downloadType;
    }

    /**
     * Only 100 and 200 are named in the field note, and nothing here rejects other values.
     */
    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public MachineFileChild getFileChild() {
        return fileChild;
    }

    public void setFileChild(MachineFileChild fileChild) {
        this.fileChild = fileChild;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public BaseModel getBase() {
        return this;
    }
}
