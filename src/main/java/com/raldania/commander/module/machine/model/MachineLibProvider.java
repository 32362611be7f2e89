/*
 * Wraps one MachineLib and turns its fields into display strings and a status drawable for the
 * machine views. getData/setData and getMachineLib/setMachineLib read and write the same field, so
 * either pair can be used.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class MachineLibProvider implements BaseProvider<MachineLib> {
    private MachineLib machineLib = new MachineLib();
    public static final String ONLINE = "1";
    public static final String OFFLINE = "0";

    public static final String  STATE_IDLE="idle";         //空闲
    public static final String  STATE_OFF="off";           //关机
    public static final String STATE_ON="working";         //开机
    public static final String STATE_ABNORMAL="abnormal";  //异常

    @Override
    public MachineLib getData() {
        return machineLib;
    }

    @Override
    public void setData(MachineLib machineLib) {
        this.machineLib = machineLib;
    }

    public MachineLib getMachineLib() {
        return machineLib;
    }

    public void setMachineLib(MachineLib machineLib) {
        this.machineLib = machineLib;
    }

    public String getCaptaionString() {
        return "机长：" + getData().getCaptainName();
    }

    public String getMachienName() {
        // Names longer than ten chars are cut to their first ten UTF-16 units plus "...". For
        // example, a 12-character name yields its first 10 characters followed by "...", while a
        // name of exactly ten stays whole.
        return getData().getMachineName().length() > 10 ? getData().getMachineName().substring(0, 10) + "..." : getData().getMachineName();
    }

    public String getMachineCategory() {
        // Joins the three parts with single spaces, so an empty brand gives the category, two
        // spaces, then the model.
        return getData().getCategoryName() + " " + getData().getBrandName() + " " + getData().getModelName();
    }

    public String getMachineSource() {
        // Matches the raw source against the MachineSource codes; any other value, including "",
        // falls through to the final label.
        return MachineSource.BOUGHT.equals(getData().getSource()) ? "来源：自有" :
                MachineSource.RENTED.equals(getData().getSource()) ? "来源：租赁" :
                        MachineSource.COOPERATION.equals(getData().getSource()) ? "来源：协作队伍" :
                                "来源：无";
    }

    public String getOfflineMachineDate() {
        return TUtils.isEmpty(machineLib.getOnlineState().getUpdated_at()) ? "状态修改时间：暂无" : "状态修改时间：" + machineLib.getOnlineState().getUpdated_at();
    }

    public int getStatusOfflineBg() {
        // Chooses the badge from the online state: binded, unbind and register each have their own
        // drawable, and any other state gets machine_status_verify.
        return "binded".equals(machineLib.getOnlineState().getState()) ? R.drawable.machine_status_on
                : "unbind".equals(machineLib.getOnlineState().getState()) ? R.drawable.machine_status_break
                : "register".equals(machineLib.getOnlineState().getState()) ? R.drawable.machine_status_abnormal
                : R.drawable.machine_status_verify;
    }

    public boolean hasCode() {
        return !TUtils.isEmpty(getData().getAssetsCode());
    }

}
