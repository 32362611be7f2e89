/*
 * Holds one SpecificNewsInfo for BaseProvider users: setData swaps in a new object and getData
 * returns the current one.
 */
package com.raldania.commander.module.information.model;

import com.raldania.commander.base.BaseProvider;

/**
 *
 * 入口参数管理
 *
 */
public class SpecificNewsInfoProvider implements BaseProvider<SpecificNewsInfo> {

    /**
     * Created eagerly so getData yields a default instance until setData is called.
     */
    private SpecificNewsInfo newsInfo = new SpecificNewsInfo();

    @Override
    public void setData(SpecificNewsInfo specificNewsInfo) {
        newsInfo = specificNewsInfo;
    }

    @Override
    public SpecificNewsInfo getData() {
        return newsInfo;
    }

}
