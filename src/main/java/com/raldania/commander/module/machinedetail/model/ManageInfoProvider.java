/*
 * Wraps one ManageInfo and supplies its work group name for display. When TUtils.isEmpty judges
 * the name empty, it returns "无" instead.
 */
package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class ManageInfoProvider implements BaseProvider<ManageInfo> {
    private ManageInfo manageInfo = new ManageInfo();


    @Override
    public void setData(ManageInfo data) {
        this.manageInfo = data;
    }

    @Override
    public ManageInfo getData() {
        return manageInfo;
    }

    public String getWorkGroup() {
        return TUtils.isEmpty(getData().getWorkGroupName()) ? "无" : getData().getWorkGroupName();
    }
}
