/*
 * Holds a machine's fence list for JSON mapping. The list starts empty, so it can be iterated
 * without a null check unless setFences is given null.
 */
package com.raldania.commander.module.map.model;

import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械的围栏
 */
public class FenceBean extends BaseModel {

    private List<MachineFence> fences = new ArrayList<>();

    public List<MachineFence> getFences() {
        return fences;
    }

    public void setFences(List<MachineFence> fences) {
        this.fences = fences;
    }
}
