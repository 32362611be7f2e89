/*
 * Wraps the ordered list of TrackPoint entries of a machine track, read from the track_points JSON
 * key.
 */
package com.raldania.commander.module.map.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械轨迹
 */
public class MachineTrack extends BaseModel {

    /**
     * Starts empty, so a response without track_points gives an empty track rather than null.
     */
    @JSONField(name = "track_points")
    private List<TrackPoint> trackPoints = new ArrayList<>();

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }

    public void setTrackPoints(List<TrackPoint> trackPoints) {
        this.trackPoints = trackPoints;
    }
}
