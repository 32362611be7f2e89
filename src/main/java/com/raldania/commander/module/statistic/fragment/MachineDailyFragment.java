/*
 * Shows one machine's daily detail. It reads a serialized filter from the fragment arguments and
 * requests the detail through StatisticsIndex's API, with params built from that filter. The reply
 * is stored in a MachineDailyDetailProvider, which then feeds the data-bound layout, a cover
 * image, a static map centred on the last location and a work-record chart. Loading is lazy and
 * starts at most once per fragment instance: whichever of onCreateView or setUserVisibleHint first
 * finds the page visible and the view built calls getNetData and sets mIsLoadedData. The inflated
 * binding is cached and reused when the view is recreated.
 */
package com.raldania.commander.module.statistic.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.FragmentMachineDailyBinding;
import com.raldania.commander.module.statistic.StatisticsIndex;
import com.raldania.commander.module.statistic.model.MachineDailyDetail;
import com.raldania.commander.module.statistic.model.MachineDailyDetailProvider;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class MachineDailyFragment extends BaseFragment {
    /**
     * Replaced by the "machine_filter" argument whenever arguments exist. It builds the request
     * params and supplies the date shown in the empty-report toast.
     */
    private MachineFilterModel filterModel = new MachineFilterModel<>();
    private FragmentMachineDailyBinding binding;
    /**
     * Holds the latest successful reply. setContentData reads it and hands it to the layout
     * through setProvider.
     */
    private MachineDailyDetailProvider provider = new MachineDailyDetailProvider();
    private AlertDialog dialog;
    /**
     * Set once the first request has been issued, so later visibility changes do not fetch again.
     */
    private boolean mIsLoadedData = false;
    /**
     * Set when the page becomes visible before the view exists. It tells onCreateView to fetch as
     * soon as the binding is ready.
     */
    private boolean isFirstLoad = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            filterModel = (MachineFilterModel) bundle.getSerializable("machine_filter");
        }

        // Only the first call inflates and runs initViews. Later calls detach the cached root from
        // its previous parent, because Android refuses to add a view that still has a parent.
        if (binding == null) {
            binding = inflate(R.layout.fragment_machine_daily, container);
            initViews();
            // Fetch here only if setUserVisibleHint(true) arrived before the view was built.
            // Otherwise the fetch waits for the page to become visible.
            if (isFirstLoad) {
                getNetData();
                mIsLoadedData = true;
            }
        } else {
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
        }

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Two cases. Before the view exists, only set the flag. Afterwards, re-read the filter
        // from the arguments and fetch if no request has been issued yet.
        if (isVisibleToUser) {
            if (binding == null) {
                isFirstLoad = true;
            } else {
                Bundle bundle = getArguments();
                if (null != bundle) {
                    filterModel = (MachineFilterModel) bundle.getSerializable("machine_filter");
                }
                if (!mIsLoadedData) {
                    getNetData();
                    mIsLoadedData = true;
                }
            }
        }
    }

    private void getNetData() {
        StatisticsIndex.getApi().getMachineDailyDetail(StatisticsIndex.getParams().getMachineDailyDetail(filterModel)
                , new SimpleNetCallback<MachineDailyDetail>() {
                    @Override
                    public void onStart() {
                        // The dialog is created in initViews, so getNetData must run after it.
                        // Both call sites only reach here once binding is non-null, which means
                        // initViews has run.
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(MachineDailyDetail dailyDetail) {
                        dialog.dismiss();
                        // checkData must come first: it stores the reply in provider, and
                        // setContentData reads it from there.
                        checkData(dailyDetail);
                        setContentData();
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        dialog.dismiss();
                        // On error the provider keeps its previous data and nothing is redrawn.
                        ToastUtil.toast(ctx, error.getMessage());
                    }
                });
    }

    private void checkData(MachineDailyDetail dailyDetail) {
        provider.setData(dailyDetail);

        // Warns only when both createdAt and date of the daily report are empty. The reply is
        // still stored and displayed. The toast uses the application context.
        if (TUtils.isEmpty(dailyDetail.getDailyReport().getCreatedAt()) && TUtils.isEmpty(dailyDetail.getDailyReport().getDate()))
            ToastUtil.toast(CmdApplication.getInstance(), filterModel.getOneDate() + "日报获取失败");
    }

    private void setContentData() {
        baiduMap();
        ImageLoader.getInstance().displayAlphaImage(provider.getData().getImageCoverUrl(), binding.machineImg);
        binding.setProvider(provider);

        binding.chartView.setData(provider.getData().getWorkRecords());
    }

    private void baiduMap() {
        int screentWith = DisplayUtils.getScreenWidth(ctx);
        // Caps the requested width at 1024 pixels. For example, a 1440-pixel screen asks for width
        // 1024 and height 1024*128/375 = 349 after integer division.
        if (screentWith > 1024) screentWith = 1024;

        // Uses the same 128:375 ratio as the ivMap size set in initViews, so the image matches the
        // view's proportions. For example, width 1080 gives 138240/375 = 368.
        int imageHeight = screentWith * 128 / 375;

        // The centre parameter is longitude first, then latitude, taken from the reply's last
        // location. The zoom is fixed at 16.
        String url = "http://api.map.baidu.com/staticimage/v2" +
                "?ak=YOUR_BAIDU_MAP_AK" +
                "&mcode=" + "YOUR_SHA1_FINGERPRINT;" +  "com.raldania.commander" +
                "&center=" + provider.getData().getLastLocation().getBaiduLng() + "," + provider.getData().getLastLocation().getBaiduLat() +
                "&width=" + screentWith +
                "&height=" + imageHeight +
                "&zoom=16";

        // map_image_default is shown in place of the static map image.
        ImageLoader.getInstance().displayWithDefault(url, binding.ivMap, R.mipmap.map_image_default);
    }

    @Override
    public void initViews() {
        // Sizes the map view to the full, uncapped screen width, with height at the 128:375 ratio.
        // The map request in baiduMap caps its own width separately.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivMap.getLayoutParams();
        int screenWith = DisplayUtils.getScreenWidth(ctx);

        params.width = screenWith;
        params.height = screenWith * 128 / 375;
        binding.ivMap.setLayoutParams(params);

        // Created once per binding and shared by every later request's show and dismiss calls.
        dialog = new SpotsDialog(ctx, "请稍后...");
    }
}
