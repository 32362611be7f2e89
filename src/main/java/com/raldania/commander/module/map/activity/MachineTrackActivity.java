/*
 * Shows one machine's recorded route for a chosen time window on a Baidu map, alongside the user's
 * own location and compass heading. The window defaults to the last 24 hours; tapping either time
 * field opens a shared picker that writes into startDate or endDate depending on isStart, and the
 * confirm button validates the window before fetching. getNetData sends paramsModel to
 * getMachineTracks, and drawPolyLine replaces the previous route line and its start and end
 * markers. Location fixes and orientation-sensor readings come through the base map activity's
 * hooks and update the "my location" layer.
 */
package com.raldania.commander.module.map.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.databinding.ActivityMachineTrackBinding;
import com.raldania.commander.module.machine.utils.MapUtils;
import com.raldania.commander.module.map.MapIndex;
import com.raldania.commander.module.map.MapRouter;
import com.raldania.commander.module.map.model.MachineTrack;
import com.raldania.commander.module.map.model.MapParamsModel;
import com.raldania.commander.module.map.model.TrackPoint;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MachineTrackActivity extends BaseMapActivity {

    private ActivityMachineTrackBinding binding;
    private AlertDialog dialog;
    /**
     * Six column flags for the picker's setType; the last is off, matching the minute-level
     * "yyyy-MM-dd HH:mm" format used for every date here.
     */
    protected boolean[] TYPE_ALL = {true, true, true, true, true, false};
    /**
     * Holds machineId and the formatted start and end strings sent with the track request; it is
     * also bound to the layout.
     */
    private MapParamsModel paramsModel = new MapParamsModel();
    private TimePickerView pvTime;
    /**
     * Set by whichever time field was tapped, and read inside the picker callback to decide which
     * date the pick replaces.
     */
    private boolean isStart;
    /**
     * Rebuilt on each successful load; it is kept in this field because the end marker is placed
     * at its last entry.
     */
    private List<LatLng> polylines = new ArrayList<>();
    private Polyline trackLine;
    private Marker startMarker, endMarker;
    private String dateFormator = "yyyy-MM-dd HH:mm";
    private Date startDate = new Date(), endDate = new Date();


    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_track);
        // The MapView must receive onCreate before initViews reads its map through getMap.
        binding.mapView.onCreate(act, savedInstanceState);
        binding.setParamsModel(paramsModel);
        // initViews must run before getNetData: it creates the loading dialog that onStart shows
        // and sets the default dates and machine id that the request carries.
        initViews();
        getNetData();
    }

    @Override protected void initViews() {
        super.initViews();

        mapZoom = 16;
        initToolbar(binding.toolBarView.toolBar, "历史轨迹");
        // The same id goes into the request model and into the track search screen opened from the
        // toolbar button.
        final String machineId = getIntent().getStringExtra("machine_id");
        paramsModel.setMachineId(machineId);
        dialog = new SpotsDialog(act, "请稍后...");
        //baidumap
        mapStatus = new MapStatus.Builder().target(new LatLng(mCurrentLat, mCurrentLon)).zoom(mapZoom).build();
        baiduMap = binding.mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient.registerLocationListener(new MyLocationListenner());
        //缩放控件不显示,控制地图的缩统一控制
        binding.mapView.showZoomControls(false);
        MapUtils.setMap(baiduMap);
        baiduMap.setOnMapLoadedCallback(this);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        binding.toolBarView.rightBtn.setVisibility(View.VISIBLE);
        binding.toolBarView.rightBtn.setImageResource(R.mipmap.nav_ic_change_list);
        binding.toolBarView.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The search screen gets the dates as they currently stand, including picks not
                // yet confirmed.
                MapRouter.goTrackSearch(act, startDate, endDate, machineId);
            }
        });
        setTrackDefaulTime();
    }

    private void setTrackDefaulTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The window ends now and starts exactly one calendar day earlier, so the default passes
        // dateCheck's 24-hour limit.
        endDate = calendar.getTime();
        binding.tvEndTime.setText(formatDate(endDate, dateFormator));
        calendar.add(Calendar.DATE, -1);//前推一天
        startDate = calendar.getTime();
        binding.tvStartTime.setText(formatDate(startDate, dateFormator));
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                isStart = true;
                timeSelect(TYPE_ALL, startDate);
            }
        });
        // The request model is filled here, so the first automatic load uses this default window
        // without the user pressing confirm.
        paramsModel.setStartDate(formatDate(startDate, dateFormator));
        paramsModel.setEndDate(formatDate(endDate, dateFormator));
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                isStart = false;
                timeSelect(TYPE_ALL, endDate);
            }
        });
        binding.tvTimeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Only a valid window triggers a fetch; on an invalid one dateCheck has already
                // shown the reason.
                if (dateCheck(startDate, endDate, dateFormator)) {
                    getNetData();
                }
            }
        });
    }


    @SuppressWarnings("all")
    protected void timeSelect(boolean[] type, Date date) {
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(date);
        // The picker is built once and reused for both fields, so the type flags only take effect
        // on the first call.
        if (pvTime == null) {
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerView.Builder(act, new TimePickerView.OnTimeSelectListener() {
                @Override public void onTimeSelect(Date date, View v) {
                    // isStart is read when the user confirms a pick rather than when the picker
                    // was built, which lets a single listener serve both time fields.
                    if (isStart) {
                        startDate = date;
                        paramsModel.setStartDate(formatDate(startDate, dateFormator));
                    } else {
                        endDate = date;
                        paramsModel.setEndDate(formatDate(endDate, dateFormator));
                    }
                    // The model is set on the binding again so the layout reflects the new date
                    // strings.
                    binding.setParamsModel(paramsModel);
                }
            }).isCyclic(false)
                    .setOutSideCancelable(true)
                    .setType(type)
                    .setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR))
                    .setDate(selectDate)
                    .build();
        }
        // Preselects the field's current value on every show, since the builder's setDate only
        // applied to the first build.
        pvTime.setDate(selectDate);
        pvTime.show();
    }

    /**
     * 格式化时间
     */
    protected String formatDate(Date date, String formator) {
        // A null date formats to an empty string instead of reaching GeneralTools.
        return date == null ? "" : GeneralTools.formatDate(date, formator);
    }

    /**
     * 校验时间
     */
    protected boolean dateCheck(Date start, Date end, String format) {
        // Two dates that format to the same minute are accepted without further checks.
        if (!formatDate(start, format).equals(formatDate(end, format))) {
            long s = start.getTime();
            long e = end.getTime();
            if (s > e) {
                showToast("结束时间不能早于开始时间");
                return false;
            } else if ((e - s) > 24 * 3600 * 1000) {
                showToast("查询时间间隔不能超过24小时");
                return false;
            }
        }
        return true;
    }

    @Override public void initToolbar(Toolbar toolbar, CharSequence title) {
        binding.toolBarView.toolBarTitle.setText(title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    private void getNetData() {
        // Sends the model's current machine id and window; the dialog stays up until the callback
        // succeeds or fails.
        MapIndex.getApi().getMachineTracks(MapIndex.getParams().getMachineTracks(paramsModel), new SimpleNetCallback<MachineTrack>() {
            @Override public void onStart() {
                dialog.show();
            }


            @Override public void onSuccess(MachineTrack machineTrack) {
                // The route is drawn before the dialog is dismissed.
                drawPolyLine(machineTrack);
                dialog.dismiss();
            }


            @Override public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }


    private void drawPolyLine(MachineTrack machineTrack) {
        // With no points the whole map is cleared, so the previous route, its markers and any
        // other overlays all disappear.
        if (machineTrack == null || machineTrack.getTrackPoints().size() < 1) {
            ToastUtil.toastColor(act, "当前时间段暂无轨迹点");
            baiduMap.clear();
            return;
        }
        // Old overlays are removed before the new ones are added, so only one route and one pair
        // of markers are ever shown.
        if (trackLine != null) {
            trackLine.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        polylines = new ArrayList();
        for (int i = 0; i < machineTrack.getTrackPoints().size(); i++) {
            TrackPoint track = machineTrack.getTrackPoints().get(i);
            LatLng ll = new LatLng(track.getLocation().getLatitude(), track.getLocation().getLongitude());
            polylines.add(ll);
        }
        //绘制轨迹

        trackLine = null;
        // A polyline needs at least two points, so a track with a single point shows only the
        // markers.
        if (polylines.size() > 1) {
            OverlayOptions polylineOptions = new PolylineOptions()
                    .points(polylines).width(DisplayUtils.dip2px(act, 3)).color(Color.parseColor("#0D9CE6"));
            trackLine = (Polyline) baiduMap.addOverlay(polylineOptions);
        }
        //绘制marker 开始
        OverlayOptions startMarkerOption = new MarkerOptions().flat(true).anchor(.5f, .5f).icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.map_begin)).position(polylines.get(0));
        startMarker = (Marker) baiduMap.addOverlay(startMarkerOption);
        //绘制marker 结束
        OverlayOptions endMarkerOption = new MarkerOptions().flat(true).anchor(.5f, .5f).icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.map_finish)).position(polylines.get(polylines.size() - 1));
        endMarker = (Marker) baiduMap.addOverlay(endMarkerOption);
    }

    @Override protected void sensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        // The heading is pushed only after it moves more than one degree from the previous
        // reading, and lastX is updated on every event, so each reading is compared with the one
        // just before it.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat).longitude(mCurrentLon).build();
            baiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override void mapLoaded() {
        GeneralTools.startAnim(binding.mapView, 500);
        binding.mapView.setVisibility(View.VISIBLE);
        // After load the map fades in and only the zoom is reapplied, keeping its current centre.
        mapStatus = new MapStatus.Builder().zoom(mapZoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    @Override void onLocation(BDLocation bdLocation) {
        // map view 销毁后不在处理新接收的位置
        if (bdLocation == null || binding.mapView == null) {
            return;
        }
        if (bdLocation.getLocType() == BDLocation.TypeServerError) {
            // showPermission makes the failure toast and the move to a fixed fallback point happen
            // only once.
            if (!showPermission) {
                showPermission = true;
                ToastUtil.toastColor(act, "定位失败，请您检查是否禁用获取位置信息权限后，尝试重新请求定位。");
                mapShowChange(new LatLng(35.760797, 105.364741), 5);
            }
        } else {
            locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
            // These fields are stored because sensorChanged rebuilds the location data from them.
            mCurrentLat = bdLocation.getLatitude();
            mCurrentLon = bdLocation.getLongitude();
            mOriginCity = bdLocation.getCity();
            mCurrentAccracy = bdLocation.getRadius();
            baiduMap.setMyLocationData(locData);
            // Only the first good fix recentres the map, so later fixes update the marker without
            // moving the view.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(mapZoom);
                if (baiduMap != null) {
                    try {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    } catch (Exception e) {
                        System.out.print(e);
                    }
                }
            }
        }
    }


    @Override protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        binding.mapView.onPause();
        super.onPause();
    }

    @Override protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        binding.mapView.onResume();
        // The orientation sensor feeds sensorChanged while the screen is in the foreground; onStop
        // unregisters it.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    @Override protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override protected void onDestroy() {
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
        binding.mapView.onDestroy();
        //生命周期与baidumap同步
        baiduMap.setMyLocationEnabled(false);
        super.onDestroy();
    }
}
