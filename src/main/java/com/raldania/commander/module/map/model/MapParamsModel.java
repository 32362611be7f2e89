/*
 * Collects the inputs of track and fence requests: a machine, a circle centre and radius, a fence
 * id, name and alarm type, and a date range. Unlike the response models it is not a BaseModel and
 * has no JSON annotations. getFenceTypeWithString and getFenceTypeString convert in opposite
 * directions between the Chinese display labels and the in/out/in_out codes.
 */
package com.raldania.commander.module.map.model;

/**
 * 轨迹和围栏请求的参数
 */
public class MapParamsModel {

    private String machineId = "";
    private double latitude;
    private double longitude;
    /** 围栏半径(米) */
    private int radius;
    private String fenceId = "";
    private String fenceName = "";
    /** 报警类型, 作为alarm_type发送 */
    private String fenceType = "";
    /** yyyy-MM-dd HH:mm */
    private String startDate = "";
    private String endDate = "";

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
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

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getFenceType() {
        return fenceType;
    }

    public void setFenceType(String fenceType) {
        this.fenceType = fenceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * 报警类型的文字换成发送的值, 其他文字原样返回
     */
    public String getFenceTypeWithString(String text) {
        // Maps a label to its code; for example, "出围栏报警" becomes "out". Any other text, including
        // a code already given, passes through unchanged. A null text returns null, since equals
        // is called on the constants.
        return "进围栏报警".equals(text) ? "in" : "出围栏报警".equals(text) ? "out" : "进/出围栏报警".equals(text) ? "in_out" : text;
    }

    /**
     * 报警类型的显示文字
     */
    public String getFenceTypeString() {
        // The inverse of getFenceTypeWithString, applied to the stored fenceType. An unknown code
        // or the empty default is shown as it is, so a known label taken through both methods
        // comes back unchanged.
        return "in".equals(fenceType) ? "进围栏报警" : "out".equals(fenceType) ? "出围栏报警" : "in_out".equals(fenceType) ? "进/出围栏报警" : fenceType;
    }

    public String getStringRadius() {
        // Plain concatenation, so a radius of 500 shows as "500米" and the default 0 shows as "0米".
        return radius + "米";
    }
}
