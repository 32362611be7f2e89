// Stand-in for the Baidu map SDK (com.baidu.mapapi): the map's gesture and control switches.
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean rotateGesturesEnabled = true;
    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
