/*
 * Terminal fitted on a machine, with its model string and its battery level as an integer
 * percentage that stays 0 when absent.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.BaseModel;

/**
 * 机械上的终端
 */
public class Device extends BaseModel {

    private String model = "";
    /** 电量(%) */
    private int battery;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
