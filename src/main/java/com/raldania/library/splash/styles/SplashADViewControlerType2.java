/*
 * Drives the Lottie-animation splash screen. init inflates the style-two layout and finds the skip
 * TextView, the LottieAnimationView and the logo frame. The logo View passed to the constructor is
 * kept for that frame. setSplashLottie downloads the animation file with OkGo, using the cache
 * when one exists. Both the cached path and the network path hand the file to showFile, which
 * parses it as a Lottie composition and sets it on the animation view. init must run before the
 * setters or getView. setSplashAdImage and setSplashAdData do nothing for this style.
 */
package com.raldania.library.splash.styles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.raldania.R;
import com.raldania.library.splash.model.SplashBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

public class SplashADViewControlerType2 extends SplashADViewControlerBase {


    private Context ctx;
    private View rootView;
    private TextView btn_skip;
    private LottieAnimationView iv_splash_ad;
    private FrameLayout fl_splash_logo;
    private View logoView;

    public SplashADViewControlerType2(Context context, View v) {
        super();
        this.ctx = context;
        this.logoView = v;
    }

    /**
     * 初始化控制器
     */
    @Override
    public void init() {
        rootView = View.inflate(ctx, R.layout.view_splash_type2, null);
        btn_skip = (TextView) rootView.findViewById(R.id.btn_skip);
        iv_splash_ad = (LottieAnimationView) rootView.findViewById(R.id.iv_splash_ad);
        fl_splash_logo = (FrameLayout) rootView.findViewById(R.id.fl_splash_logo);

        if (logoView != null){
        }

    }

    /**
     * 自己实现的数据填充逻辑，根据数据bean
     *
     * @param data
     */
    @Override
    public void setSplashAdData(SplashBean data) {

    }


    @Override
    public void setSplashAdImage(String imgUrl) {

    }

    /**
     * 设置广告动画
     *
     * @param imgUrl
     */
    @Override
    public void setSplashLottie(String imgUrl) {
        // IF_NONE_CACHE_REQUEST serves a cached copy when one exists and otherwise downloads. So
        // either onCacheSuccess or onSuccess delivers the file.
        OkGo.get(imgUrl).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new FileCallback() {

                    @Override
                    public void onSuccess(File file, Call call, okhttp3.Response response) {

                        showFile(file);
                    }

                    @Override
                    public void onCacheSuccess(File file, Call call) {
                        super.onCacheSuccess(file, call);

                        // A cached animation is shown the same way as a fresh download, so a
                        // repeat launch can show it without a network round trip.
                        showFile(file);
                    }

                    @Override
                    public File convertSuccess(Response response) throws Exception {
                        // Delegates to FileCallback, which writes the response body to a file and
                        // returns that file.
                        return super.convertSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure no composition is set, so the animation view stays empty. The
                        // skip button keeps working.
                        super.onError(call, response, e);
                    }
                });
    }

    //视图展示动画
    private void showFile(File animationData) {
        // A null file is ignored and leaves the view unchanged.
        if (animationData != null) {

            try {
                // If the file disappears between download and this read, the FileNotFoundException
                // is caught below and only printed.
                InputStream inputStream = new FileInputStream(animationData);
                // Lottie parses the stream as animation JSON and hands the result to the listener
                // instead of returning it.
                LottieComposition.Factory.fromInputStream(inputStream, new OnCompositionLoadedListener() {
                    @Override
                    public void onCompositionLoaded(LottieComposition composition) {
                        // Setting the composition replaces whatever animation the view held
                        // before.
                        iv_splash_ad.setComposition(composition);
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    private static final String LOTTIE_PATH = "/Raldania/Commander/";


    /**
     * 设置展示跳过按钮的文案
     *
     * @param text 跳过按钮文字
     */
    @Override
    public void setSkipButtonText(String text) {
        btn_skip.setText(text);
    }

    /**
     * 点击广告区域的回调
     *
     * @param click 点击事件
     */
    @Override
    public void setSplashAdClick(View.OnClickListener click) {
        // Clicks on the animation view count as ad clicks.
        iv_splash_ad.setOnClickListener(click);
    }

    /**
     * 点击跳过的回调
     *
     * @param click 点击事件
     */
    @Override
    public void setSkipClick(View.OnClickListener click) {
        btn_skip.setOnClickListener(click);
    }

    /**
     * 设置展示的跳过按钮(隐藏)
     */
    @Override
    public void setSkipDismiss() {
        btn_skip.setVisibility(View.GONE);
    }


    /**
     * 返回闪屏操作View
     *
     * @return SplashADViewControler 操作接口
     */
    @Override
    public View getView() {
        // This is null until init has been called.
        return rootView;
    }


}
