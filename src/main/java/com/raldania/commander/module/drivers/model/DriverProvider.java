/*
 * Wraps one Driver for display: it cuts a short name from the contact's real name, picks an avatar
 * color from the last character of the contact's phone, and reports which of three document image
 * URLs are set. The Driver is swapped and read through the BaseProvider setData/getData pair. It
 * starts as a new Driver, so the getters have an object to read before setData is first called. An
 * employee id string, starting empty, is carried alongside.
 */
package com.raldania.commander.module.drivers.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class DriverProvider implements BaseProvider<Driver> {

    private Driver driver = new Driver();
    private String employee_id = "";

    /**
     * Names of two or more characters are cut to their last two, so a four-character name gives
     * its final two characters. Shorter or empty names come back unchanged.
     */
    public String getSubName() {
        String name = driver.getContact().getRealName();
        if (name.length() >= 2) {
            name = name.substring(name.length() - 2, name.length());
        }
        return name;
    }

    /**
     * Each has* check reads through getData() and is true only when the matching URL on the
     * current driver is non-empty by TUtils.isEmpty.
     */
    public boolean hasId() {
        return !TUtils.isEmpty(getData().getIdentityCardUrl());
    }

    public boolean hasOperation() {
        return !TUtils.isEmpty(getData().getOperationLicenceUrl());
    }

    public boolean hasDriving() {
        return !TUtils.isEmpty(getData().getDrivingLicenceUrl());
    }

    /**
     * The phone's last character picks one of ten fixed colors; a phone ending in "7", for
     * example, gives 0xb08570. An empty phone, or a last character that is not a digit, keeps the
     * default 0x5e5e5e.
     */
    public int getColor() {
        int color = 0x5e5e5e;
        String phone = driver.getContact().getPhone();
        if (!TUtils.isEmpty(phone)) {
            String phoneTail = phone.substring(phone.length() - 1, phone.length());
            if ("0".equals(phoneTail)) {
                color = 0xf75c5d;
            } else if ("1".equals(phoneTail)) {
                color = 0x0d9ce6;
            } else if ("2".equals(phoneTail)) {
                color = 0x27cd59;
            } else if ("3".equals(phoneTail)) {
                color = 0x568aad;
            } else if ("4".equals(phoneTail)) {
                color = 0xff9a00;
            } else if ("5".equals(phoneTail)) {
                color = 0x17c295;
            } else if ("6".equals(phoneTail)) {
                color = 0x19b8e0;
            } else if ("7".equals(phoneTail)) {
                color = 0xb08570;
            } else if ("8".equals(phoneTail)) {
                color = 0xf3c839;
            } else if ("9".equals(phoneTail)) {
                color = 0x8A8A8A;
            }
        }
        return color;
    }

    @Override
    public void setData(Driver data) {
        driver = data;
    }

    @Override
    public Driver getData() {
        return driver;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }
}
