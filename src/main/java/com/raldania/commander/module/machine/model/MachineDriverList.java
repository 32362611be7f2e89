/*
 * Holds a machine's drivers split into two lists, deputy and captain, on top of BaseModel.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.drivers.model.Driver;

import java.util.ArrayList;
import java.util.List;

public class MachineDriverList extends BaseModel {
    /**
     * Both lists start empty rather than null, and the setters store the given list reference as
     * is.
     */
    private List<Driver> deputy = new ArrayList<>();
    private List<Driver> captain = new ArrayList<>();

    public List<Driver> getDeputy() {
        return deputy;
    }

    public void setDeputy(List<Driver> deputy) {
        this.deputy = deputy;
    }

    public List<Driver> getCaptain() {
        return captain;
    }

    public void setCaptain(List<Driver> captain) {
        this.captain = captain;
    }
}
