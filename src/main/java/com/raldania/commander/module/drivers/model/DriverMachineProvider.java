/*
 * View-model that wraps one DriverMachine for data binding and turns its fields into display text
 * and a colour. CAPTAIN and DEPUTY are the job values it recognises. DriverMachineVH builds a new
 * one on each bind.
 */
package com.raldania.commander.module.drivers.model;

import android.graphics.Color;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class DriverMachineProvider implements BaseProvider<DriverMachine> {


    /**
     * Starting with an empty machine keeps getData non-null before setData is called.
     */
    private DriverMachine driverMachine = new DriverMachine();
    public final static String CAPTAIN = "captain";
    public final static String DEPUTY = "deputy";

    @Override
    public void setData(DriverMachine data) {
        this.driverMachine = data;
    }

    @Override
    public DriverMachine getData() {
        return driverMachine;
    }

    /**
     * Joins category, brand and model with single spaces, so parts X, Y and Z give "X Y Z". A null
     * part is printed as null.
     */
    public String getMachineCategory() {
        return getData().getCategoryName() + " " + getData().getBrandName() + " " + getData().getModelName();
    }

    public int getJobBg() {
        // Yellow only when the job equals CAPTAIN. Any other value, null included, gets green.
        return CAPTAIN.equals(driverMachine.getJob()) ? Color.parseColor
                ("#F7BA2A") : Color.parseColor("#27CD59");

    }

    public boolean hasCode() {
        return !TUtils.isEmpty(getData().getAssetsCode());
    }

    public String getMachineJob() {
        // Returns one label for CAPTAIN, another for DEPUTY, and an empty string for any other
        // job, null included.
        return CAPTAIN.equals(getData().getJob()) ? "机长" : DEPUTY.equals(getData().getJob()) ? "副驾" : "";
    }
}
