/*
 * A row of the idle machine ranking read from JSON by fastjson, with the JSONField keys mapped to
 * driver, project and idle day count.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;

public class IdleMachine extends BaseRanking {
    @JSONField(name = "driver_name")
    private String driverName = "";
    @JSONField(name = "project_name")
    private String projectName = "";
    @JSONField(name = "unwork_days")
    private int unworkDays;


    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUnworkDays() {
        return "" + unworkDays;
    }

    public void setUnworkDays(int unworkDays) {
        this.unworkDays = unworkDays;
    }

    /**
     * Returns the object itself, so it serves as its own BaseRanking.
     */
    @Override
    public BaseRanking getBase() {
        return this;
    }
}
