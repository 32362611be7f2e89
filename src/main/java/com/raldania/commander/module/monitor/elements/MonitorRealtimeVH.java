/*
 * Binds one machine's realtime status into a list row and runs the row's actions: a static map
 * preview, jumps to activity and location history, sharing a short location link, and driving
 * directions. The MonitorRealtimeProvider wraps the bound machine and is read by the map preview,
 * the direction flow and the share result. Directions first reverse-geocode the machine position
 * to learn its city, then either offer installed map apps or open the Baidu web direction page.
 * Sharing asks the Baidu share-URL service for a short link, caches it in shortUrl and reuses it
 * on later taps. The shared spinner is shown before each async request and dismissed in its
 * callback.
 */
package com.raldania.commander.module.monitor.elements;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.ShareListener;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ItemMonitorRealtimeBinding;
import com.raldania.commander.databinding.SelectMapViewBinding;
import com.raldania.commander.module.monitor.model.MonitorRealtime;
import com.raldania.commander.module.monitor.model.MonitorRealtimeProvider;
import com.raldania.commander.module.statistic.StatisticRoute;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustom;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

/**
 * 功能：概览ViewHolder
 */

public class MonitorRealtimeVH extends BaseViewHolder<MonitorRealtime, ItemMonitorRealtimeBinding> implements OnGetShareUrlResultListener {
    /**
     * mOriginCity comes from the adapter at bind time, and mDestinationRegion from the last
     * successful reverse geocode. Both are used only in the web direction URL.
     */
    protected String mOriginCity = "";
    protected String mDestinationRegion = "";
    private ShareUrlSearch mShareUrlSearch = null;
    /**
     * Empty means no link has been fetched for the current machine yet. setData clears it and
     * onGetLocationShareUrlResult fills it.
     */
    private String shortUrl = "";
    private MonitorRealtimeProvider provider = new MonitorRealtimeProvider();
    private GeoCoder geoCoder = GeoCoder.newInstance();
    private AlertDialog dialog = new SpotsDialog(context, "请稍后...");
    /**
     * Machine position from the last setData, used as the location of the share-URL request.
     */
    private LatLng mPoint;
    /**
     * User position from the adapter. It is null before a fix, and then the web URL omits the
     * origin coordinates.
     */
    private LatLng cureentLatLng;

    public MonitorRealtimeVH(ItemMonitorRealtimeBinding binding) {
        super(binding);
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }

