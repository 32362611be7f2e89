// Stand-in for the Baidu map SDK (com.baidu.mapapi): the map's gesture and control switches.
package com.baidu.mapapi.map;

public class UiSettings {

    UiSettings() {
    }

    /** The stand-in map neither rotates nor draws a compass. */
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
