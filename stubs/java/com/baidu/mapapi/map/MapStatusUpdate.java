// Stand-in for the Baidu map SDK (com.baidu.mapapi): a change of the map camera.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final float zoomBy;

    MapStatusUpdate(MapStatus status, float zoomBy) {
        this.status = status;
        this.zoomBy = zoomBy;
    }

    /** The status that results from applying this change to the current one. */
    MapStatus applyTo(MapStatus current, float minZoom, float maxZoom) {
        float zoom = current.zoom + zoomBy;
        if (status != null && !Float.isNaN(status.zoom)) {
            zoom = status.zoom;
        }
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        return new MapStatus(status != null && status.target != null ? status.target : current.target, zoom);
    }
}
