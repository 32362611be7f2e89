/*
 * Wraps one MachineDaily entry and derives its report title (machine name, then date, then the 日报
 * suffix) and a yyyy-MM-dd HH:mm creation time; setData replaces the wrapped object that both
 * getters read.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.DateUtils;

import java.text.ParseException;

public class MachineDailyProvider implements BaseProvider<MachineDaily> {

    private MachineDaily machineDaily = new MachineDaily();

    @Override
    public MachineDaily getData() {
        return machineDaily;
    }

    @Override
    public void setData(MachineDaily machineDaily) {
        this.machineDaily = machineDaily;
    }

    public String getDailyTitle() {
        return getData().getMachine().getMachineName() + getData().getDate() + "日报";
    }

    public String getCreateTime() {

        try {
            return DateUtils.formatDate(getData().getCreatedAt(), "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when formatDate throws, returning the raw createdAt text.
        return getData().getCreatedAt();
    }
}
