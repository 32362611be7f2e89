/*
 * Holds the items ClusterManager groups together; the manager fills items directly through package
 * access, and position is fixed when built.
 */
package com.raldania.commander.module.machine.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组相距很近的点，位置取其中心点(首个点)
 */
public class Cluster<T extends ClusterItem> {
    private final LatLng position;
    final List<T> items = new ArrayList<>();

    Cluster(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
