// Stand-in for the Baidu map SDK (com.baidu.mapapi): a circle on the map (radius in metres).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {

    LatLng center;
    int radius;
    int fillColor;
    Stroke stroke;

    Circle() {
    }

    public void setCenter(LatLng center) {
        this.center = center;
        changed();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        changed();
    }
}
