/*
 * Callback contract for expanding or collapsing a model item's child rows.
 */
package com.raldania.commander.module.machinedetail.utils;

import com.raldania.commander.base.BaseModel;

public interface ItemClickListener<T extends BaseModel> {
    void onExpandChildren(T category);

    void onHideChildren(T category);
}
