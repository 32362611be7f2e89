/*
 * Shows the machines returned by the monitor list request as clustered markers on a Baidu map, and
 * opens an info window for the chosen machine. A machine is chosen by tapping its marker, by the
 * first/previous/next buttons, or by an id returned in a result with request code 200. Every one
 * of these paths goes through showInfoWindow, which sets selectMachine, highlights the marker and
 * clears the cached share link. All info-window actions (detail, directions, track, fence,
 * history, share) then read selectMachine. A share first requests a short location link, and the
 * callback on this activity hands that link to the share board.
 */
package com.raldania.commander.module.map.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.share.LocationShareURLOption;
import com.baidu.mapapi.search.share.OnGetShareUrlResultListener;
import com.baidu.mapapi.search.share.ShareUrlResult;
import com.baidu.mapapi.search.share.ShareUrlSearch;
import com.github.florent37.expectanim.ExpectAnim;
import com.github.florent37.expectanim.core.Expectations;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.raldania.commander.R;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.ShareListener;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityMapBinding;
import com.raldania.commander.databinding.SelectMapViewBinding;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.clusterutil.clustering.Cluster;
import com.raldania.commander.module.machine.clusterutil.clustering.ClusterManager;
import com.raldania.commander.module.machine.element.MapInfoWindow;
import com.raldania.commander.module.machine.element.MapTypeView;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.utils.MapUtils;
import com.raldania.commander.module.machine.view.MapWornDialog;
import com.raldania.commander.module.map.MapRouter;
import com.raldania.commander.module.monitor.MonitorIndex;
import com.raldania.commander.module.monitor.model.ListMonitorRealtime;
import com.raldania.commander.module.monitor.model.MonitorRealtime;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.library.utils.SPManager;
import com.raldania.library.utils.log.MLog;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustom;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MachineMapActivity extends BaseMapActivity implements OnGetShareUrlResultListener {

    /**
     * Last list received from the server. Markers, stepping, jump-to-first and result lookups all
     * index into its data.
     */
    private ListMonitorRealtime list = new ListMonitorRealtime();
    /**
     * Index into list.getData() of the machine in the info window. changeSwichBtn sets the state
     * of the previous/next buttons from it.
     */
    private int currentMachinePostion = 0;

    private ClusterManager mClusterManager;
    private ActivityMapBinding binding;
    private MachineFilterModel filterModel = new MachineFilterModel();
    /**
     * Machine that every info-window action reads. It is replaced only by showInfoWindow.
     */
    private MonitorRealtime selectMachine = new MonitorRealtime();
    /**
     * Machine whose marker was highlighted last. Its state picks the normal icon again when
     * another marker is chosen.
     */
    private MonitorRealtime lastMachine;
    private GeoCoder geoCoder;
    /**
     * Marker carrying the pressed icon. It is compared with the next chosen marker so the same
     * marker is not reset.
     */
    private Marker lastMarker;
    /**
     * Coordinates of the selected machine, sent as the location of the short-link request.
     */
    private LatLng mPoint;
    private ShareUrlSearch mShareUrlSearch = null;
    // 短连接
    private String shortUrl = "";
    private MapTypeView typeView;
    private AlertDialog shareDialog;
    private ExpectAnim expectAnim;
    /**
     * Scratch list that getMarkerByItem rebuilds from the cluster manager's markers.
     */
    private List<Marker> markerList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, because every view and the map view are reached
        // through it.
        binding = setContent(R.layout.activity_map);
        // initLoaction works on baiduMap, which mapInit (reached from initViews) takes from the
        // map view, so these two calls stay in this order.
        initViews();
        initLoaction();
    }

    private void initLoaction() {
        // The sensor manager is only fetched here. onResume registers this activity for
        // orientation updates and onStop removes it.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE); //获取传感器管理服务
        baiduMap.setOnMyLocationClickListener(new BaiduMap.OnMyLocationClickListener() {
            @Override
            public boolean onMyLocationClick() {
                // Returns false, so nothing is done here for a tap on the location icon.
                return false;
            }
        });
        // Moves both control groups to 60 dp above the info window over 500 ms. animStart starts
        // or resets it.
        expectAnim = new ExpectAnim()
                .expect(binding.rlControll).toBe(Expectations.aboveOf(binding.infoWindow).withMarginDp(60f))
                .expect(binding.mapControll).toBe(Expectations.aboveOf(binding.infoWindow).withMarginDp(60f))
                .toAnimation()
                .setDuration(500);

        //开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // Location updates from the base class's location client go to the base class's listener.
        mLocationClient.registerLocationListener(new BaseMapActivity.MyLocationListenner());
        geoCoder = GeoCoder.newInstance();
        // Only the reverse-geocode result is used. The forward-geocode branches are empty.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //获取地理编码结果
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                    // City of the selected machine's position, used as destination_region in the
                    // web directions URL built by direction().
                    mDestinationRegion = result.getAddressDetail().city;
                }
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(listener);
    }

    private void getNetData() {
        // Fetches the machine list filtered by filterModel. The result replaces list and rebuilds
        // all markers.
        MonitorIndex.getApi().getMonitorList(MonitorIndex.getParams().getMonitorList(filterModel), new SimpleNetCallback<ListMonitorRealtime>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ListMonitorRealtime ml) {
                list = ml;
                // Keeps the index inside the new list. For example, index 7 against a new list of
                // 5 becomes 4, and an empty list gives max(0, -1) = 0.
                if (currentMachinePostion > list.getData().size() - 1) {
                    currentMachinePostion = Math.max(0, list.getData().size() - 1);
                }
                // Markers are rebuilt first, then the step buttons are updated for the possibly
                // clamped index.
                addMarkers();
                changeSwichBtn();
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        // 初始化搜索模块，注册搜索事件监听
        mShareUrlSearch = ShareUrlSearch.newInstance();
        // Short-link results come back to this activity through the three onGet...ShareUrlResult
        // callbacks, and each callback closes shareDialog.
        mShareUrlSearch.setOnGetShareUrlResultListener(this);
        // Loading dialog shown while a short link is requested.
        shareDialog = new SpotsDialog(act, "正在获取分享连接...");
        checkWornDialog();
        getNetData();
        mapInit();
    }

    private void checkWornDialog() {
        // Reads the "map_worn_dialog" flag, defaulting to false. This method only reads it, so the
        // dialog appears each time the stored flag is still false.
        boolean hasShow = (boolean) SPManager.getBoolean(act, "map_worn_dialog", false);
        if (!hasShow) {
            MapWornDialog dialog = new MapWornDialog(act);
            dialog.show();
        }
    }

    private void mapInit() {
        // The first camera state centres on the base class's current coordinates at mapZoom.
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(mCurrentLat, mCurrentLon))
                .zoom(mapZoom).build();
        baiduMap = binding.mapView.getMap();
        binding.mapView.showZoomControls(false);
        MapUtils.setMap(baiduMap);
        // This activity is registered as the map-loaded callback.
        baiduMap.setOnMapLoadedCallback(this);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // 定义点聚合管理类ClusterManager
        mClusterManager = new ClusterManager<MonitorRealtime>(this, baiduMap);
        // 添加Marker点
        addMarkers();

        baiduMap.setOnMapStatusChangeListener(mClusterManager);
        baiduMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MachineDetail>() {
            @Override
            public boolean onClusterClick(Cluster<MachineDetail> cluster) {
                // Each cluster tap adds 3 zoom levels while the zoom is below 18. For example, 12
                // goes to 15 and then 18, which then stays; 16 goes to 19. The camera then centres
                // on the cluster.
                if (mapZoom < 18) {
                    mapZoom = mapZoom + 3;
                }
                mapStatus = new MapStatus.Builder()
                        .target(new LatLng(cluster.getPosition().latitude, cluster.getPosition().longitude))
                        .zoom(mapZoom).build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                return true;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MonitorRealtime>() {
            @Override
            public boolean onClusterItemClick(MonitorRealtime item, Marker marker) {
                showInfoWindow(item, marker);
                // The index is found with indexOf on the current list, so later previous/next
                // steps continue from the tapped machine.
                currentMachinePostion = list.getData().indexOf(item);
                changeSwichBtn();
                return true;
            }
        });
        binding.infoWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MachineRoute.goDetail(act, "" + selectMachine.getId());
            }
        });

        binding.infoWindow.setClickListener(new MapInfoWindow.OnWindowClickListener() {
            @Override
            public void direction() {
                // If either package is installed, a chooser dialog is shown. Otherwise a web
                // directions URL runs from the current location to the selected machine and opens
                // in a viewer. Its origin and destination regions come from mOriginCity and
                // mDestinationRegion.
                boolean baidu = GeneralTools.hasInstallPackage(act, "com.baidu.BaiduMap");
                boolean gaode = GeneralTools.hasInstallPackage(act, "com.autonavi.minimap");
                if (baidu || gaode) {
                    showMapDialog(baidu, gaode);
                } else {
                    String url = "http://api.map.baidu.com/direction?origin=latlng:" + mCurrentLat + "," + mCurrentLon
                            + "|name:我的位置&destination=latlng:"
                            + selectMachine.getDataRealTime().getLatitude() + "," + selectMachine.getDataRealTime().getLongitude()
                            + "|name:" + selectMachine.getMachineName()
                            + "&mode=driving&origin_region=" + mOriginCity + "&destination_region=" + mDestinationRegion + "&output=html&src=机械指挥官";
                    Uri mapUri = Uri.parse(url);
                    Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
                    startActivity(loction);
                }
            }

            @Override
            public void track() {
                MapRouter.goMachineTrack(act, "" + selectMachine.getId());
            }

            @Override
            public void fence() {
                // The fence screen gets the machine's real-time coordinates as its starting point.
                LatLng latLng = new LatLng(selectMachine.getDataRealTime().getLatitude(), selectMachine.getDataRealTime().getLongitude());
                MapRouter.goMachineFence(act, selectMachine.getId() + "", latLng);
            }

            @Override
            public void activityHistory() {
                // The history screen gets a new default filter rather than filterModel.
                StatisticRoute.goActivityHistoryDetail(act, new MachineFilterModel(), selectMachine.getId() + "");
            }

            @Override
            public void share() {
                // Once a short link has been received it is reused by later shares of the same
                // selection, and no new request is made.
                if (TUtils.isEmpty(shortUrl)) {
                    // The request is asynchronous. onGetLocationShareUrlResult stores the link in
                    // shortUrl and opens the share board.
                    mShareUrlSearch.requestLocationShareUrl(new LocationShareURLOption().location(mPoint)
                            .snippet(selectMachine.getDataRealTime().getAddress())
                            .name(selectMachine.getMachineName()));
                    shareDialog.show();
                } else {
                    shareShortUrl();
                }
            }

            @Override
            public void animStart(boolean show) {
                // When showing, the controls are moved up by the animation. When hiding, the info
                // controls are hidden at once and the controls return to their place.
                if (show) {
                    expectAnim.start();
                } else {
                    binding.infoControll.setVisibility(View.GONE);
                    expectAnim.reset();
                }
            }

            @Override
            public void animFinish(boolean show) {
                // The info controls become visible only after the show animation ends.
                if (show) {
                    binding.infoControll.setVisibility(View.VISIBLE);
                }
            }
        });

        // Map type popup, toggled by mapSelect. Its two checks switch between the normal and
        // satellite layers.
        typeView = new MapTypeView(act);
        typeView.setTypeCheck(new MapTypeView.MapTypeCheck() {
            @Override
            public void normalCheck() {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            }

            @Override
            public void satelliteCheck() {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

            }
        });
    }

    /**
     * 显示信息框
     */
    private void showInfoWindow(MonitorRealtime realTime, Marker marker) {
        // The marker can be null when getMarkerByItem found no marker at the machine's position.
        // In that case no icon is changed.
        if (marker != null) {
            BitmapDescriptor bd = BitmapDescriptorFactory
                    .fromResource(R.mipmap.map_pressed);
            marker.setIcon(bd);
        }
        // Asynchronous. The listener in initLoaction later fills mDestinationRegion with this
        // machine's city.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(realTime.getDataRealTime().getLatitude(), realTime.getDataRealTime().getLongitude())));
        binding.infoWindow.setData(realTime);
        // Cleared so that sharing a newly chosen machine requests a new link instead of reusing
        // the last one.
        shortUrl = "";
        selectMachine = realTime;
        mPoint = new LatLng(realTime.getDataRealTime().getLatitude(), realTime.getDataRealTime().getLongitude());
        binding.infoWindow.show();
        // The previous marker gets its state icon back from getMarkerBD, unless the same marker
        // was chosen again.
        if (lastMarker != null && lastMachine != null && lastMarker != marker) {
            lastMarker.setIcon(getMarkerBD(lastMachine));
        }
        lastMarker = marker;
        lastMachine = realTime;
    }


    private void showMapDialog(boolean hasBaidu, boolean hasGaode) {
        DialogCustom.Builder builder = new DialogCustom.Builder(act);
        SelectMapViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.select_map_view, null, false);
        builder.setCustomView(viewBinding.getRoot());
        builder.setTitle("请选择地图");
        viewBinding.tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map URI scheme at the machine's coordinates with an implicit intent,
                // without naming a package.
                String url = "baidumap://map/geocoder?location=" + selectMachine.getDataRealTime().getLatitude() + "," + selectMachine.getDataRealTime().getLongitude();
                Intent i1 = new Intent();
                i1.setData(Uri.parse(url));
                startActivity(i1);
            }
        });
        viewBinding.tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the getALatitude/getALongitude pair rather than getLatitude/getLongitude,
                // and pins the intent to the package checked in direction().
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=ExampleCorp&lat=" + selectMachine.getDataRealTime().getALatitude() + "&lon=" + selectMachine.getDataRealTime().getALongitude() + "&dev=0&style=2"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            }
        });
        // The install flags go to the layout binding, so that it can decide which options appear.
        viewBinding.setBaidu(hasBaidu);
        viewBinding.setGaode(hasGaode);
        // The only dialog button just closes the dialog.
        builder.setOnPositiveClickListener("取消", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        DialogCustom d = builder.create();
        d.show();
    }

    private void addMarkers() {
        // Clearing first means a refresh replaces the items instead of adding to them. cluster()
        // then redraws the markers for the new set.
        mClusterManager.clearItems();
        mClusterManager.addItems(list.getData());
        mClusterManager.cluster();
    }


    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        // The orientation sensor feeds sensorChanged at UI rate. It is registered on each resume
        // and removed in onStop.
        mSensorManager.registerListener(this, mSensorManager.
                getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Map view lifecycle is forwarded, and the location layer, geocoder and share search are
        // released.
        binding.mapView.onDestroy();
        baiduMap.setMyLocationEnabled(false);
        geoCoder.destroy();
        mShareUrlSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // The "data" extra is matched against each id, and the last match wins. If nothing
                // matches, the previous position stays selected.
                case 200:
                    // The "data" extra is the picked machine's id (the list screens may show a
                    // filtered list); its position in this list is looked up.
                    long id = data.getLongExtra("data", 0);
                    for (int i = 0; i < list.getData().size(); i++) {
                        if (list.getData().get(i).getId() == id) {
                            currentMachinePostion = i;
                        }
                    }
                    final MonitorRealtime realTime = list.getData().get(currentMachinePostion);
                    showInfoWindow(realTime, getMarkerByItem(currentMachinePostion));
                    // After the info window is shown, the camera moves to the machine at zoom 18
                    // half a second later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mapShowChange(realTime.getPosition(), 18);
                        }
                    }, 500);
                    break;
            }
        }
    }

    @Override
    protected void sensorChanged(SensorEvent sensorEvent) {
        // Updates the heading only when it changes by more than 1 degree. For example, with lastX
        // 90.0, a reading of 90.6 is ignored and 91.5 is applied. lastX is stored on every event,
        // so the threshold applies per event, not cumulatively.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            // The location layer is rebuilt from the stored accuracy and coordinates with the new
            // direction.
            baiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    void mapLoaded() {
        GeneralTools.startAnim(binding.mapView, 500);
        binding.mapView.setVisibility(View.VISIBLE);
        mapStatus = new MapStatus.Builder()
                .zoom(mapZoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    @Override
    void onLocation(BDLocation location) {
        // Location updates are ignored when there is no location or no map view.
        if (location == null || binding.mapView == null) {
            return;
        }
        // A server-side location error is reported only once, via showPermission. The map is then
        // shown at a fixed point at zoom 5, with mapZoom set to 4.
        if (location.getLocType() == BDLocation.TypeServerError) {
            if (!showPermission) {
                showPermission = true;
                ToastUtil.toastColor(act,
                        "定位失败，请您检查是否禁用获取位置信息权限后，尝试重新请求定位。");
                mapZoom = 4;
                mapShowChange(new LatLng(35.760797, 105.364741), 5);
            }
        } else {
            // A good fix updates the location layer and stores the coordinates, city and accuracy.
            // These are later used by userLocation, sensorChanged and the web directions URL.
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mOriginCity = location.getCity();
            mCurrentAccracy = location.getRadius();
            baiduMap.setMyLocationData(locData);
            // Only the first good fix moves the camera. Later fixes only move the location icon.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(mapZoom);
                if (baiduMap != null) {
                    try {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                                .build()));
                    } catch (Exception e) {
                        System.out.print(e);
                    }
                }
            }
        }
    }

    public void mapSelect(View view) {
        // Shows or hides the map type popup anchored to the content view.
        typeView.showOrDismissPop(binding.contentView);
    }

    public void userLocation(View view) {
        // Recentres on the last stored own position at mapZoom.
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(mCurrentLat, mCurrentLon))
                .zoom(mapZoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

    }

    public void swich2First(View view) {
        // Jumps to the first machine only when the list has data. It resets the index, updates the
        // buttons, zooms to 18 and opens its info window.
        boolean aboags = list != null;
        boolean bboss = list.getData().size() > 0;
        if (aboags & bboss) {
            currentMachinePostion = 0;
            changeSwichBtn();
            MonitorRealtime realTime = list.getData().get(0);
            mapShowChange(realTime.getPosition(), 18);
            showInfoWindow(realTime, getMarkerByItem(currentMachinePostion));
        }
    }

    public void mapBigger(View view) {
        // Zooms in one step until the map's maximum is reached, then only shows a toast.
        float currentZommer = baiduMap.getMapStatus().zoom;
        if (currentZommer < baiduMap.getMaxZoomLevel())
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
        else
            showToast("已经放至最大！");
    }

    public void mapSmaller(View view) {
        // Zooms out one step until the map's minimum is reached, then only shows a toast.
        float currentZommer = baiduMap.getMapStatus().zoom;
        if (currentZommer > baiduMap.getMinZoomLevel())
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
        else
            showToast("已经缩至最小！");
    }

    public void mapRefresh(View view) {
        // Reloads the list with the same filter. The current index is clamped in the success path.
        getNetData();
    }

    public void mapFinish(View view) {
        finish();
    }

    public void machineList(View view) {
        MapRouter.goMachineMapList(act);
    }


    /**
     * Returns the marker whose position equals the machine's position exactly in both coordinates,
     * or null if none matches. The last match wins.
     */
    public Marker getMarkerByItem(int position) {
        // The marker cache is refilled from the cluster manager on each lookup, so markers
        // created by later clustering are picked up.
        markerList.clear();
        if (markerList.size() < 1) {
            Collection<Marker> markers = mClusterManager.getMarkerCollection().getMarkers();
            for (Marker marker : markers) {
                markerList.add(marker);
            }
        }

        Marker marker = null;
        MonitorRealtime realTime = list.getData().get(position);

        if (markerList.size() > 0) {
            for (Marker m : markerList) {
                MLog.e("MachineMap", m.getPosition().latitude + "||||" + realTime.getPosition().latitude);
                MLog.e("MachineMap", m.getPosition().longitude + "------" + realTime.getPosition().longitude);
                if (m.getPosition().latitude == realTime.getPosition().latitude && m.getPosition().longitude == realTime.getPosition().longitude) {
                    marker = m;
                }
            }
        }

        return marker;
    }

    public void machineLast(View view) {
        // Steps back by one. It relies on changeSwichBtn having made the previous button
        // unclickable at index 0.
        currentMachinePostion--;
        changeSwichBtn();
        MonitorRealtime realTime = list.getData().get(currentMachinePostion);
        mapShowChange(list.getData().get(currentMachinePostion).getPosition(), 18);
        showInfoWindow(realTime, getMarkerByItem(currentMachinePostion));
    }

    public void machineNext(View view) {
        // Steps forward by one. It relies on changeSwichBtn having made the next button
        // unclickable at the last index.
        currentMachinePostion++;
        changeSwichBtn();
        MonitorRealtime detail = list.getData().get(currentMachinePostion);
        mapShowChange(list.getData().get(currentMachinePostion).getPosition(), 18);
        showInfoWindow(detail, getMarkerByItem(currentMachinePostion));
    }

    private void changeSwichBtn() {
        // For a list of 3: index 0 disables previous, and index 2 disables next. For an empty
        // list, 0 >= -1 holds, so both buttons are disabled.
        if (currentMachinePostion == 0) {
            binding.machineLast.setImageResource(R.mipmap.map_arrow_up_unclickable);
            binding.machineLast.setClickable(false);
        } else {
            binding.machineLast.setImageResource(R.mipmap.map_arrow_up_clickable);
            binding.machineLast.setClickable(true);
        }
        if (currentMachinePostion >= list.getData().size() - 1) {
            binding.machineNext.setImageResource(R.mipmap.map_arrow_down_unclickable);
            binding.machineNext.setClickable(false);
        } else {
            binding.machineNext.setImageResource(R.mipmap.map_arrow_down_clickable);
            binding.machineNext.setClickable(true);
        }
    }

    public void infoWindowGone(View view) {
        binding.infoWindow.dismiss();
    }

    private BitmapDescriptor getMarkerBD(MonitorRealtime realTime) {
        // Chooses the marker icon from the machine state: "working", "abnormal" and "out_watching"
        // each have their own icon, and any other state, null included, gets the static icon.
        return "working".equals(realTime.getDataRealTime().getState()) ?
                BitmapDescriptorFactory.fromResource(R.mipmap.map_activity) :
                "abnormal".equals(realTime.getDataRealTime().getState()) ?
                        BitmapDescriptorFactory.fromResource(R.mipmap.map_abnormal) :
                        "out_watching".equals(realTime.getDataRealTime().getState()) ?
                                BitmapDescriptorFactory.fromResource(R.mipmap.map_disengage) :
                                BitmapDescriptorFactory.fromResource(R.mipmap.map_static);
    }

    /**
     * Only location links are used, so this callback just closes the loading dialog.
     */
    @Override
    public void onGetPoiDetailShareUrlResult(ShareUrlResult shareUrlResult) {
        shareDialog.dismiss();
    }

    @Override
    public void onGetLocationShareUrlResult(ShareUrlResult shareUrlResult) {
        // 分享短串结果
        shareDialog.dismiss();

        // A null result leaves shortUrl empty, since share() only requests a link when none is
        // cached, so a toast is shown.
        if (shareUrlResult != null) {
            shortUrl = shareUrlResult.getUrl();
        }
        if (TUtils.isEmpty(shortUrl)) {
            ToastUtil.toastColor(act, "分享链接获取失败");
        } else {
            shareShortUrl();
        }
    }

    /**
     * Route links are not requested here, so the loading dialog is just closed.
     */
    @Override
    public void onGetRouteShareUrlResult(ShareUrlResult shareUrlResult) {
        shareDialog.dismiss();
    }

    /**
     * Opens the messaging screen with the text filled in and no recipient.
     */
    private void sendSMS(String smsBody) {
        // 短信地址，未指定收件人
        Uri smsToUri = Uri.parse("smsto:");
        // 创建发送短信的意图
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // 添加短信内容
        intent.putExtra("sms_body", smsBody);
        // 打开短信界面
        startActivity(intent);
    }


    private void shareShortUrl() {
        // The board lists four targets. Messaging gets plain text built from the name, address and
        // link, sent via sendSMS. Every other target gets a second ShareAction carrying the web
        // link with a title and the address.
        final UMWeb umWeb = new UMWeb(shortUrl);
        umWeb.setTitle("" + selectMachine.getMachineName() + "的位置");
        umWeb.setDescription(selectMachine.getDataRealTime().getAddress());
        new ShareAction(act)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(final SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mPlatform == SHARE_MEDIA.SMS) {
                            String sms = selectMachine.getMachineName() + "的位置：" + selectMachine.getDataRealTime().getAddress() + "，打开链接查看和导航：" +
                                    shortUrl + "【百度地图】";
                            sendSMS(sms);
                        } else {
                            new ShareAction(act).withText("分享").withMedia(umWeb)
                                    .setPlatform(snsPlatform.mPlatform)
                                    .setCallback(new ShareListener(act))
                                    .share();
                        }

                    }
                })
                .open();
    }
}
