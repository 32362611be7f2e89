/*
 * Search screen for real-time monitoring. Each search fetches the monitor list through
 * MonitorIndex using the base class's filterModel and passes the rows and the load-more flag to
 * calculateData. Row clicks open the machine's detail. Like the real-time list screen, it starts a
 * location client with fixes about once a second. The first usable fix gives the adapter the
 * coordinates and city once, and a location-server error shows a single toast.
 */
package com.raldania.commander.module.monitor.activity;

import android.app.Activity;
import android.hardware.SensorManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseMoreSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.monitor.MonitorIndex;
import com.raldania.commander.module.monitor.elements.MonitorRealtimeAdapter;
import com.raldania.commander.module.monitor.model.ListMonitorRealtime;
import com.raldania.commander.module.monitor.model.MonitorRealtime;
import com.raldania.library.utils.prompt.ToastUtil;

public class MonitorRealtimeSearchActivity extends BaseMoreSearchActivity implements BaiduMap.OnMapLoadedCallback{

    protected LocationClient mLocationClient;
    protected String mOriginCity = "";
    protected boolean showPermission = false;
    protected SensorManager mSensorManager;
    private LatLng cureentLatLng;
    private boolean locationFresh = false;

    @Override
    protected void initViews() {
        adapter = new MonitorRealtimeAdapter();
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<MonitorRealtime>() {
            @Override
            public void itemClick(MonitorRealtime realtime, int position) {
                MachineRoute.goDetail(act, realtime.getId() + "");
            }
        });

        // The list view is set up after the adapter and its click handler exist.
        initListView(binding.searchList);

        location();
        // location() must run first because it creates mLocationClient. The listener is passed
        // inline with no reference kept, so onDestroy can stop the client but cannot unregister
        // this listener.
        mLocationClient.registerLocationListener(new MyLocationListenner());
    }

    @Override
    protected void doSearch(String searchText, final boolean isLoadMore) {
        // The search text goes only to super.doSearch. The request itself is built from
        // filterModel alone.
        super.doSearch(searchText, isLoadMore);

        MonitorIndex.getApi().getMonitorList(MonitorIndex.getParams().getMonitorList(filterModel), new SimpleNetCallback<ListMonitorRealtime>() {

            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ListMonitorRealtime response) {
                // Unlike MonitorRealtimeActivity, load-more searches reach the network here. The
                // final isLoadMore flag tells calculateData whether to append the rows or replace
                // them.
                calculateData(response.getData(), isLoadMore);
            }

            @Override
            public void onError(ApiInfo error) {
                // Ends the loading state with no data, then shows the server's error message.
                binding.searchList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initViews has created the client.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void location(){
        // 获取传感器管理服务
        mSensorManager = (SensorManager) getSystemService(Activity.SENSOR_SERVICE);

        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // 打开gps

        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        // 设置扫描间隔，单位是毫秒 当<1000(1s)时，定时定位无效
        int span = 1000;
        option.setScanSpan(span);
        // 设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }
    /**
     * Same handling as in MonitorRealtimeActivity. A server error shows the permission toast once,
     * and usable GPS, network, offline or cached fixes store the point and city.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (location != null) {
                // 定位失败 ，没有权限
                if (location.getLocType() == BDLocation.TypeServerError) {
                    // showPermission keeps the toast to the first server error only.
                    if (!showPermission) {
                        showPermission = true;
                        ToastUtil.toastColor(act, "定位失败，请您检查是否禁用获取位置信息权限后，尝试重新请求定位。");
                    }

                } else if (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation
                        || location.getLocType() == BDLocation.TypeOffLineLocation
                        || location.getLocType() == BDLocation.TypeCacheLocation) {
                    // 保存定位点
                    cureentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                    // City comes from the address data requested with setIsNeedAddress(true) in
                    // location().
                    mOriginCity = location.getCity();
                    if (locationFresh == false) {
                        // The adapter receives the location only at the first usable fix. After
                        // that, only the fields change.
                        locationFresh = true;
                        ((MonitorRealtimeAdapter) adapter).setCurrentLatLng(cureentLatLng);
                        ((MonitorRealtimeAdapter) adapter).setmOriginCity(mOriginCity);
                        ((MonitorRealtimeAdapter) adapter).updateLocation();
                    }

                }

            }
        }
    }

}
