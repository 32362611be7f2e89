/*
 * Serializable holder that pairs a Device with a presentTime string.
 */
package com.raldania.commander.module.machine.model;

import java.io.Serializable;

public class DeviceProvider implements Serializable{
    private Device device ;
    private String presentTime;

    /**
     * Fills both fields with empty defaults so the getters return non-null values until the
     * setters replace them.
     */
    public DeviceProvider() {
        device =  new Device();
        presentTime = "";
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getPresentTime() {
        return presentTime;
    }

    public void setPresentTime(String presentTime) {
        this.presentTime = presentTime;
    }
}
