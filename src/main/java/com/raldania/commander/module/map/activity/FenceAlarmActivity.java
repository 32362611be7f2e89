/*
 * Shows one fence alarm on a map. The machine and alarm ids arrive as Intent extras, the alarm
 * detail is fetched behind a loading dialog, and on success the alarm position gets a marker and
 * the camera zooms to it. Alongside this, the user's own location and compass heading are drawn
 * through Baidu's my-location layer. onCreate must bind the layout and run initViews before
 * getNetData, because the ids and the dialog are set there.
 */
package com.raldania.commander.module.map.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.R;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.databinding.ActivityFenceAlarmBinding;
import com.raldania.commander.module.alarm.AlarmIndex;
import com.raldania.commander.module.alarm.model.AlarmProvider;
import com.raldania.commander.module.alarm.model.MachineAlarm;
import com.raldania.commander.module.machine.utils.MapUtils;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

/**
 * 围栏屏幕警告页面
 */

public class FenceAlarmActivity  extends  BaseMapActivity{
    private ActivityFenceAlarmBinding binding;
    private AlarmProvider provider = new AlarmProvider();
    private AlertDialog dialog;
    private String machineId = "";
    private String alarmId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_fence_alarm);
        // The map view follows the activity lifecycle: onCreate here, then onResume, onPause and
        // onDestroy below.
        binding.mapView.onCreate(act, savedInstanceState);
        initViews();
        getNetData();
    }

    private void getNetData(){
        // The ids are null here if the matching extras were absent, since getStringExtra returns
        // null for a missing key.
        ApiParams params = AlarmIndex.getParams().alarmDetailParams(machineId, alarmId);
        AlarmIndex.getApi().alarmDetail(params, new SimpleNetCallback<MachineAlarm>() {

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(MachineAlarm angle) {
                dialog.dismiss();
                provider.setAlarm(angle);
                binding.setProvider(provider);
                drawAlarmPosition();
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                dialog.dismiss();
            }
        });
    }


    private void drawAlarmPosition(){
        // Overwrites the shared zoom, so a later mapLoaded also zooms to 16 instead of the default
        // 9.
        mapZoom = 16;
        LatLng llA = new LatLng(provider.getAlarm().getLatitude(), provider.getAlarm().getLongitude());
        // A flat marker centred on the alarm's latitude and longitude, drawn with the
        // machine_alarm image.
        OverlayOptions ooA = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.machine_alarm))
                .position(llA);
        baiduMap.addOverlay(ooA);
        mapShowChange(llA, mapZoom);
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "围栏报警");
        Intent intent  = getIntent();
        machineId = intent.getStringExtra("machine_id");
        alarmId = intent.getStringExtra("alarm_id");
        dialog = new SpotsDialog(act, "请稍后...");
        // Initial camera: the default coordinates at zoom 9, since no location fix or alarm has
        // arrived yet.
        mapStatus = new MapStatus.Builder().target(new LatLng(mCurrentLat, mCurrentLon)).zoom(mapZoom).build();
        baiduMap = binding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // mLocationClient was created and started in super.onCreate, so it can be registered here;
        // fixes then reach onLocation.
        mLocationClient.registerLocationListener(new MyLocationListenner());
        binding.mapView.showZoomControls(false);
        MapUtils.setMap(baiduMap);
        // Routes the map-loaded event to onMapLoaded in the base class, and from there to
        // mapLoaded.
        baiduMap.setOnMapLoadedCallback(this);
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.animateMapStatus(u);
    }

    @Override
    void sensorChanged(SensorEvent sensorEvent) {
        // Value 0 of the orientation sensor, which onResume registers, is the azimuth in degrees.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // Only a change of more than one degree redraws the location marker. With lastX at 10.0, a
        // reading of 10.6 is ignored and 11.5 sets the heading to 11. lastX is updated on every
        // event, so each reading is compared with the one just before it.
        if (Math.abs(x - lastX) > 1) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            baiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    void mapLoaded() {
        GeneralTools.startAnim(binding.mapView, 500);
        binding.mapView.setVisibility(View.VISIBLE);
        // Only the zoom is set here, so mapZoom decides the level, whichever value was set last: 9
        // by default, 16 once the alarm is drawn, 4 after a location failure.
        mapStatus = new MapStatus.Builder().zoom(mapZoom).build();
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.animateMapStatus(u);
    }

    @Override
    void onLocation(BDLocation bdLocation) {
        // A null fix or a missing map view is ignored.
        if (null == bdLocation || null == binding.mapView) {
            return;
        }
        // On a server-side location error, the message and the fallback view happen only once.
        // mapZoom becomes 4 for later zoom-only updates, while this move itself uses zoom 5.
        if (bdLocation.getLocType() == BDLocation.TypeServerError) {
            if (!showPermission) {
                showPermission = true;
                ToastUtil.toastColor(act, "定位失败，请您检查是否禁用获取位置信息权限后，尝试重新请求定位。");
                mapZoom  = 4;
                mapShowChange(new LatLng(35.760797, 105.364741), 5);
            }

        } else {
            locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // The fix is kept so sensorChanged can redraw the heading at the same position and
            // accuracy.
            mCurrentLat = bdLocation.getLatitude();
            mCurrentLon = bdLocation.getLongitude();
            mOriginCity = bdLocation.getCity();
            mCurrentAccracy = bdLocation.getRadius();
            baiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(bdLocation.getLatitude(),
                        bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(mapZoom);
            }
        }
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        // Orientation updates start on resume and stop in onStop.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
         // super.onDestroy afterwards stops the location client in the base class.
         baiduMap.setMyLocationEnabled(false);
        super.onDestroy();
    }


}
