/*
 * Holds a machine group's name, read from the group_name JSON key through the fastjson annotation;
 * it stays empty until set.
 */
package com.raldania.commander.module.group.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 机械班组
 */
public class Group extends BaseModel {

    @JSONField(name = "group_name")
    private String groupName = "";

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
