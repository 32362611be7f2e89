/*
 * Holds a selection of category, brand and machine model, each as an id and a name, plus the
 * chosen attribute values collected by key.
 */
package com.raldania.commander.common.selector.activityselector;

import com.raldania.commander.common.source.resource.model.Attr;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选择器的结果, 以JSON交回调用方
 */
public class SelectorResult {

    private int categoryId;
    /**
     * Ids start at 0 and names at an empty string, so a part that was never set reads as 0 and ""
     * rather than null.
     */
    private String categoryName = "";
    private int brandId;
    private String brandName = "";
    private int machineModelId;
    private String machineModelName = "";
    /** 按属性key记录选中的属性值 */
    private Map<String, Attr> attrs = new LinkedHashMap<>();

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getMachineModelId() {
        return machineModelId;
    }

    public void setMachineModelId(int machineModelId) {
        this.machineModelId = machineModelId;
    }

    public String getMachineModelName() {
        return machineModelName;
    }

    public void setMachineModelName(String machineModelName) {
        this.machineModelName = machineModelName;
    }

    public void addAttr(String key, Attr attr) {
        attrs.put(key, attr);
    }
}