            // Dismissing first closes the spinner on both outcomes. Only a successful result
            // stores the city and continues to goDirection.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                dialog.dismiss();
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    mDestinationRegion = result.getAddressDetail().city;
                    goDirection();
                } else {
                    ToastUtil.toast(CmdApplication.getInstance(), "无法导航,获取目标地址失败");
                }
            }
        };
        // Registered once per holder, so the listener keeps serving the holder after it is
        // recycled for other machines.
        geoCoder.setOnGetGeoCodeResultListener(listener);

        mShareUrlSearch = ShareUrlSearch.newInstance();
        // This holder receives the share-URL callbacks itself. Only the location-share result is
        // acted on.
        mShareUrlSearch.setOnGetShareUrlResultListener(this);
    }

    public void setmOriginCity(String city) {
        mOriginCity = city;
    }

    public void setCurrentLatLng(LatLng lngLat) {
        cureentLatLng = lngLat;
    }

    private void goDirection() {
        boolean baidu = GeneralTools.hasInstallPackage(CmdApplication.getInstance(), "com.baidu.BaiduMap");
        boolean gaode = GeneralTools.hasInstallPackage(CmdApplication.getInstance(), "com.autonavi.minimap");
        // Either installed app is enough to show the picker, for example only com.autonavi.minimap
        // present gives hasBaidu false and hasGaode true. The web page is used only when neither
        // package is found.
        if (baidu || gaode) {
            showMapDialog(baidu, gaode);
        } else {
            // The origin is the location and city the adapter passed in at bind time (only the
            // name while there is no fix yet). The destination is the bound machine's position.
            String url = "http://api.map.baidu.com/direction?origin=" + (cureentLatLng == null ? "" : "latlng:"+ cureentLatLng.latitude +"," + cureentLatLng.longitude + "|") + "name:我的位置&destination=" + "latlng:"+provider.getData().getDataRealTime().getLatitude() + "," + provider.getData().getDataRealTime().getLongitude() + "|name:" + provider.getData().getMachineName() + "&mode=driving&origin_region=" + mOriginCity + "&destination_region=" + mDestinationRegion + "&output=html&src=机械指挥官";
            // ACTION_VIEW on the http URI lets any app that handles web links open the direction
            // page.
            Uri mapUri = Uri.parse(url);
            Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
            context.startActivity(loction);
        }
    }

    /**
     * The two flags go to the layout binding, and each entry's click builds its own map URI from
     * the bound machine's position.
     */
    private void showMapDialog(boolean hasBaidu, boolean hasGaode) {
        final DialogCustom.Builder builder = new DialogCustom.Builder(context);
        SelectMapViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_map_view, null, false);
        builder.setCustomView(viewBinding.getRoot());
        builder.setTitle("请选择地图");
        viewBinding.tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude comes before longitude here, for example location=31.2,121.4, from the
                // same getLatitude/getLongitude pair as the web URL.
                String url = "baidumap://map/geocoder?location=" + provider.getData().getDataRealTime().getLatitude() + "," + provider.getData().getDataRealTime().getLongitude();
                Intent i1 = new Intent();
                i1.setData(Uri.parse(url));
                context.startActivity(i1);
            }
        });

        viewBinding.tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This app receives the getALatitude/getALongitude pair, a different coordinate
                // pair from the one used for the Baidu entries.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=ExampleCorp&lat=" + provider.getData().getDataRealTime().getALatitude() + "&lon=" + provider.getData().getDataRealTime().getALongitude() + "&dev=0&style=2"));
                // setPackage limits resolution to that one app rather than any handler of the
                // scheme.
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            }
        });
        viewBinding.setBaidu(hasBaidu);
        viewBinding.setGaode(hasGaode);
        // The only dialog button closes the picker. Choosing a map entry starts the app but leaves
        // the dialog open.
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
    public void setData(MonitorRealtime t) {
        // a recycled holder must not reuse the share link of the previous machine
        shortUrl = "";
        // The provider is updated first because baiduMap, the binding and the later clicks all
        // read the machine through it.
        provider.setData(t);
        baiduMap(provider);
        binding.setProvider(provider);
        ImageLoader.getInstance().displayAlphaImage(t.getImageCover(), binding.machineImage);
        binding.machineStatus.setText(provider.statusString());
        binding.machineStatus.setBackgroundResource(provider.statusBg());
        // Kept so the share request uses the position of the machine bound here.
        mPoint = new LatLng(t.getDataRealTime().getLatitude(), t.getDataRealTime().getLongitude());
        // Listeners are replaced on every bind and capture t, so a recycled row opens the history
        // of its current machine.
        binding.llActivityHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticRoute.goActivityHistoryDetail((BaseActivity) context, new MachineFilterModel<>(), "" + t.getId());
            }
        });
        binding.llLocationHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticRoute.goLocationHistoryDetail((BaseActivity) context, "", "", "" + t.getId());
            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cached link is shared at once. Otherwise the request is sent, and sharing
                // continues in onGetLocationShareUrlResult.
                if (!TUtils.isEmpty(shortUrl)) {
                    shareShortUrl(t);
                } else {
                    // The share link carries the machine's position, its address as snippet and
                    // its machine name.
                    mShareUrlSearch.requestLocationShareUrl((new LocationShareURLOption()).location(mPoint).snippet(t.getDataRealTime().getAddress()).name(t.getMachineName()));
                    dialog.show();
                }

            }
        });

        binding.llDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner stays up until onGetReverseGeoCodeResult, which either opens
                // directions or shows a toast.
                dialog.show();
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(provider.getData().getDataRealTime().getLatitude(),provider.getData().getDataRealTime().getLongitude())));
            }
        });
    }

    /**
     * Opens a share board with four targets. SMS sends plain text containing the link, and the
     * other targets share shortUrl as a web card titled with the machine name and described by its
     * address.
     */
    private void shareShortUrl(final MonitorRealtime t) {
        UMWeb umWeb = new UMWeb(shortUrl);
        umWeb.setTitle(t.getMachineName() + "的位置");
        umWeb.setDescription(t.getDataRealTime().getAddress());
        new ShareAction((Activity) context).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mPlatform == SHARE_MEDIA.SMS) {
                    String sms = t.getMachineName() + "的位置：" + t.getDataRealTime().getAddress() + "，打开链接查看和导航：" + shortUrl + "【百度地图】";
                    sendSMS(sms);
                } else {
                    new ShareAction((Activity) context)
                            .withText("分享")
                            .withMedia(umWeb)
                            .setPlatform(snsPlatform.mPlatform)
                            .setCallback(new ShareListener((BaseActivity) context))
                            .share();
                }
            }
        }).open();
    }

    private void sendSMS(String smsBody) {
        // smsto: without a number opens the message composer with no recipient, and the sms_body
        // extra prefills the text.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        context.startActivity(intent);
    }

    /**
     * Loads a static map of the machine's position sized to the screen. The width is capped at
     * 1024 and the height keeps a 128:375 ratio with integer division. For example, a 1080 screen
     * gives width 1024 and height 1024*128/375 = 349, and a 720 screen gives 720*128/375 = 245.
     */
    private void baiduMap(MonitorRealtimeProvider provider) {
        int screentWith = DisplayUtils.getScreenWidth((BaseActivity) context);
        if (screentWith > 1024)
            screentWith = 1024;
        int imageHeight = screentWith * 128 / 375;
        // The center parameter takes longitude first, then latitude, unlike the direction and app
        // URIs.
        String url = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_AK&mcode=YOUR_BAIDU_MCODE&center=" + provider.getData().getDataRealTime().getLongitude() + "," + provider.getData().getDataRealTime().getLatitude() + "&width=" + screentWith + "&height=" + imageHeight + "&zoom=16";
        ImageLoader.getInstance().displayWithDefault(url, binding.ivMap, R.mipmap.map_image_default);
        // The status icon is set here along with the map.
        binding.ivStatus.setImageResource(provider.getStatusRes());
    }

    @Override
    public void onGetPoiDetailShareUrlResult(ShareUrlResult shareUrlResult) {

    }

    @Override
    public void onGetLocationShareUrlResult(ShareUrlResult shareUrlResult) {
        // Dismissing first closes the spinner on every outcome. A null result leaves shortUrl
        // empty, since a request is only sent while it is empty, so the toast is shown.
        dialog.dismiss();
        if (shareUrlResult != null) {
            shortUrl = shareUrlResult.getUrl();
        }
        if (TUtils.isEmpty(shortUrl)) {
            ToastUtil.toastColor(context, "分享链接获取失败");
        } else {
            // The share uses the machine currently held by the provider.
            shareShortUrl(provider.getData());
        }
    }

    @Override
    public void onGetRouteShareUrlResult(ShareUrlResult shareUrlResult) {

    }
}
