// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the place of a location share link request.
package com.baidu.mapapi.search.share;

import com.baidu.mapapi.model.LatLng;

public class LocationShareURLOption {

    LatLng location;
    String snippet;
    String name;

    public LocationShareURLOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public LocationShareURLOption snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public LocationShareURLOption name(String name) {
        this.name = name;
        return this;
    }
}
