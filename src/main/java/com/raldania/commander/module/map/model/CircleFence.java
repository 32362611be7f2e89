/*
 * Holds one circular fence as parsed by fastjson. Snake_case JSON keys map onto the annotated
 * fields, while center, denoise and radius map by field name. Strings and the center start
 * non-null, so a response missing those keys still gives empty values rather than null, and the
 * ints default to 0.
 */
package com.raldania.commander.module.map.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class CircleFence extends BaseModel {
    @JSONField(name = "fetch_name")
    private String fetchName = "";
    @JSONField(name = "fetch_id")
    private int fetchId;
    @JSONField(name = "fence_type")
    private String fenceType = "";
    @JSONField(name = "monitored_person")
    private String monitoredPerson = "";
    /**
     * Pre-built so getCenter() returns an object even when the response has no center key.
     */
    private CircleCenter center = new CircleCenter();
    private int denoise;
    @JSONField(name = "coord_type")
    private String coordType = "";
    /**
     * Zero when the response lacks a radius key.
     */
    private int radius;

    public int getDenoise() {
        return denoise;
    }

    public void setDenoise(int denoise) {
        this.denoise = denoise;
    }

    public int getFetchId() {
        return fetchId;
    }

    public void setFetchId(int fetchId) {
        this.fetchId = fetchId;
    }

    public String getFetchName() {
        return fetchName;
    }

    public void setFetchName(String fetchName) {
        this.fetchName = fetchName;
    }

    public String getFenceType() {
        return fenceType;
    }

    public void setFenceType(String fenceType) {
        this.fenceType = fenceType;
    }

    public String getMonitoredPerson() {
        return monitoredPerson;
    }

    public void setMonitoredPerson(String monitoredPerson) {
        this.monitoredPerson = monitoredPerson;
    }

    public CircleCenter getCenter() {
        return center;
    }

    /**
     * Accepts null, which undoes the non-null default of the field.
     */
    public void setCenter(CircleCenter center) {
        this.center = center;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
