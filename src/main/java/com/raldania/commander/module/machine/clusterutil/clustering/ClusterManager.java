/*
 * Callers add or clear items and call cluster() to draw; clearing alone leaves old markers on the
 * map until the next cluster(). As a map-status listener it reclusters when a change finishes at a
 * new zoom. As a marker-click listener it looks the tapped marker up in two maps, rebuilt on each
 * pass, to reach the item or cluster listener. Panning at the same zoom keeps the existing
 * markers.
 */
package com.raldania.commander.module.machine.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图点聚合：按当前缩放级别，把屏幕上相距不到 CLUSTER_DP 的点合成一个带数量的标记，
 * 缩放级别变化后重新聚合。单个点用它自己的图标。
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    /**
     * Earth radius in meters, used by the spherical Mercator projection below.
     */
    private static final double EARTH_RADIUS = 6378137;
    /** 聚合距离(dp) */
    private static final int CLUSTER_DP = 80;
    /** 聚合标记的直径(dp) */
    private static final int BUBBLE_DP = 40;

    private final Context context;
    private final BaiduMap baiduMap;
    private final List<T> items = new ArrayList<>();
    private final MarkerCollection markerCollection = new MarkerCollection();
    /**
     * Each drawn marker is in exactly one of these two maps, both emptied and refilled by
     * cluster().
     */
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    /**
     * NaN never equals any zoom, so the first finished map change always clusters.
     */
    private float clusterZoom = Float.NaN;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;

    public ClusterManager(Context context, BaiduMap baiduMap) {
        this.context = context;
        this.baiduMap = baiduMap;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public MarkerCollection getMarkerCollection() {
        return markerCollection;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.clusterItemClickListener = listener;
    }

    /**
     * 按地图当前缩放级别重新聚合并重画标记
     */
    public void cluster() {
        // Old markers are removed from the map before the maps and list are reset; otherwise they
        // would stay drawn with no click lookup.
        for (Marker marker : markerCollection.markers) {
            marker.remove();
        }
        markerCollection.markers.clear();
        markerItems.clear();
        markerClusters.clear();

        clusterZoom = baiduMap.getMapStatus().zoom;
        for (Cluster<T> cluster : clusters(clusterZoom)) {
            Marker marker;
            // A lone item keeps its own position and icon; a group gets a centered count bubble at
            // its center point.
            if (cluster.items.size() == 1) {
                T item = cluster.items.get(0);
                marker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(item.getPosition()).icon(item.getBitmapDescriptor()));
                markerItems.put(marker, item);
            } else {
                marker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(cluster.getPosition())
                        .anchor(0.5f, 0.5f).icon(bubble(cluster.items.size())));
                markerClusters.put(marker, cluster);
            }
            markerCollection.markers.add(marker);
        }
    }

    /**
     * 依次以尚未归组的点为中心，收入距离不到聚合距离的点；一个点若离另一个中心更近则归到更近的那组
     */
    private List<Cluster<T>> clusters(float zoom) {
        // 与地图的墨卡托投影一致：18 级时 1 米为 1dp，所以聚合距离(米) = CLUSTER_DP * 2^(18 - zoom)
        double span = CLUSTER_DP * Math.pow(2, 18 - zoom);
        // At zoom 16, span is 80 × 2^(18 − 16) = 320 meters; at zoom 18 it is 80.
        List<Cluster<T>> clusters = new ArrayList<>();
        // Identity maps key items by reference, so distinct items that compare equal are still
        // tracked separately.
        Map<T, Double> distances = new IdentityHashMap<>();
        Map<T, Cluster<T>> owners = new IdentityHashMap<>();
        for (T candidate : items) {
            // Only unclaimed items start a cluster. Each one claims itself at distance 0, so it
            // can never be moved and no cluster ends up empty.
            if (owners.containsKey(candidate)) {
                continue;
            }
            Cluster<T> cluster = new Cluster<>(candidate.getPosition());
            clusters.add(cluster);
            double cx = mercatorX(candidate.getPosition());
            double cy = mercatorY(candidate.getPosition());
            for (T item : items) {
                double dx = mercatorX(item.getPosition()) - cx;
                double dy = mercatorY(item.getPosition()) - cy;
                double distance = Math.hypot(dx, dy);
                // Every candidate is compared with every item, so one pass costs items squared
                // distance calculations.
                if (distance > span) {
                    continue;
                }
                Double old = distances.get(item);
                if (old != null) {
                    // Equal distances keep the earlier cluster, so an item moves only to a
                    // strictly nearer center.
                    if (old <= distance) {
                        continue;
                    }
                    // Removes the item from the cluster that held it before reassigning it.
                    owners.get(item).items.remove(item);
                }
                distances.put(item, distance);
                owners.put(item, cluster);
                cluster.items.add(item);
            }
        }
        return clusters;
    }

    private static double mercatorX(LatLng point) {
        return EARTH_RADIUS * Math.toRadians(point.longitude);
    }

    private static double mercatorY(LatLng point) {
        // At latitude 0 this gives R·ln(tan(π/4)) = 0, and y grows without bound toward the poles.
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(point.latitude) / 2));
    }

    /**
     * 蓝色圆底、白色数字的聚合标记
     */
    private BitmapDescriptor bubble(int count) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.0 the 40dp bubble is 80 pixels square.
        int size = (int) (BUBBLE_DP * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // The colored disc is 2dp smaller in radius, leaving a white ring around it.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - 2 * density, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Shifting the baseline by half of descent plus ascent centers the digits vertically.
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // This is an exact float comparison: any zoom difference, however small, triggers a full
        // recluster.
        if (status.zoom != clusterZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Single-item markers are looked up first; with no listener set, or for a marker in
        // neither map, the click returns false.
        T item = markerItems.get(marker);
        if (item != null) {
            return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item, marker);
        }
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        return false;
    }

    /**
     * 当前显示在地图上的标记
     */
    public static class MarkerCollection {
        private final List<Marker> markers = new ArrayList<>();

        /**
         * Returns the live internal list, which cluster() clears and refills.
         */
        public Collection<Marker> getMarkers() {
            return markers;
        }
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item, Marker marker);
    }
}
