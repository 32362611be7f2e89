/*
 * Holds a contact's name, phone and job, together with the id of the record that links the contact
 * to a machine. The fastjson annotations map the JSON keys real_name and map_id onto the
 * camel-case fields.
 */
package com.raldania.commander.module.department.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 联系人
 */
public class Contact extends BaseModel {

    @JSONField(name = "real_name")
    private String realName = "";
    /**
     * Text fields start empty rather than null, so callers can compare them without a null check
     * until a setter stores null.
     */
    private String phone = "";
    private String job = "";
    /** 机械与联系人关联记录的id */
    @JSONField(name = "map_id")
    private long mapId;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }
}
