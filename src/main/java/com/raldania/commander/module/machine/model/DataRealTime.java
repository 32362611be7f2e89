/*
 * Realtime position and status of one machine, filled from JSON by fastjson. The JSONField names
 * map the snake_case keys onto these fields. It keeps two coordinate pairs: plain
 * latitude/longitude and the a_ prefixed pair. Strings default to empty and numbers to zero, so a
 * key absent from the JSON leaves that default rather than null.
 */
package com.raldania.commander.module.machine.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 机械实时数据
 */
public class DataRealTime extends BaseModel {

    /**
     * Raw coordinates. A missing key leaves 0.0, which is also a real point, so zero cannot be
     * told apart from absent here.
     */
    private double latitude;
    private double longitude;
    /** 高德坐标 */
    @JSONField(name = "a_latitude")
    private double aLatitude;
    /**
     * Its accessors are getALatitude/getALongitude, while the annotations tie the JSON keys to
     * a_latitude/a_longitude.
     */
    @JSONField(name = "a_longitude")
    private double aLongitude;
    /** working/off/abnormal/analysis/out_watching */
    private String state = "";
    private String address = "";
    /**
     * Time values are kept as the raw server strings, and no date parsing happens in this model.
     */
    @JSONField(name = "last_location_at")
    private String lastLocatinAt = "";
    @JSONField(name = "last_communicate_at")
    private String lastCommunicateAt = "";
    /**
     * Speed and direction arrive as strings, so any numeric use needs parsing by the caller.
     */
    private String speed = "";
    private String direction = "";
    /** 停留时长(秒) */
    @JSONField(name = "standing_time")
    private int standingTime;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getALatitude() {
        return aLatitude;
    }

    public void setALatitude(double aLatitude) {
        this.aLatitude = aLatitude;
    }

    public double getALongitude() {
        return aLongitude;
    }

    public void setALongitude(double aLongitude) {
        this.aLongitude = aLongitude;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLastLocatinAt() {
        return lastLocatinAt;
    }

    public void setLastLocatinAt(String lastLocatinAt) {
        this.lastLocatinAt = lastLocatinAt;
    }

    public String getLastCommunicateAt() {
        return lastCommunicateAt;
    }

    public void setLastCommunicateAt(String lastCommunicateAt) {
        this.lastCommunicateAt = lastCommunicateAt;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Seconds, held in an int. For example, 5400 means 1.5 hours of standing.
     */
    public int getStandingTime() {
        return standingTime;
    }

    public void setStandingTime(int standingTime) {
        this.standingTime = standingTime;
    }
}
