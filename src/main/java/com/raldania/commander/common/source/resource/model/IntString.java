/*
 * Id and text pair filled through setters only. value starts as an empty string.
 */
package com.raldania.commander.common.source.resource.model;

/**
 * 滚轮选择的结果
 */
public class IntString {

    private int id;
    private String value = "";

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
