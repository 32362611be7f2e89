/*
 * Shows one machine's live position on a Baidu map inside MachineDetailActivity, with a status and
 * address card and buttons to recenter on the user, switch the map type, fold the card, refresh,
 * open the last day's track, navigate and share. The first data comes from the activity in
 * getNetData. A refresh fetches from the API and posts the result on EventBus, and onEventDetail
 * then redraws the marker and card and drops the cached share link. Location fixes in onLocation
 * and heading changes in sensorChanged both rebuild the user's location dot from the shared
 * mCurrentLat, mCurrentLon, mCurrentAccracy and mCurrentDirection fields. The map view's pause,
 * resume and destroy are forwarded from the fragment, and onDestroy releases the search objects
 * created in initViews.
 */
package com.raldania.commander.module.machinedetail.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.share.LocationShareURLOption;
import com.baidu.mapapi.search.share.OnGetShareUrlResultListener;
import com.baidu.mapapi.search.share.ShareUrlResult;
import com.baidu.mapapi.search.share.ShareUrlSearch;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.raldania.commander.R;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.ShareListener;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.FragmentLocationBinding;
import com.raldania.commander.databinding.LocationContentBinding;
import com.raldania.commander.databinding.SelectMapViewBinding;
import com.raldania.commander.module.machine.element.MapTypeView;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineDetailProvider;
import com.raldania.commander.module.machine.utils.MapUtils;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.activity.MachineDetailActivity;
import com.raldania.commander.module.machinedetail.base.BaseMapFragment;
import com.raldania.commander.module.map.MapRouter;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustom;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the map-loaded callback that mapInit registers and the share-URL listener that
 * initViews registers.
 */
public class LocationFragment extends BaseMapFragment implements BaiduMap.OnMapLoadedCallback, OnGetShareUrlResultListener {
    private FragmentLocationBinding binding;
    /**
     * Holds the current MachineDetail; the bound card, the marker and the share text all read from
     * it, and it is refilled in contentInit, getNetData, freshData and onEventDetail.
     */
    private MachineDetailProvider provider = new MachineDetailProvider();
    private AlertDialog locationDialog;
    private AlertDialog shareDialog;
    private LocationContentBinding contentBinding;
    private MapTypeView typeView;
    /**
     * Machine position used for the reverse-geocode request and the location share link; set in
     * getNetData and onEventDetail.
     */
    private LatLng mPoint;
    /**
     * Handle to the single machine marker, kept so updateMap can remove the old one before adding
     * a new one.
     */
    private Overlay machineMarker;
    /**
     * Whether the info card is expanded; flipped by the rlExtend click and pushed to the binding.
     */
    private boolean showInfo = true;
    private boolean isFirstLoad = true;
    private boolean isFresh = true;
    private String machineId = "";
    // 位置分享短链
    private ShareUrlSearch mShareUrlSearch = null;
    /**
     * Cached share short link; an empty value means the next share tap must request one.
     */
    private String shortUrl = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is null only on the first call, so EventBus registration and initViews run
        // once per fragment instance, matching the single unregister in onDestroy; registering the
        // same subscriber twice would make EventBus throw.
        if (binding == null) {
            binding = inflate(R.layout.fragment_location, container);
            EventBus.getDefault().register(this);
            initViews();
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && binding != null) {
            if (isFirstLoad) {
                isFirstLoad = false;
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // geoCoder and its listener belong to the base class; the reverse-geocode request is made
        // later in getNetData.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(listener);
        locationDialog = new SpotsDialog(ctx, "正在获取定位信息");
        shareDialog = new SpotsDialog(ctx, "正在获取分享连接...");
        // ctx must be a MachineDetailActivity here and in getNetData and contentInit, or the cast
        // fails.
        machineId = ((MachineDetailActivity) ctx).getMachineId();
        mShareUrlSearch = ShareUrlSearch.newInstance();
        mShareUrlSearch.setOnGetShareUrlResultListener(this);
        // 注册定位监听
        mLocationClient.registerLocationListener(new MyLocationListenner());
        // Must come after the geocoder and dialogs exist, because addContentView ends in
        // getNetData, which uses geoCoder, and refreshes use locationDialog.
        addContentView();
    }


    // 传感器方向改变的时候回调此方法
    @Override
    protected void sensorChanged(SensorEvent sensorEvent) {
        // Reads the first value of the sensor event as the heading.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // Only redraws when the heading moved by more than one unit; e.g. lastX 90.0 and x 91.5
        // differ by 1.5, so the dot is redrawn with direction 91 after the int cast.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLat).longitude(mCurrentLon).build();
            baiduMap.setMyLocationData(locData);
        }
        // Updated on every event, so the threshold compares against the previous reading, not the
        // last drawn one.
        lastX = x;
    }

