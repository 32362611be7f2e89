/*
 * Holds one online record parsed from JSON: the device type, five time strings read from the
 * bind_at, gps_at, gyro_at, online_at and unbind_at keys, and nested Operator and Device objects.
 * Every field starts non-null. OnlineRecorsProvider uses the GPS and gyro times to decide binding
 * state and uses the bind and online times as labels.
 */
package com.raldania.commander.module.machinedetail.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 在线记录
*/
public class OnlineRecords extends BaseModel {

    /**
     * The strings start empty, so times missing from the JSON read as empty strings rather than
     * null.
     */
    @JSONField(name = "device_type")
    private String deviceType = "";

    @JSONField(name = "bind_at")
    private String bindAt = "";

    @JSONField(name = "gps_at")
    private String gpsAt = "";

    @JSONField(name = "gyro_at")
    private String gyroAt = "";

    @JSONField(name = "online_at")
    private String onlineAt = "";

    @JSONField(name = "unbind_at")
    private String unbindAt = "";

    /**
     * Both nested objects start as new instances, so a record without these keys still returns
     * objects. A setter can still replace them with null.
     */
    private Operator operator = new Operator();

    private Device device = new Device();

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBindAt() {
        return bindAt;
    }

    public void setBindAt(String bindAt) {
        this.bindAt = bindAt;
    }

    public String getGpsAt() {
        return gpsAt;
    }

    public void setGpsAt(String gpsAt) {
        this.gpsAt = gpsAt;
    }

    public String getGyroAt() {
        return gyroAt;
    }

    public void setGyroAt(String gyroAt) {
        this.gyroAt = gyroAt;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

    public String getUnbindAt() {
        return unbindAt;
    }

    public void setUnbindAt(String unbindAt) {
        this.unbindAt = unbindAt;
    }


    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
