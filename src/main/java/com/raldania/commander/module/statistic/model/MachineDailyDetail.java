/*
 * The reply model that MachineDailyFragment requests and then shows: machine name, cover image,
 * daily report, last location and work records. Nested objects default to fresh instances and the
 * list to an empty ArrayList. That lets the fragment chain calls such as
 * getDailyReport().getCreatedAt() and getLastLocation().getBaiduLng() when those keys are missing,
 * unless the parser stores null.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.machinedetail.model.RecordDetail;

import java.util.ArrayList;
import java.util.List;

public class MachineDailyDetail extends BaseModel {
    @JSONField(name = "machine_name")
    private String machineName = "";

    @JSONField(name = "image_cover_url")
    private String imageCoverUrl = "";

    /**
     * MachineDailyFragment.checkData warns the user when both createdAt and date on this report
     * are empty.
     */
    @JSONField(name = "daily_report")
    private DailyReport dailyReport = new DailyReport();

    /**
     * Its longitude and latitude getters supply the centre of the static map request.
     */
    @JSONField(name = "last_location")
    private LastLocation lastLocation = new LastLocation();

    /**
     * Mapped from the singular JSON key work_record and handed to the fragment's chart view as is.
     */
    @JSONField(name = "work_record")
    private List<RecordDetail> workRecords = new ArrayList<>();

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }

    public DailyReport getDailyReport() {
        return dailyReport;
    }

    public void setDailyReport(DailyReport dailyReport) {
        this.dailyReport = dailyReport;
    }

    public LastLocation getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(LastLocation lastLocation) {
        this.lastLocation = lastLocation;
    }

    public List<RecordDetail> getWorkRecords() {
        return workRecords;
    }

    public void setWorkRecords(List<RecordDetail> workRecords) {
        this.workRecords = workRecords;
    }
}
