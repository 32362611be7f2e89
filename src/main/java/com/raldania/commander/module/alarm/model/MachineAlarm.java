/*
 * Holds one alarm record, the model that alarm detail replies and AlarmList entries are parsed
 * into, plus the string codes that alarm_type is compared against in AlarmProvider. Every String
 * field starts as "" and user starts as a new User, so a fresh instance returns no nulls until a
 * setter puts one in.
 */
package com.raldania.commander.module.alarm.model;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.user.User;

public class MachineAlarm extends BaseModel {

    /**
     * Type codes read from alarm_type; AlarmProvider.alarmType labels ELECTRICAL_TOO_LOW,
     * DISMANTLE, OBSCURED and FENCE, and sends the other three, like any unmatched code, to one
     * generic label.
     */
    public final static String ELECTRICAL_TOO_LOW = "electrical_too_low";
    public final static String DISMANTLE = "dismantle";
    public final static String OBSCURED = "obscured";
    public final static String FENCE = "fence";
    public final static String OIL_TOO_LOW = "oil_too_low";
    public final static String OIL_ABNORNAL = "oil_abnormal";
    public final static String OTHER = "other";

    /**
     * Read by AlarmProvider.getAlarmTip as the leading part of the alarm title.
     */
    private String machine_name = "";
    private String created_at = "";
    private String alarm_type = "";
    private String alarm_type_name = "";
    /**
     * When empty, AlarmProvider.alarmAddress shows its placeholder instead.
     */
    private String address = "";
    /**
     * Compared with AlarmProvider.STATUS_CHECKED; any other value, including the default "",
     * counts as unchecked.
     */
    private String check_status = "";
    /**
     * Drives AlarmProvider.hasRemark and remarkSize; remarkSize calls length() on it, so it must
     * not be set to null.
     */
    private String check_remark = "";
    private User user = new User();
    private String updated_at = "";
    private String type_explain = "";
    private String description = "";
    private String push_time = "";
    /**
     * The coordinates are primitives and stay 0.0 when never set.
     */
    private double latitude;
    private double longitude;

    public String getMachine_name() {
        return machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public void setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getCheck_remark() {
        return check_remark;
    }

    public void setCheck_remark(String check_remark) {
        this.check_remark = check_remark;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String getUpdated_at() {
        return updated_at;
    }

    @Override
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getType_explain() {
        return type_explain;
    }

    public void setType_explain(String type_explain) {
        this.type_explain = type_explain;
    }

    public String getAlarm_type_name() {
        return alarm_type_name;
    }

    public void setAlarm_type_name(String alarm_type_name) {
        this.alarm_type_name = alarm_type_name;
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
