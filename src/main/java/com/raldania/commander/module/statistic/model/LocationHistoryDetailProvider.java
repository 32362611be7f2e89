/*
 * Extends BaseRankingProvider for LocationHistoryDetail entries. It also keeps the query inputs
 * start time, end time and machine id as plain strings, plus a TrackSearchMain. It builds speed,
 * direction and altitude labels from the current entry and can sum distances over a list of
 * entries.
 */
package com.raldania.commander.module.statistic.model;

import android.support.annotation.NonNull;

import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.map.model.TrackSearchMain;
import com.raldania.commander.module.ranking.model.BaseRankingProvider;
import com.raldania.commander.module.statistic.elements.LocationHistoryDetail;

import java.util.List;

public class LocationHistoryDetailProvider extends BaseRankingProvider<LocationHistoryDetail> {
    /**
     * Starts as a fresh instance, so getTrackSearchs returns non-null until a setter stores null.
     */
    private TrackSearchMain trackSearchs = new TrackSearchMain();

    /**
     * These three stay null until set; nothing in this class reads them.
     */
    private String startDt;
    private String endDt;
    private String machineId;

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    @NonNull
    @Override
    public LocationHistoryDetail getData() {
        return super.getData();
    }

    public TrackSearchMain getTrackSearchs() {
        return trackSearchs;
    }

    public void setTrackSearchs(TrackSearchMain trackSearchs) {
        this.trackSearchs = trackSearchs;
    }

    /**
     * An empty speed gives "速度：-". Otherwise the unit is appended, so a speed of "35" gives
     * "速度：35km/h".
     */
    public String speedString() {
        return TUtils.isEmpty(getData().getSpeed()) ? "速度：-" : "速度：" + getData().getSpeed() + "km/h";
    }

    public String directionString() {
        return TUtils.isEmpty(getData().getDirection()) ? "方向：-" : "方向：" + getData().getDirection();
    }

    /**
     * Follows the same pattern as the speed label: an empty altitude shows a dash, otherwise "米"
     * is appended to the value.
     */
    public String altString() {
        return TUtils.isEmpty(getData().getAlt()) ? "海拔：-" : "海拔：" + getData().getAlt() + "米";
    }

    /**
     * Adds each entry's getDistance into a float. An empty list returns 0. The argument must be
     * non-null.
     */
    public float getDistance(List<LocationHistoryDetail> searches) {
        float totalDistance = 0;
        for (int index = 0; index < searches.size(); index++) {
            totalDistance += searches.get(index).getDistance();
        }
        return totalDistance;
    }
}
