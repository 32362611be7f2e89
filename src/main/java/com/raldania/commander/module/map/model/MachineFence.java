/*
 * Describes one circular electronic fence as parsed by fastjson: an id and name, an alarm mode
 * string, and a centre point with a radius in metres. Each @JSONField maps a snake_case JSON key
 * onto a camelCase field.
 */
package com.raldania.commander.module.map.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 电子围栏
 */
public class MachineFence extends BaseModel {

    /**
     * Parsed as a long, while MapParamsModel holds fenceId as a String.
     */
    @JSONField(name = "fence_id")
    private long fenceId;
    /**
     * String fields default to empty, so a key absent from the JSON leaves "" rather than null.
     */
    @JSONField(name = "fence_name")
    private String fenceName = "";
    /** in:进围栏报警 out:出围栏报警 in_out:进/出围栏报警 */
    @JSONField(name = "alarm_type")
    private String alarmType = "";
    /** 半径(米) */
    private int radius;
    private double latitude;
    private double longitude;

    public long getFenceId() {
        return fenceId;
    }

    public void setFenceId(long fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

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
}
