/*
 * Wraps an OnlineInfo plus two flags set by the caller, and maps the device state and the SIM card
 * status to labels and colours. The online flag drives statusText and isConnected, while
 * bindDevice is only stored and returned here.
 */
package com.raldania.commander.module.machine.model;

import android.graphics.Color;

import com.raldania.commander.base.BaseProvider;

public class OnlineInfoProvider implements BaseProvider<OnlineInfo> {

    private OnlineInfo onlineInfo = new OnlineInfo();
    private boolean online;
    private boolean bindDevice;

    private static final String STATUS_SLEEP = "sleep";
    private static final String STATUS_ON = "on";
    private static final String STATUS_ABNORMAL = "abnormal";

    public OnlineInfoProvider() {
    }

    @Override
    public OnlineInfo getData() {
        return onlineInfo;
    }

    @Override
    public void setData(OnlineInfo onlineInfo) {
        this.onlineInfo = onlineInfo;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isBindDevice() {
        return bindDevice;
    }

    public void setBindDevice(boolean bindDevice) {
        this.bindDevice = bindDevice;
    }

    public String statusText() {
        return !isOnline() ? "未入网" : "已入网";
    }

    public boolean isConnected() {
        return isOnline();
    }

    public String statusString() {
        // Only "on" and "sleep" are recognised; any other device state, including null or "",
        // yields the third label. statusColor below follows the same three-way split with its own
        // colours.
        return STATUS_ON.equals(getData().getDeviceState()) ? "运行" : STATUS_SLEEP.equals(getData().getDeviceState()) ? "休眠" : "异常";
    }

    public int statusColor() {
        return STATUS_ON.equals(getData().getDeviceState()) ? Color.parseColor("#27CD59") : STATUS_SLEEP.equals(getData().getDeviceState()) ? Color.parseColor("#f75c5d") : Color.parseColor("#f7842a");
    }

    public String simCardStatus() {
        // Returns "" when no OnlineInfo is set. Otherwise "active" and "deactive" pick the first
        // two labels, and every other SIM status, including "", falls to the last one.
        return getData() == null ? "" : "active".equals(getData().getSimcardInfo().getSimcardStatus()) ? "正常" : "deactive".equals(getData().getSimcardInfo().getSimcardStatus()) ? "未激活" : "锁定";
    }

    public int simCardStatusColor() {
        // The fallback #282828 serves both the no-data case and any unrecognised status.
        return getData() == null ? Color.parseColor("#282828") : "active".equals(getData().getSimcardInfo().getSimcardStatus()) ? Color.parseColor("#27cd59") : "deactive".equals(getData().getSimcardInfo().getSimcardStatus()) ? Color.parseColor("#f7842a") : Color.parseColor("#282828");
    }
}
