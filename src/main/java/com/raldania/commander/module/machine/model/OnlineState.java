/*
 * Holds a machine's network-state string, empty by default. getBase returns the object itself
 * typed as BaseModel.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.BaseModel;

/**
 * 机械入网状态
 */
public class OnlineState extends BaseModel {

    /** binded/unbind/register/verify */
    private String state = "";

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public BaseModel getBase() {
        return this;
    }
}
