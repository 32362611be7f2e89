/*
 * One notification entry as parsed by fastjson: the read flag, the machine id, and the nested
 * notification body read from the JSON key notification.
 */
package com.raldania.commander.module.notification.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class Notification extends BaseModel {

    @JSONField(name = "is_read")
    private int isRead = 0;                     //	是否已读      1:已读  0:未读

    @JSONField(name = "machine_id")
    private String machineId = "";            //	机器ID

    @JSONField(name = "notification")
    private NotificationBase base = new NotificationBase();

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public NotificationBase getBase() {
        return base;
    }

    public void setBase(NotificationBase base) {
        this.base = base;
    }
}
