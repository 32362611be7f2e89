/*
 * Common base for serializable data models. It holds an id, an update-time string and a flag that
 * marks data read from cache, and each has a plain getter and setter. The id starts at -1 and
 * updated_at at an empty string.
 */
package com.raldania.commander.base;

import java.io.Serializable;

/**
 * 数据模型基类
 */
public class BaseModel implements Serializable {

    private long id = -1;
    private String updated_at = "";
    /** 数据是否来自缓存 */
    private boolean cacheData;

    public BaseModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
