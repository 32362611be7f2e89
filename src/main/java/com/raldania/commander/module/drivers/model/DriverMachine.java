package com.raldania.commander.module.drivers.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 司机所在的机械
 */
public class DriverMachine extends BaseModel {

    @JSONField(name = "machine_name")
    private String machineName = "";
    @JSONField(name = "assets_code")
    private String assetsCode = "";
    @JSONField(name = "image_cover_url")
    private String imageCoverUrl = "";
    @JSONField(name = "category_name")
    private String categoryName = "";
    @JSONField(name = "brand_name")
    private String brandName = "";
    @JSONField(name = "machine_model_name")
    private String modelName = "";
    /** captain:机长 deputy:副驾 */
    private String job = "";

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getAssetsCode() {
        return assetsCode;
    }

    public void setAssetsCode(String assetsCode) {
        this.assetsCode = assetsCode;
    }

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
