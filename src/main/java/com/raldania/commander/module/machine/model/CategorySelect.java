/*
 * Pairs a type string with the SelectItem chosen for it, on top of BaseModel.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.selector.machineselector.SelectItem;

public class CategorySelect extends BaseModel {
    /**
     * Both fields start non-null, so the getters return an empty string and an empty SelectItem
     * until the setters run.
     */
    private String type = "";
    private SelectItem selectContent = new SelectItem();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SelectItem getSelectContent() {
        return selectContent;
    }

    public void setSelectContent(SelectItem selectContent) {
        this.selectContent = selectContent;
    }
}
