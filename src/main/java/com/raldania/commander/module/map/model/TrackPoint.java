/*
 * One point of a track, whose coordinates are read from a nested location object into
 * TrackLocation.
 */
package com.raldania.commander.module.map.model;

import com.raldania.commander.base.BaseModel;

import java.io.Serializable;

/**
 * 轨迹点
 */
public class TrackPoint extends BaseModel {

    /**
     * Defaults to an empty location, so getLocation() is non-null unless setLocation is given
     * null.
     */
    private TrackLocation location = new TrackLocation();

    public TrackLocation getLocation() {
        return location;
    }

    public void setLocation(TrackLocation location) {
        this.location = location;
    }

    /**
     * Static, so the parser can create it without an enclosing TrackPoint; both coordinates
     * default to 0.0.
     */
    public static class TrackLocation implements Serializable {
        private double latitude;
        private double longitude;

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
}
