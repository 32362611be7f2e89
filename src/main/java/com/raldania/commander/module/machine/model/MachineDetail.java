/*
 * Full record of one machine as parsed from JSON. It extends the MachineLib summary with factory,
 * size, value, audit and image fields, and nests a DataRealTime that holds the coordinates.
 * fastjson maps the snake_case JSON keys to these fields through the JSONField annotations; fields
 * without one use their own names. As a ClusterItem it can be placed on the map directly, taking
 * its position from the real-time data and its marker icon from the online flag.
 * MachineDetailProvider wraps an instance and turns these raw values into display text and colors.
 */
package com.raldania.commander.module.machine.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.R;
import com.raldania.commander.module.machine.clusterutil.clustering.ClusterItem;

import java.io.Serializable;

public class MachineDetail extends MachineLib implements ClusterItem,Serializable {
    /**
     * String fields default to an empty string rather than null, so when a key is missing from the
     * JSON the empty default stays and display code can test it with an emptiness check.
     */
    private String code = "";
    @JSONField(name = "factory_date")
    private String factoryDate = "";
    @JSONField(name = "factory_code")
    private String factoryCode = "";
    @JSONField(name = "factory_company")
    private String factoryCompany ="";
    @JSONField(name = "machine_weight")
    private String machineWeight = "";
    /**
     * Length, width, height and the weight, power, age and worth values are kept as strings
     * exactly as received; nothing here parses them as numbers.
     */
    private String length = "";
    private String width = "";
    private String height = "";
    @JSONField(name = "machine_power")
    private String machinePower = "";
    @JSONField(name = "machine_age")
    private String machineAge = "";
    @JSONField(name = "origin_worth")
    private String originWorth = "";
    @JSONField(name = "net_worth")
    private String netWorth = "";
    @JSONField(name = "assets_code")
    private String assetsCode = "";
    /**
     * Starts as an empty DataRealTime. getPosition and the provider's status, location and address
     * methods call into it without null checks, so a value passed to setDataRealTime must not be
     * null.
     */
    @JSONField(name = "data_real_time")
    private DataRealTime dataRealTime = new DataRealTime();
    @JSONField(name = "created_at")
    private String createdAt = "";
    @JSONField(name = "creator_name")
    private String creatorName = "";
    @JSONField(name = "editor_name")
    private String editorName = "";
    @JSONField(name = "image_cover")
    private String imageCover = "";

    @JSONField(name = "today_work_time")
    private String todayWorkTime = "";


    /**
     * 移动设备型号
     */
    @JSONField(name="device_model")
    private String deviceMode = "";

    /**
     * Mapped from is_bind_device. Its accessors are isBindDevice() and setBindDevice(), and it
     * stays false when the key is absent.
     */
    @JSONField(name = "is_bind_device")
    private boolean isBindDevice;

    /**
     * category, brand and machineModel carry no JSONField and hold -1 until a setter assigns a
     * value.
     */
    private int category =-1;


    private int  brand =-1;

    private int  machineModel =-1;

    private String ImageLocal = "";

    public DataRealTime getDataRealTime() {
        return dataRealTime;
    }

    public void setDataRealTime(DataRealTime dataRealTime) {
        this.dataRealTime = dataRealTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getFactoryCompany() {
        return factoryCompany;
    }

    public void setFactoryCompany(String factoryCompany) {
        this.factoryCompany = factoryCompany;
    }

    public String getMachineWeight() {
        return machineWeight;
    }

    public void setMachineWeight(String machineWeight) {
        this.machineWeight = machineWeight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMachinePower() {
        return machinePower;
    }

    public void setMachinePower(String machinePower) {
        this.machinePower = machinePower;
    }

    public String getMachineAge() {
        return machineAge;
    }

    public void setMachineAge(String machineAge) {
        this.machineAge = machineAge;
    }

    public String getOriginWorth() {
        return originWorth;
    }

    public void setOriginWorth(String originWorth) {
        this.originWorth = originWorth;
    }

    public String getNetWorth() {
        return netWorth;
    }

    public void setNetWorth(String netWorth) {
        this.netWorth = netWorth;
    }

    /**
     * These override MachineLib's accessors but read and write this class's own assetsCode field,
     * so the MachineLib implementations are bypassed; MachineDetailProvider.hasCode reads this
     * field.
     */
    @Override
    public String getAssetsCode() {
        return assetsCode;
    }

    @Override
    public void setAssetsCode(String assetsCode) {
        this.assetsCode = assetsCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public String getImageCover() {
        return imageCover;
    }

    public void setImageCover(String imageCover) {
        this.imageCover = imageCover;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public int getMachineModel() {
        return machineModel;
    }

    public void setMachineModel(int machineModel) {
        this.machineModel = machineModel;
    }

    public String getImageLocal() {
        return ImageLocal;
    }

    public void setImageLocal(String imageLocal) {
        ImageLocal = imageLocal;
    }

    /**
     * Returns this same object typed as MachineLib, not a copy, so changes made through the result
     * affect this detail.
     */
    public MachineLib getLib(){
        return  this;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public String getTodayWorkTime() {
        return todayWorkTime;
    }

    public void setTodayWorkTime(String todayWorkTime) {
        this.todayWorkTime = todayWorkTime;
    }

    public boolean isBindDevice() {
        return isBindDevice;
    }

    public void setBindDevice(boolean bindDevice) {
        isBindDevice = bindDevice;
    }

    @Override
    public LatLng getPosition() {
        // Creates a new LatLng on every call from the real-time latitude and longitude, in that
        // order.
        return new LatLng(getDataRealTime().getLatitude(),getDataRealTime().getLongitude());
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Picks the online or offline map marker by isOnline() and creates a new descriptor from
        // the resource on each call.
        return  isOnline() ? BitmapDescriptorFactory.fromResource(R.mipmap.map_coordinate_online) : BitmapDescriptorFactory.fromResource(R.mipmap.map_coordinate_offline);
    }
}
