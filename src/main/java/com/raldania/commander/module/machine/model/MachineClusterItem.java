/*
 * Wraps a MachineDetail in the ClusterItem interface so map clustering code can place it at the
 * detail's real-time coordinates.
 */
package com.raldania.commander.module.machine.model;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.module.machine.clusterutil.clustering.ClusterItem;

import java.io.Serializable;

/**
 * @Description :设备聚合
 */

public class MachineClusterItem implements ClusterItem, Serializable{

    private  MachineDetail detail = new MachineDetail();

    public void setDetail(MachineDetail detail) {
        this.detail = detail;
    }

    public MachineDetail getDetail() {
        return detail;
    }

    @Override
    public LatLng getPosition() {
        // Built fresh on each call from the detail's DataRealTime, with latitude first as LatLng
        // expects.
        return new LatLng(detail.getDataRealTime().getLatitude(),detail.getDataRealTime().getLongitude());
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return null;
    }
}
