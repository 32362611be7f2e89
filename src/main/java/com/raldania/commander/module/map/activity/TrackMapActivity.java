/*
 * Plays back a machine's recorded route on a Baidu map. A date range picked from radio buttons (1,
 * 3 or 7 days back from now) goes into the provider and is fetched. drawPolyLine turns the
 * returned points into a closed polyline with a marker on its first point. moveLooper then runs a
 * background thread that walks the marker along each segment in small latitude steps, posting
 * position, rotation and camera changes to a main-looper handler and moving the seek bar. The play
 * button pauses and resumes that thread through the shared playing flag, and playStop lets a new
 * fetch halt it.
 */
package com.raldania.commander.module.map.activity;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.R;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.databinding.ActivityTrackMapBinding;
import com.raldania.commander.module.map.MapIndex;
import com.raldania.commander.module.map.model.TrackSearchMain;
import com.raldania.commander.module.statistic.elements.LocationHistoryDetail;
import com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrackMapActivity extends BaseMapActivity {
    private ActivityTrackMapBinding binding;
    private LocationHistoryDetailProvider provider = new LocationHistoryDetailProvider();
    private String dateFormator = "yyyy-MM-dd HH:mm";

    protected Date startDate;
    protected Date endDate;

    private List<LatLng> polylines = new ArrayList<>();
    private Polyline polyline;

    /**
     * Seek-bar units given to each point: Integer.MAX_VALUE divided by the point count, so the
     * bar's maximum covers the whole route.
     */
    private float perTrack;
    /**
     * Seek-bar units per step within the current segment: perTrack divided by that segment's step
     * count.
     */
    private float perSpeed;

    /**
     * Length of one marker step, in degrees along a segment; getXMoveDistance turns it into a
     * latitude change.
     */
    private static final double DISTANCE = 0.00002;
    /**
     * Milliseconds the playback thread sleeps after each step.
     */
    private static final int TIME_INTERVAL = 40;

    private BaiduMap baiduMap;
    private Marker moveMarker;
    private MapStatus mapStatus;
    private Handler handler;
    private Thread polyThread;

    /**
     * True while a fetch is in flight, so the playback thread breaks out of both loops at its next
     * check.
     */
    private boolean playStop;
    /**
     * Pause flag; the playback thread waits on this object while it is false, and the play button
     * notifies it. Autoboxing hands out the shared Boolean.TRUE and Boolean.FALSE instances, so
     * the thread that waits after reading false and the click that notifies before setting true
     * lock the same Boolean.FALSE object.
     */
    private Boolean playing = true;

    /**
     * Set by stopPlay once the thread has walked every segment; the next play click starts a new
     * thread when it is true.
     */
    private boolean isFinish;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_track_map);
        binding.mapView.onCreate(act, savedInstanceState);

        initViews();
    }

    private void getNetData() {
        // The request parameters are built from the provider, so its machine id and start and end
        // times must be set before this call.
        MapIndex.getApi().getTrackMap(MapIndex.getParams().getTrackMapParams(provider), new SimpleNetCallback<TrackSearchMain>() {
            @Override
            public void onStart() {
                // Makes a running playback thread stop before drawPolyLine replaces the point list
                // and the marker.
                playStop = true;
            }

            @Override
            public void onSuccess(TrackSearchMain trackSearchMain) {
                drawPolyLine(trackSearchMain.getData());
                // Playback may run again now that the new points are in place; onError allows it too.
                playStop = false;
                // A playback thread still alive walks the new points; otherwise a new one starts.
                if (polyThread == null || !polyThread.isAlive()) {
                    moveLooper();
                }
            }

            @Override
            public void onError(ApiInfo error) {
                playStop = false;
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    //绘制轨迹线
    private void drawPolyLine(List<LocationHistoryDetail> trackSearches) {
        // An empty result clears every overlay and empties the point list, then returns.
        if (trackSearches == null || trackSearches.size() < 1) {
            ToastUtil.toastColor(act, "当前时间段暂无轨迹点");
            baiduMap.clear();
            polylines = new ArrayList<>();
            return;
        } else {
            // Integer.MAX_VALUE / size is at least 1 for any non-empty list, so the first branch
            // is taken; integer division gives, for 4 points, perTrack 536870911.
            if (Integer.MAX_VALUE / trackSearches.size() >= 1 && trackSearches.size() <= Integer.MAX_VALUE) { //防止溢出
                perTrack = Integer.MAX_VALUE / trackSearches.size();
            } else {
                perTrack = 1;
            }
        }
        polylines = new ArrayList<>();
        for (int i = 0; i < trackSearches.size(); i++) {
            LocationHistoryDetail track = trackSearches.get(i);
            LatLng latLng = new LatLng(track.getLat(), track.getLng());
            polylines.add(latLng);
        }
        // Appends the first point again, so the line and the playback return to the start. It also
        // ensures at least two points, so getAngle(0) below has a next point even when only one
        // point came back.
        polylines.add(new LatLng(trackSearches.get(0).getLat(), trackSearches.get(0).getLng()));
        PolylineOptions polylineOptions = new PolylineOptions().points(polylines)
                .width(10).color(Color.parseColor("#0D9CE6"));
        // Removes the previous route's line and marker before adding new ones, so the map holds
        // one of each.
        if (polyline != null) {
            polyline.remove();
        }
        if (moveMarker != null) {
            moveMarker.remove();
        }
        polyline = (Polyline) baiduMap.addOverlay(polylineOptions);
        OverlayOptions markerOptions = new MarkerOptions().flat(true).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_pointer)).position(polylines.get(0))
                .rotate((float) getAngle(0));
        moveMarker = (Marker) baiduMap.addOverlay(markerOptions);
    }

    //设置轨迹线上点的旋转角度
    private double getAngle(int startIndex) {
        // A segment needs a following point, and the last index has none.
        if ((startIndex + 1) >= polyline.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        LatLng startPoint = polyline.getPoints().get(startIndex);
        LatLng endPoint = polyline.getPoints().get(startIndex + 1);
        return getAngle(startPoint, endPoint);
    }

    //计算角度
    private double getAngle(LatLng fromPoint, LatLng toPoint) {
        // Returns the marker heading in degrees for the segment from fromPoint to toPoint. A
        // vertical segment gives 0 going north and 180 going south. Otherwise the slope's atan
        // angle is shifted by -90, plus 180 when latitude change times slope is negative, which
        // happens when longitude decreases while latitude changes. Example: up and to the right
        // with slope 1 gives 45 + 0 - 90 = -45.
        double slope = getSlope(fromPoint, toPoint);
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        return 180 * (radio / Math.PI) + deltAngle - 90;
    }

    //获取斜率
    private double getSlope(LatLng fromPoint, LatLng toPoint) {
        // Equal longitudes would divide by zero, so Double.MAX_VALUE marks a vertical segment;
        // getAngle, getXMoveDistance and moveLooper all test for this value.
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        return ((toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude));

    }

    //获取截距
    private double getInterception(double slope, LatLng point) {

        // Intercept b of lat = slope * lng + b through the point; moveLooper uses it to get
        // longitude back from each stepped latitude.
        return point.latitude - slope * point.longitude;
    }

    //计算每次需要移动的数值
    private double getXMoveDistance(double slope) {
        // A vertical segment changes only latitude, so the whole step goes there.
        if (slope == Double.MAX_VALUE) {
            return DISTANCE;
        }
        // Latitude part of a DISTANCE-long step along the line: DISTANCE·|slope|/√(1+slope²).
        // Slope 1 gives about 0.0000141; slope 0 gives 0, which makes moveLooper skip that
        // segment.
        return Math.abs((DISTANCE * slope) / Math.sqrt(1 + slope * slope));
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.track_map_title));
        Intent intent = getIntent();
        if (intent != null) {
            // With an intent present, the machine id is stored and the past day is fetched at
            // once.
            String machineId = intent.getStringExtra("machine_id");
            provider.setMachineId(machineId);
            changeSelectorTime(1);
        }

        // Zoom level initMap uses for the starting view.
        mapZoom = 17;
        baiduMap = binding.mapView.getMap();
        binding.mapView.showZoomControls(false);

        binding.ivControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing only flips the flag; the thread blocks at its next step.
                if (playing) {
                    synchronized (playing) {
                        playing = false;
                        binding.ivControl.setBackgroundResource(R.mipmap.map_play);
                    }
                } else {
                    // After a finished run the thread has ended, so a new one starts again from
                    // the first point.
                    if (isFinish) {
                        isFinish = false;
                        if (polyThread == null || !polyThread.isAlive()) {
                            moveLooper();
                        }
                    }
                    // Wakes a thread blocked in playing.wait(); playing still holds Boolean.FALSE
                    // here, the object the thread waits on, and becomes true only afterwards.
                    synchronized (playing) {
                        playing.notify();
                        playing = true;
                        binding.ivControl.setBackgroundResource(R.mipmap.map_pause);
                    }
                }
            }
        });
        // Matches the perTrack scaling, so a full route fills the bar.
        binding.sbTrack.setMax(Integer.MAX_VALUE);
        // initMap also creates the handler that playback posts to.
        initMap(baiduMap);
        binding.rgTrack.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each preset highlights its button and refetches; the custom button only
                // recolors, leaving range and data unchanged.
                if (binding.rbTrackYestoday.isChecked()) {
                    changeSelectorColor(binding.rbTrackYestoday, binding.rbTrackWeek, binding.rbTrackCustom, binding.rbTrackThree);
                    changeSelectorTime(1);
                } else if (binding.rbTrackThree.isChecked()) {
                    changeSelectorColor(binding.rbTrackThree, binding.rbTrackWeek, binding.rbTrackCustom, binding.rbTrackYestoday);
                    changeSelectorTime(3);
                } else if (binding.rbTrackWeek.isChecked()) {
                    changeSelectorColor(binding.rbTrackWeek, binding.rbTrackYestoday, binding.rbTrackCustom, binding.rbTrackThree);
                    changeSelectorTime(7);
                } else if (binding.rbTrackCustom.isChecked()) {
                    changeSelectorColor(binding.rbTrackCustom, binding.rbTrackWeek, binding.rbTrackYestoday, binding.rbTrackThree);
                }
            }
        });
    }

    private void changeSelectorTime(int t) {
        // The range ends now and starts t days earlier; t = 3 at 14:30 gives a start three days
        // back at 14:30.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        endDate = c.getTime();
        c.add(Calendar.DATE, -t);
        startDate = c.getTime();
        // The provider gets full yyyy-MM-dd HH:mm strings for the request, while the labels show
        // only MM-dd HH:mm.
        provider.setStartDt(formatDate(startDate, dateFormator));
        provider.setEndDt(formatDate(endDate, dateFormator));
        binding.tvStart.setText(formatDate(startDate, "MM-dd HH:mm"));
        binding.tvEnd.setText(formatDate(endDate, "MM-dd HH:mm"));
        getNetData();
    }

    private void changeSelectorColor(RadioButton... rb) {
        for (int i = 0; i < rb.length; i++) {
            // The first button passed is highlighted and the rest are greyed.
            if (i == 0) {
                rb[i].setTextColor(getResources().getColor(R.color.add_blue));
            } else {
                rb[i].setTextColor(getResources().getColor(R.color.dark_gray));
            }
        }
    }

    protected String formatDate(Date date, String formator) {
        // A null date gives an empty string instead of reaching GeneralTools.
        return date == null ? "" : GeneralTools.formatDate(date, formator);
    }

    @Override
    protected void initMap(BaiduMap map) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Fixed starting center, kept until playback moves the camera.
        builder.target(new LatLng(31.776983, 119.517583)).zoom(mapZoom);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Main-looper handler; the playback thread sends every marker and camera change through
        // it.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    void onLocation(BDLocation location) {

    }

    @Override
    protected void sensorChanged(SensorEvent sensorEvent) {

    }

    @Override
    void mapLoaded() {

    }

    //运动轨迹功能
    public void moveLooper() {
        polyThread = new Thread() {
            public void run() {
                // Each pass animates segment i from point i to point i + 1, polylines.size() - 1
                // segments in all.
                for (int i = 0; i < polylines.size() - 1; i++) {
                    if (playStop) {
                        break;
                    }
                    final LatLng startPoint = polylines.get(i);
                    final LatLng endPoint = polylines.get(i + 1);

                    moveMarker.setPosition(startPoint);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //refresh marker's rotate
                            if (binding.mapView == null) {
                                return;
                            }
                            moveMarker.setRotate((float) getAngle(startPoint,
                                    endPoint));
                        }
                    });
                    double slope = getSlope(startPoint, endPoint);
                    //             是不是正向的标示（向上设为正向）
                    boolean isReverse = (startPoint.latitude > endPoint.latitude);
                    double intercept = getInterception(slope, startPoint);
                    // The step is subtracted from j, so it is positive going south and negative
                    // going north.
                    double xMoveDistance = isReverse ? getXMoveDistance(slope) :
                            -1 * getXMoveDistance(slope);
                    if (xMoveDistance == 0) {
                        continue;
                    }
                    int perCount = 0;
                    // The condition holds while j > end going south and while j <= end going
                    // north, so j stops once past the end latitude. This first pass only counts
                    // steps for the seek bar.
                    for (double j = startPoint.latitude; !((j > endPoint.latitude) ^ isReverse);
                         j = j - xMoveDistance) {
                        perCount++;
                    }
                    // Example: perTrack 1000 over 50 steps gives perSpeed 20.
                    perSpeed = perTrack / perCount;
                    //在已有的运动效果的坐标中取中间点作为小车新的位置
                    int count = 0;
                    for (double j = startPoint.latitude; !((j > endPoint.latitude) ^ isReverse);
                         j = j - xMoveDistance) {
                        if (playStop) {
                            break;
                        }
                        count++;
                        final LatLng finalLatLng;
                        if (slope == Double.MAX_VALUE) {
                            finalLatLng = new LatLng(j, startPoint.longitude);
                        } else {
                            // Longitude from the line equation: lng = (lat - b) / slope.
                            finalLatLng = new LatLng(j, (j - intercept) / slope);
                        }
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                //refresh marker's position
                                if (binding.mapView == null) {
                                    return;
                                }
                                moveMarker.setPosition(finalLatLng);
                                markerLocation(finalLatLng);
                            }
                        });
                        try {
                            // Progress is finished segments times perTrack plus steps taken; i =
                            // 2, perTrack 1000, perSpeed 20 and count 10 give 2200.
                            binding.sbTrack.setProgress((int) (perSpeed * count + i * perTrack));
                            Thread.sleep(TIME_INTERVAL);
                            if (!playing) {
                                synchronized (playing) {
                                    // Rechecked under the lock before waiting, so a resume that
                                    // came after the first check does not leave the thread
                                    // waiting.
                                    if (!playing) {
                                        playing.wait();
                                    }
                                }
                            }
                        } catch (InterruptedException e) {
                            // The interrupt from onDestroy ends the thread here without posting
                            // stopPlay.
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                // Reached after the last segment or a playStop break; the UI reset is posted to
                // the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopPlay();
                    }
                });

            }
        };
        polyThread.start();
    }

    private void stopPlay() {
        if (TrackMapActivity.this == null) {
            return;
        }
        isFinish = true;
        // Leaves playing false so the next click takes the resume branch and restarts playback.
        playing = false;
        binding.ivControl.setBackgroundResource(R.mipmap.map_play);
    }

    private void markerLocation(LatLng latLng) {
        if (latLng == null || baiduMap == null) {
            return;
        }
        // Centers the map on the marker's new point, so each step keeps it in view.
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(latLng.latitude, latLng.longitude))
                .build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }


    @Override
    protected void onPause() {
        // Forwards lifecycle calls to the MapView.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        if (polyThread != null) {
            // Interrupting wakes the thread from sleep or wait, so it returns instead of posting
            // to a destroyed view.
            polyThread.interrupt();
        }
        super.onDestroy();
    }
}
