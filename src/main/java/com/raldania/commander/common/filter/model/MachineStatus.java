/*
 * Defines the server codes for machine states and converts between them and the Chinese labels
 * shown in pickers. The states fall into an online activity group and an offline binding group,
 * each with a label-to-code and a code-to-label switch. Both directions of a group use the same
 * pairs, so a round trip returns its input. The list builders supply picker entries headed by 全部,
 * and isOnline turns the network label into "1", "0" or an empty string.
 */
package com.raldania.commander.common.filter.model;

import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MachineStatus extends BaseModel {

    /**
     * Offline binding states, converted by statusOffline2Server and statusOffline2CN.
     */
    public static final String MACHINE_BIND = "binded";
    public static final String MACHINE_REGISTER = "register";
    public static final String MACHINE_UNBIND = "unbind";
    public static final String MACHINE_VERIFY = "verify";

    /**
     * Online activity states, converted by statusOnline2Server and statusOnline2CN.
     * MACHINE_STATUS_OFFLINE and MACHINE_STATUS_ONLINE are used by none of the converters here.
     */
    public static final String MACHINE_OFF = "off";
    public static final String MACHINE_ANALYSISI = "analysis";
    public static final String MACHINE_ABNORMAL = "abnormal";
    public static final String MACHINE_OUT_WATCHING = "out_watching";
    public static final String MACHINE_WORKING = "working";
    public static final String MACHINE_STATUS_OFFLINE = "machine_offline";
    public static final String MACHINE_STATUS_ONLINE = "online";

    /**
     * An unmatched label, such as the leading 全部 entry of the picker lists, gives an empty string.
     * status must not be null, since a switch on a null String throws NullPointerException.
     */
    public static String statusOnline2Server(String status) {
        String statusServer = "";
        switch (status) {
            case "静止":
                statusServer = MACHINE_OFF;
                break;
            case "数据分析中":
                statusServer = MACHINE_ANALYSISI;
                break;
            case "异常":
                statusServer = MACHINE_ABNORMAL;
                break;
            case "脱离监测":
                statusServer = MACHINE_OUT_WATCHING;
                break;
            case "活动":
                statusServer = MACHINE_WORKING;
                break;
        }
        return statusServer;
    }

    /**
     * Same contract as statusOnline2Server for the offline group; labels from the online group
     * also give an empty string.
     */
    public static String statusOffline2Server(String status) {
        String statusServer = "";
        switch (status) {
            case "未绑定终端":
                statusServer = MACHINE_UNBIND;
                break;
            case "终端已注册":
                statusServer = MACHINE_REGISTER;
                break;
            case "已绑定终端":
                statusServer =  MACHINE_BIND;
                break;
            case "数据验证中":
                statusServer = MACHINE_VERIFY;
                break;
        }
        return statusServer;
    }

    /**
     * Reverse of statusOnline2Server: "working" gives 活动, and any code outside the group gives an
     * empty string. Null is not allowed here either.
     */
    public static String statusOnline2CN(String status) {
        String statusCN = "";
        switch (status) {
            case MACHINE_OFF:
                statusCN = "静止";
                break;
            case MACHINE_ANALYSISI:
                statusCN = "数据分析中";
                break;
            case MACHINE_ABNORMAL:
                statusCN = "异常";
                break;
            case MACHINE_OUT_WATCHING:
                statusCN = "脱离监测";
                break;
            case MACHINE_WORKING:
                statusCN = "活动";
                break;
        }
        return statusCN;
    }

    public static String statusOffline2CN(String status) {
        String statusCN = "";
        switch (status) {
            case MACHINE_UNBIND:
                statusCN = "未绑定终端";
                break;
            case MACHINE_REGISTER:
                statusCN = "终端已注册";
                break;
            case MACHINE_BIND:
                statusCN =  "已绑定终端";
                break;
            case MACHINE_VERIFY:
                statusCN = "数据验证中";
                break;
        }
        return statusCN;
    }

    /**
     * Each call builds a new list; this order is the picker order, not the order of the switch
     * cases.
     */
    public static List<String> getOnlineStatusList() {
        List<String> statusList = new ArrayList<>();
        statusList.add("全部");
        statusList.add("活动");
        statusList.add("异常");
        statusList.add("脱离监测");
        statusList.add("静止");
        return statusList;
    }

    public static List<String> getOfflineStatusList() {
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("未绑定终端");
        strings.add("终端已注册");
        strings.add("已绑定终端");
        strings.add("数据验证中");
        return strings;
    }

    public static List<String> getMachineStatusList() {
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("已入网");
        strings.add("未入网");
        return strings;
    }

    /**
     * Because the literal is on the left, null returns an empty string instead of throwing.
     */
    public static String isOnline(String status) {
        if("已入网".equals(status)){
            return "1";
        }
        else if("未入网".equals(status)){
            return "0";
        }else{
            return "";
        }
    }
}