    @Override
    protected void mapLoaded(){
        // Fades the map in over 500 ms once it has loaded; the zoom-only status keeps the current
        // center.
        GeneralTools.startAnim(contentBinding.mapView, 500);
        contentBinding.mapView.setVisibility(View.VISIBLE);
        mapStatus = new MapStatus.Builder().zoom(9).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    private void updateMap(){
        // Needs provider to hold data with real-time coordinates; every caller sets it first.
        LatLng llA = new LatLng(provider.getData().getDataRealTime().getLatitude(), provider.getData().getDataRealTime().getLongitude());

        OverlayOptions ooA = null;
        ooA = new MarkerOptions().position(llA).icon(getMarkerBD(provider.getStatusRes()))
                .zIndex(9).draggable(true);
        ((MarkerOptions) ooA).animateType(MarkerOptions.MarkerAnimateType.drop);
        // Replaces the previous machine marker with a new one on every call.
        if (machineMarker != null) {
            machineMarker.remove();
        }
        // addOverlay returns the handle that the next call removes.
        machineMarker = baiduMap.addOverlay(ooA);
        // Centers on the machine at zoom 9, the same level used by mapLoaded and the user-location
        // button.
        MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(provider.getData().getDataRealTime().getLatitude(), provider.getData().getDataRealTime().getLongitude())).zoom(9).build();

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        // Rebinding refreshes the data-bound fields of the card.
        contentBinding.setProvider(provider);

    }

    public BitmapDescriptor getMarkerBD(int markerIcon){
        // Creates a new descriptor from the status resource id on each call and also stores it in
        // the base-class field bdA.
        return bdA = BitmapDescriptorFactory.fromResource(markerIcon);
    }

    @Override
    protected void onLocation(BDLocation location){
        // Fixes are ignored until the content view and its map view exist.
        if (contentBinding == null) {
            return;
        }
        if (location == null || contentBinding.mapView == null) {
            return;
        }
        // 167 服务端定位失败
        if (location.getLocType() == BDLocation.TypeServerError) {
            // showPermission is set here, so later server failures stay silent unless it is
            // cleared.
            if (!showPermission) {
                showPermission = true;
                ToastUtil.toastColor(ctx, "定位失败，请您检查是否禁用获取位置信息权限后，尝试重新请求定位。");
            }
            return;
        }

        // Draws the user's dot with the fix's radius as accuracy and the last sensor heading as
        // direction.
        locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(mCurrentDirection).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
        // Stored so sensorChanged can rebuild the dot and the user-location button can recenter on
        // this fix.
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getRadius();
        // Used as origin_region in the web navigation link.
        mOriginCity = location.getCity();
        baiduMap.setMyLocationData(locData);
        if (isFirstLoc) {
            isFirstLoc = false;
        }
    }

    private void mapInit(){
        // Runs at the end of contentInit, so baiduMap exists before getNetData calls updateMap.
        baiduMap = contentBinding.mapView.getMap();
        contentBinding.mapView.showZoomControls(false);
        MapUtils.setMap(baiduMap);
        baiduMap.setOnMapLoadedCallback(this);
        // The popup's two checks switch between the normal and the satellite map.
        typeView = new MapTypeView(ctx);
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
        // Turns on the my-location layer that setMyLocationData draws into.
        baiduMap.setMyLocationEnabled(true);
    }

