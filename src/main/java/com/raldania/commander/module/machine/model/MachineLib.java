/*
 * Holds one machine record parsed by fastjson, with @JSONField mapping the server's snake_case
 * keys onto camelCase fields; fields without the annotation (online, source, device) bind under
 * their own names. Every String field starts as "" and the nested Device and OnlineState start as
 * fresh instances, so a new object, or one whose JSON omits a key, reads back non-null values
 * unless a setter is given null. Getters for captain, work group, project and device model return
 * the placeholder "无" when TUtils.isEmpty reports the stored value empty. The other getters return
 * the stored value unchanged.
 */
package com.raldania.commander.module.machine.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.utils.TUtils;

public class MachineLib extends BaseModel {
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
    /**
     * The JSON key is machine_model_name, even though the field and its accessors use the shorter
     * name modelName.
     */
    @JSONField(name = "machine_model_name")
    private String modelName = "";
    /**
     * Primitive boolean, so it reads false when the JSON has no online key.
     */
    private boolean online;
    private String source = "";
    @JSONField(name = "captain_name")
    private String captainName = "";
    @JSONField(name = "work_group_name")
    private String workGroupName = "";
    @JSONField(name = "project_name")
    private String projectName = "";
    @JSONField(name = "machine_state")
    private String machineState = "";
    @JSONField(name = "device_model")
    private String deviceModel = "";
    @JSONField(name = "device_code")
    private String deviceCode = "";
    @JSONField(name = "online_date")
    private String onlineDate = "";
    /**
     * Starts as an empty Device, so getDevice() can be chained without a null check unless
     * setDevice stores null.
     */
    private Device device = new Device();
    @JSONField(name = "online_state")
    private OnlineState onlineState = new OnlineState();

    public MachineLib() {
    }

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

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * An empty captain name comes back as "无", so callers cannot tell an empty value from a stored
     * "无"; setCaptainName stores its argument as given.
     */
    public String getCaptainName() {
        return TUtils.isEmpty(captainName) ? "无" : captainName;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public String getWorkGroupName() {
        return TUtils.isEmpty(workGroupName) ? "无" : workGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public String getProjectName() {
        return TUtils.isEmpty(projectName) ? "无" : projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getMachineState() {
        return machineState;
    }

    public void setMachineState(String machineState) {
        this.machineState = machineState;
    }

    /**
     * Applies the same placeholder rule as getCaptainName to the device model, whereas
     * getDeviceCode below returns its value unchanged.
     */
    public String getDeviceModel() {
        return TUtils.isEmpty(deviceModel) ? "无" : deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public OnlineState getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(OnlineState onlineState) {
        this.onlineState = onlineState;
    }
}
