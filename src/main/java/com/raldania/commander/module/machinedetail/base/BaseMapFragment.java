/*
 * Provides the shared location and map plumbing for map-based fragments. When views are
 * initialised, it creates a sensor manager and starts a Baidu location client that polls every
 * second. Map-loaded callbacks, sensor readings and location fixes are passed on to abstract hooks
 * that subclasses implement. It also keeps protected map state for those subclasses, plus a
 * geocoder listener whose reverse-geocode results store a city name in mDestinationRegion.
 */
package com.raldania.commander.module.machinedetail.base;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.raldania.commander.base.BaseFragment;

public abstract class BaseMapFragment extends BaseFragment
        implements BaiduMap.OnMapLoadedCallback, SensorEventListener {

    protected LocationClient mLocationClient;
    protected SensorManager mSensorManager;
    protected BaiduMap baiduMap;
    protected boolean isFirstLoc = true;
    protected BitmapDescriptor bdA;
    protected int mCurrentDirection = 0;
    protected Double lastX = 0.0;
    protected MapStatus mapStatus;
    protected MyLocationData locData;
    protected float mCurrentAccracy;
    protected GeoCoder geoCoder;
    protected String mOriginCity = "";
    protected String mDestinationRegion = "";
    protected boolean showPermission = false;

    /**
     * Starting latitude, longitude and zoom level, kept in fields so subclasses can read and
     * replace them.
     */
    protected double mCurrentLat = 39.915378;
    protected double mCurrentLon = 116.404269;
    protected int mapZoom = 9;

    @Override
    public void initViews() {
        // Location starts during view setup, so ctx inherited from BaseFragment must already be
        // set when initViews runs.
        location();
    }

    /**
     * 定位
     */
    private void location() {
        mSensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        mLocationClient = new LocationClient(ctx.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Coordinates come back in the bd09ll system, and setScanSpan(1000) asks for a new fix
        // every 1000 ms rather than a single one.
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Each reading goes straight to the subclass hook, while onAccuracyChanged below ignores
        // accuracy changes.
        sensorChanged(sensorEvent);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onMapLoaded() {
        mapLoaded();
    }

    protected abstract void mapLoaded();

    protected abstract void sensorChanged(SensorEvent sensorEvent);

    protected OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Only a non-null, error-free reverse geocode result updates mDestinationRegion. Any
            // other result leaves the previous value, which starts as an empty string.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                mDestinationRegion = reverseGeoCodeResult.getAddressDetail().city;
            }
        }
    };

    /**
     * Bridges the Baidu location callback to the abstract onLocation hook, so subclasses handle
     * each fix without implementing BDLocationListener themselves.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            onLocation(location);
        }

    }

    protected abstract void onLocation(BDLocation l);
}
