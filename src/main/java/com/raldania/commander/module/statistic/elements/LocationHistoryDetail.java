/*
 * One recorded location point of a machine's history: coordinates, speed, heading, altitude, the
 * distance from the previous point, a time, an address text and present_ts. Only the coordinates
 * and the distance are numeric. All the other values are strings, kept as received.
 */
package com.raldania.commander.module.statistic.elements;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 一个定位点
 */
public class LocationHistoryDetail extends BaseModel {

    private double lat;
    private double lng;
    /**
     * Speed, direction and altitude are strings, so any arithmetic on them needs a parse first.
     */
    private String speed = "";
    private String direction = "";
    /** 海拔(米) */
    private String alt = "";
    /** 与上一点的距离 */
    private float distance;
    private String time = "";
    private String location = "";
    /**
     * present_ts is mapped by name only; neither it nor time is parsed here.
     */
    @JSONField(name = "present_ts")
    private String presentTs = "";

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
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

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPresentTs() {
        return presentTs;
    }

    public void setPresentTs(String presentTs) {
        this.presentTs = presentTs;
    }
}
