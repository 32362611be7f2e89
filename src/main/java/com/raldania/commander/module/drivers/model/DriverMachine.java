/*
 * Extends the machine record with the driver's job on that machine, which defaults to an empty
 * string.
 */
package com.raldania.commander.module.drivers.model;

import com.raldania.commander.module.machine.model.MachineLib;

/**
 * 司机所在的机械
 */
public class DriverMachine extends MachineLib {

    /** captain:机长 deputy:副驾 */
    private String job = "";

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
