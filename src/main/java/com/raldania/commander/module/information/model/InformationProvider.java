/*
 * Keeps one Information object for BaseProvider callers: setData replaces it and getData returns
 * it.
 */
package com.raldania.commander.module.information.model;

import com.raldania.commander.base.BaseProvider;

/**
 *
 * 消息 的 分页参数管理
 *
 */

public class InformationProvider implements BaseProvider<Information> {

    /**
     * Starts non-null, so getData returns a default Information even before setData is called.
     */
    private Information information = new Information();

    @Override
    public void setData(Information data) {
        this.information = data;
    }

    @Override
    public Information getData() {
        return information;
    }
}
