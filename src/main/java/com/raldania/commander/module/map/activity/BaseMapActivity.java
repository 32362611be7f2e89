/*
 * Base class for the map screens. onCreate starts a Baidu location client before the subclass
 * builds its views, and the location, sensor and map-loaded callbacks are forwarded to abstract
 * hooks. Subclasses must assign baiduMap, register MyLocationListenner with the client and
 * register themselves with mSensorManager. The client is stopped in onDestroy.
 */
package com.raldania.commander.module.map.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.base.BaseActivity;
import com.raldania.library.utils.log.MLog;

/**
 *地图基类
 */

public abstract class BaseMapActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback, SensorEventListener {
    /**
     * Heading in whole degrees; lastX holds the previous raw sensor reading that new readings are
     * compared against.
     */
    protected int mCurrentDirection = 0; //用户朝向
    protected float mCurrentAccracy; //定位精度
    protected Double lastX = 0.0;
    /**
     * Set once the location-failure message has been shown, so the message is not repeated.
     */
    protected boolean showPermission = false;
    /**
     * Starting coordinates, used until a location fix overwrites them.
     */
    protected double mCurrentLat = 39.915378;
    protected double mCurrentLon = 116.404269;
    protected String mOriginCity = "";
    protected String mDestinationRegion = "";
    protected MapStatus mapStatus;
    protected int mapZoom = 9;
    boolean isFirstLoc = true;

    protected LocationClient mLocationClient;
    protected SensorManager mSensorManager;
    protected BaiduMap baiduMap;
    protected MyLocationData locData;

    /**
     * Only forwards fixes to onLocation; nothing arrives until a subclass registers an instance
     * with mLocationClient.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation){
            onLocation(bdLocation);
        }
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.i("BaseMapActivity oncreate");
        // Runs inside onCreate before subclasses continue, so mLocationClient and mSensorManager
        // are non-null once super.onCreate returns.
        init();
    }

    private void init(){
        location();
    }

    /**
     * 百度定位
     */
    private void location() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 定义定位客户端
        mLocationClient = new LocationClient(getApplicationContext());
        // 设置定位参数
        LocationClientOption option = new LocationClientOption();
        // 是否打开GPS
        option.setOpenGps(true);
        // 设置坐标系类型
        option.setCoorType("bd09ll");
        // 设置定位的时间间隔(ms)
        option.setScanSpan(1000);
        // 设置是否需要地址信息
        option.setIsNeedAddress(true);
        // 将参数配置到location client中
        mLocationClient.setLocOption(option);
        // 启动定位
        mLocationClient.start();

    }

    protected void initMap(BaiduMap baiduMap){

    }

    @Override
    protected void onDestroy() {
        mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        sensorChanged(sensorEvent);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Animates the camera to latLng at the given zoom and keeps the resulting status in mapStatus;
     * baiduMap must already be assigned.
     */
    protected void mapShowChange(LatLng latLng, int zoom){
        mapStatus = new MapStatus.Builder().target(latLng).zoom(zoom).build();
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.animateMapStatus(mapUpdate);
    }

    @Override
    public void onMapLoaded() {
        mapLoaded();
    }

    /**
     * These hooks are package-private, so only subclasses in this package can implement them.
     */
    abstract  void sensorChanged(SensorEvent sensorEvent);
    abstract  void onLocation(BDLocation bdLocation);
    abstract  void mapLoaded();
}
