/*
 * Holds a machine's driver list and a contact list, and decides whether the UI may offer to add a
 * captain, deputy or member. Each of the three add checks is suppressed while the normal flag is
 * set.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.model.Driver;

import java.util.ArrayList;
import java.util.List;

public class MachineMemberProvider implements BaseProvider<MachineDriverList> {
    private MachineDriverList driverList = new MachineDriverList();
    private List<Contact> contacts = new ArrayList<>();
    public static final String CAPTAIN = "captain";
    public static final String DEPUTY = "deputy";
    private boolean isNormal;

    @Override
    public void setData(MachineDriverList model) {
        this.driverList = model;
    }

    @Override
    public MachineDriverList getData() {
        return driverList;
    }

    public Driver getCaptaion() {
        // Returns the first captain, or a new Driver when the list is null or holds no captains,
        // so neither empty case yields null.
        return driverList == null ? new Driver() : driverList.getCaptain().size() > 0 ? driverList.getCaptain().get(0) : new Driver();
    }

    public List<Driver> getDeputys() {
        return driverList.getDeputy();
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public boolean showAddCaptain() {
        return getCaptaion().getId() < 0 && !isNormal();
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    public boolean showAddDeputy() {
        // Deputies are capped at two and contacts (below) at five. The checks use strict
        // less-than, so the add option hides once the count reaches the cap.
        return getDeputys().size() < 2 && !isNormal();
    }

    public boolean showAddMember() {
        return contacts.size() < 5 && !isNormal();
    }


}
