/*
 * Locks a Baidu map's orientation by turning off rotate gestures and hiding the compass through
 * its UiSettings.
 */
package com.raldania.commander.module.machine.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.UiSettings;

public class MapUtils {

    /**
     * Changes only these two settings and leaves every other UiSettings option as it was.
     */
    public static void setMap(BaiduMap baiduMap) {
        UiSettings settings = baiduMap.getUiSettings();

        // 是否允许旋转
        settings.setRotateGesturesEnabled(false);
        // 是否显示指南针
        settings.setCompassEnabled(false);

    }
}
