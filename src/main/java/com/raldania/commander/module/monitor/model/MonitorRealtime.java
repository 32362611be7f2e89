/*
 * A real-time snapshot of one machine, parsed from JSON. Fastjson field names map onto the name,
 * cover image and live data. Through ClusterItem, the map clustering code gets the machine's
 * coordinates and a marker icon. Both come from the nested DataRealTime, so that object must be
 * present before either is read.
 */
package com.raldania.commander.module.monitor.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.machine.clusterutil.clustering.ClusterItem;
import com.raldania.commander.module.machine.model.DataRealTime;
import com.raldania.commander.module.machine.model.Device;

import java.io.Serializable;

public class MonitorRealtime extends BaseModel implements ClusterItem, Serializable {
    /**
     * The JSON keys are snake_case, so each field names its key explicitly. The empty-string and
     * fresh-object defaults mean a response that lacks a key leaves a usable value.
     */
    @JSONField(name = "machine_name")
    private String machineName = "";

    @JSONField(name = "image_cover_url")
    private String imageCover = "";

    @JSONField(name = "data_real_time")
    private DataRealTime dataRealTime = new DataRealTime();

    /**
     * This field has no JSONField annotation, so fastjson binds it under its default property
     * name.
     */
    private Device device = new Device();

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getImageCover() {
        return imageCover;
    }

    public void setImageCover(String imageCover) {
        this.imageCover = imageCover;
    }

    public DataRealTime getDataRealTime() {
        return dataRealTime;
    }

    public void setDataRealTime(DataRealTime dataRealTime) {
        this.dataRealTime = dataRealTime;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }


    /**
     * A new LatLng is built on every call, with latitude first. If setDataRealTime(null) was
     * called, this throws.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(getDataRealTime().getLatitude(), getDataRealTime().getLongitude());
    }

    /**
     * The state maps to a marker as follows: "working" gives activity, "abnormal" gives abnormal,
     * "out_watching" gives disengage, and any other value, null included, gives static. The
     * literal is compared first, so a null state falls through without throwing.
     * MonitorRealtimeProvider.getStatusRes uses the same mapping, so the two must change together.
     */
    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return "working".equals(getDataRealTime().getState()) ?
                BitmapDescriptorFactory.fromResource(R.mipmap.map_activity) :
                "abnormal".equals(getDataRealTime().getState()) ?
                        BitmapDescriptorFactory.fromResource(R.mipmap.map_abnormal) :
                        "out_watching".equals(getDataRealTime().getState()) ?
                                BitmapDescriptorFactory.fromResource(R.mipmap.map_disengage) :
                                BitmapDescriptorFactory.fromResource(R.mipmap.map_static);
    }
}
