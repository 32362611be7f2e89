/*
 * Holds a single long time value from the server, read and written through one getter and one
 * setter.
 */
package com.raldania.commander.common.user;

import com.raldania.commander.base.BaseModel;

/**
 * 服务器时间（秒）
 */
public class TimeStamp extends BaseModel {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