    private void addContentView(){
        // Inflated without a parent and added to rootView by hand.
        contentBinding = DataBindingUtil.inflate(ctx.getLayoutInflater(), R.layout.location_content, null, false);
        binding.rootView.addView(contentBinding.getRoot());
        // Resumes the new map view straight after it is added; later resumes come through
        // onResume.
        contentBinding.mapView.onResume();
        contentBinding.toolBarView.toolBar.setTitleTextColor(Color.WHITE);
        contentBinding.toolBarView.toolBar.setTitle("定位监控");
        contentBinding.toolBarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
        // The toolbar becomes the activity's action bar, and its back icon finishes the activity.
        ctx.setSupportActionBar(contentBinding.toolBarView.toolBar);
        contentBinding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.finish();
            }
        });
        // contentInit must come first because it runs mapInit, which sets the baiduMap that
        // getNetData's updateMap uses.
        contentInit();
        getNetData();
    }

    private void getNetData(){
        MachineDetail detail = ((MachineDetailActivity) ctx).getData();
        // With no detail from the activity nothing is drawn until a refresh or an event arrives.
        if (detail != null) {
            provider.setData(detail);
            mPoint = new LatLng(detail.getDataRealTime().getLatitude(), detail.getDataRealTime().getLongitude());
            contentBinding.setProvider(provider);
            contentBinding.machineStatus.setText(provider.statusString());
            contentBinding.machineStatus.setBackgroundResource(provider.statusBg());
            contentBinding.machineStatus.setTextColor(provider.statusColor());
            ImageLoader.getInstance().displayAlphaImage(detail.getImageCoverUrl(), contentBinding.machineImage);
            // The address comes back through the base class's geocode listener.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mPoint));
            updateMap();
            // Shows the error view when provider.hasLocatin() is false while
            // provider.isConnected() is true.
            if (!provider.hasLocatin() && provider.isConnected()) {
                showErrorView();
            }
        }
    }

    private void freshData(){
        // Fetches the detail for machineId; onStart shows the loading dialog and both success and
        // error dismiss it.
        DetailIndex.getApi().getMachineDetail(DetailIndex.getParams().detailParams(machineId), new SimpleNetCallback<MachineDetail>() {
            @Override
            public void onStart() {
                locationDialog.show();
            }

            @Override
            public void onSuccess(MachineDetail data) {
                locationDialog.dismiss();
                // Both overlays are hidden first so the check below decides alone whether the
                // error view returns.
                contentBinding.emptyView.setVisibility(View.GONE);
                contentBinding.errorView.setVisibility(View.GONE);
                provider.setData(data);
                contentBinding.setProvider(provider);
                // This check reads the freshly fetched data before the posted event redraws the view.
                if (!provider.hasLocatin() && provider.isConnected()) {
                    showErrorView();
                }
                // Delivered to onEventDetail on the main thread and to any other MachineDetail
                // subscriber, which redraws the marker and status and clears the share link.
                EventBus.getDefault().post(data);
            }

            @Override
            public void onError(ApiInfo info) {
                locationDialog.dismiss();
                // On failure the previous marker and data stay on the map and only the error view
                // is shown.
                showErrorView();
            }
        });
    }

    private void showErrorView(){
        // Shared by the initial load and refreshes; the view is set up again on each call.
        contentBinding.errorView.setEmptyImage(R.mipmap.map_failure);
        contentBinding.errorView.setEmptyText("获取定位信息失败");
        contentBinding.errorView.setTipVisible();
        contentBinding.errorView.setEmptyTip("请检查终端是否正常工作或联系客服");
        contentBinding.errorView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDetail(MachineDetail data){
        if (data != null && contentBinding != null) {
            provider.setData(data);
            // The share link is requested for mPoint, so it follows the machine's position.
            mPoint = new LatLng(data.getDataRealTime().getLatitude(), data.getDataRealTime().getLongitude());
            // Clearing the cached link makes the next share request a link for the new position.
            shortUrl = "";
            contentBinding.setProvider(provider);
            contentBinding.machineStatus.setText(provider.statusString());
            contentBinding.machineStatus.setBackgroundResource(provider.statusBg());
            contentBinding.machineStatus.setTextColor(provider.statusColor());
            updateMap();
            ImageLoader.getInstance().displayAlphaImage(data.getImageCoverUrl(), contentBinding.machineImage);
        }
    }

    private void contentInit(){
        contentBinding.setShowInfo(showInfo);
        contentBinding.userLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centers on the user's last fix; before any fix the base-class starting values of
                // mCurrentLat and mCurrentLon are used.
                mapStatus = new MapStatus.Builder().target(new LatLng(mCurrentLat, mCurrentLon)).zoom(9).build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            }
        });
        contentBinding.mapTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map type popup anchored to the button.
                typeView.lcationPop(contentBinding.mapTypeSelect);
            }
        });
        contentBinding.rlExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showInfo) {
                    showInfo = false;
                } else {
                    showInfo = true;
                }
                contentBinding.setShowInfo(showInfo);
            }
        });
        contentBinding.tvFresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freshData();
            }
        });
        contentBinding.tvTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The track query covers one calendar day back to now; e.g. a tap at 10:00
                // searches from 10:00 the previous day.
                Calendar c = Calendar.getInstance();
                Date date = new Date();
                c.setTime(date);
                c.add(Calendar.DATE, -1);
                MapRouter.goTrackSearch(ctx, c.getTime(), new Date(), machineId);
            }
        });
        contentBinding.tvNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either map app is installed the user picks one; otherwise Baidu's web
                // directions open in a browser.
                boolean hasBaidu = GeneralTools.hasInstallPackage(ctx, "com.baidu.BaiduMap");
                boolean hasGaode = GeneralTools.hasInstallPackage(ctx, "com.autonavi.minimap");
                if (hasBaidu || hasGaode) {
                    showMapDialog(hasBaidu, hasGaode);
                } else {
                    // Route from the user's last fix and city to the machine's position and name,
                    // in driving mode; mDestinationRegion comes from the base class.
                    String url = "http://api.map.baidu.com/direction?origin=latlng:" + mCurrentLat + "," + mCurrentLon
                            + "|name:我的位置"
                            + "&destination=latlng:"
                            + provider.getData().getDataRealTime().getLatitude() + ","
                            + provider.getData().getDataRealTime().getLongitude()
                            + "|name:" + provider.getData().getMachineName()
                            + "&mode=driving"
                            + "&origin_region=" + mOriginCity
                            + "&destination_region=" + mDestinationRegion
                            + "&output=html"
                            + "&src=机械指挥官";
                    Uri mapUri = Uri.parse(url);
                    Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
                    startActivity(loction);
                }

            }
        });
        contentBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The short link is fetched once per machine update and cached in shortUrl. Later
                // taps share it directly. The result arrives in onGetLocationShareUrlResult.
                if (TUtils.isEmpty(shortUrl)) {
                    mShareUrlSearch.requestLocationShareUrl(new LocationShareURLOption()
                            .location(mPoint)
                            .snippet(provider.getData().getDataRealTime().getAddress())
                            .name(provider.getData().getMachineName()));
                    shareDialog.show();
                } else {
                    shareShortUrl();
                }
            }
        });
        // Fills provider from the activity before mapInit; getNetData sets it again with the same
        // detail.
        provider.setData(((MachineDetailActivity) ctx).getData());
        mapInit();
    }

    private void showMapDialog(boolean hasBaidu, boolean hasGaode) {
        DialogCustom.Builder builder = new DialogCustom.Builder(ctx);
        SelectMapViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.select_map_view, null, false);
        builder.setCustomView(viewBinding.getRoot());
        // The dialog shows only the options whose apps are installed, through setBaidu and
        // setGaode.
        builder.setTitle("请选择地图");
        viewBinding.tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the machine's position through the baidumap URI scheme without pinning a
                // package.
                String url = "baidumap://map/geocoder?location="
                        + provider.getData().getDataRealTime().getLatitude() + ","
                        + provider.getData().getDataRealTime().getLongitude();
                Intent i1 = new Intent();
                i1.setData(Uri.parse(url));
                startActivity(i1);
            }
        });
        viewBinding.tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getALatitude and getALongitude, a separate coordinate pair from the one the
                // Baidu options use, and pins the intent to that app's package.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=ExampleCompany&lat=" + provider.getData().getDataRealTime().getALatitude() + "&lon=" + provider.getData().getDataRealTime().getALongitude() + "&dev=0&style=2"));
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
            }
        });
        viewBinding.setBaidu(hasBaidu);
        viewBinding.setGaode(hasGaode);

        // The only button, labelled cancel, just dismisses the dialog.
        builder.setOnPositiveClickListener("取消", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        DialogCustom d = builder.create();
        d.show();
    }

    @Override
    public void onPause() {
        if (contentBinding != null) {
            // MapView needs the host's pause and resume forwarded to it.
            contentBinding.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentBinding != null) {
            contentBinding.mapView.onResume();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        if (contentBinding != null) {
            contentBinding.mapView.onDestroy();
        }
        // These objects are created in initViews, so this teardown relies on initViews having run.
        mShareUrlSearch.destroy();
        geoCoder.destroy();
        mLocationClient.stop();
    }

    @Override
    public void onGetPoiDetailShareUrlResult(ShareUrlResult shareUrlResult) {
        // Only location links are requested here; the POI and route callbacks just close the
        // dialog.
        shareDialog.dismiss();
    }

    @Override
    public void onGetLocationShareUrlResult(ShareUrlResult shareUrlResult) {
        shareDialog.dismiss();
        // A null result leaves shortUrl empty, since a request is only made while it is empty, so
        // the failure toast follows.
        if (shareUrlResult != null) {
            shortUrl = shareUrlResult.getUrl();
        }
        if (TUtils.isEmpty(shortUrl)) {
            ToastUtil.toastColor(ctx, "分享链接获取失败");
        } else {
            shareShortUrl();
        }
    }

    private void shareShortUrl() {
        // Wraps the link in a web card titled with the machine name and described by its address.
        UMWeb umWeb = new UMWeb(shortUrl);
        umWeb.setTitle(provider.getData().getMachineName() + "的位置");  //标题
        umWeb.setDescription(provider.getData().getDataRealTime().getAddress());//描述
        // The board offers QQ, WeChat, WeChat Moments and SMS; SMS skips Umeng and sends the name,
        // address and link as plain text.
        new ShareAction(ctx).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mPlatform == SHARE_MEDIA.SMS) {
                    String sms = provider.getData().getMachineName()
                            + "的位置："
                            + provider.getData().getDataRealTime().getAddress()
                            + "，打开链接查看和导航："
                            + shortUrl
                            + "【百度地图】";
                    sendSMS(sms);
                } else {
                    // Other platforms share the web card, and ShareListener reports the outcome.
                    new ShareAction(ctx).withText("分享").withMedia(umWeb).setPlatform(snsPlatform.mPlatform).setCallback(new ShareListener(ctx)).share();
                }
            }
        }).open();
    }

    /**
     * 发送短信
     */
    private void sendSMS(String smsBody) {
        // An smsto URI with no number opens the composer with the body filled in and no recipient.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
    }

    @Override
    public void onGetRouteShareUrlResult(ShareUrlResult shareUrlResult) {
        shareDialog.dismiss();
    }
}
