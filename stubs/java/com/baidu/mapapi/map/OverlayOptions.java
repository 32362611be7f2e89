// Stand-in for the Baidu map SDK (com.baidu.mapapi): options from which the map builds an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    int zIndex;

    abstract Overlay newOverlay();
}
