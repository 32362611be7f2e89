// Stand-in for the Baidu map SDK (com.baidu.mapapi): a shape or marker placed on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    void changed() {
        if (map != null) {
            map.changed();
        }
    }
}
