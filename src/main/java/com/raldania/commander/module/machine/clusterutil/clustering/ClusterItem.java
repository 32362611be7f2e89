/*
 * ClusterManager reads each point's position to group it and its icon to draw it alone.
 */
package com.raldania.commander.module.machine.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 可聚合的地图点
 */
public interface ClusterItem {

    LatLng getPosition();

    /**
     * 单独显示(未被聚合)时的标记图标
     */
    BitmapDescriptor getBitmapDescriptor();
}
