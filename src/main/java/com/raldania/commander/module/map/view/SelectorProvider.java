/*
 * Holds one SelectItem and a checked flag for a selector row's layout binding. Until setData is
 * called, getData returns a default-constructed SelectItem, and the flag is false.
 */
package com.raldania.commander.module.map.view;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.selector.machineselector.SelectItem;

public class SelectorProvider implements BaseProvider<SelectItem> {

    private SelectItem selectItem=new SelectItem();
    private boolean isCheck;

    @Override
    public void setData(SelectItem selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public SelectItem getData() {
        return selectItem;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
