/*
 * Describes a company tenant with a type, contact name and name, all empty strings until set.
 */
package com.raldania.commander.module.login.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 企业(租户)
 */
public class Tenant extends BaseModel {

    private String type = "";
    /**
     * fastjson maps the JSON key contact_name to this camel-case field when reading and writing.
     */
    @JSONField(name = "contact_name")
    private String contactName = "";
    private String name = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
