/*
 * Holds the last known position of a machine: a time string, an address, and a longitude and
 * latitude read from the baidu_lng and baidu_lat keys.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 最后定位
 */
public class LastLocation extends BaseModel {

    private String time = "";
    private String address = "";
    /**
     * The values are stored exactly as received; nothing here converts them to another coordinate
     * system.
     */
    @JSONField(name = "baidu_lng")
    private double baiduLng;
    @JSONField(name = "baidu_lat")
    private double baiduLat;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getBaiduLng() {
        return baiduLng;
    }

    public void setBaiduLng(double baiduLng) {
        this.baiduLng = baiduLng;
    }

    public double getBaiduLat() {
        return baiduLat;
    }

    public void setBaiduLat(double baiduLat) {
        this.baiduLat = baiduLat;
    }
}
