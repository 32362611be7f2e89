/*
 * Drives the image-style splash screen. init inflates the style-one layout, finds the skip
 * TextView and the ad ImageView, and builds display options with a fade-in and memory and disk
 * caching. Every other method acts on those views, so init must run first, or the setters and
 * getView meet null fields. setSplashAdImage loads the URL into the ImageView through ImageLoader.
 * setSplashAdData and setSplashLottie do nothing for this style.
 */
package com.raldania.library.splash.styles;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.raldania.R;
import com.raldania.library.splash.model.SplashBean;

public class   SplashADViewControlerType1 extends SplashADViewControlerBase{


    private Context ctx;
    private View rootView;
    private TextView btn_skip;
    private ImageView iv_splash_ad;
    private DisplayImageOptions displayImageOptions;

    public SplashADViewControlerType1(Context context) {
        super();
        ctx = context;
    }

    /**
     * 初始化控制器
     */
    @Override
    public void init() {
        // Inflating with a null parent means the root's layout_* attributes from XML apply only
        // once the caller adds the view to a container.
        rootView = View.inflate(ctx, R.layout.view_splash_type1,null);
        btn_skip = (TextView) rootView.findViewById(R.id.btn_skip);
        iv_splash_ad = (ImageView) rootView.findViewById(R.id.iv_splash_ad);
        // FadeInBitmapDisplayer(400) fades each loaded image in over 400 milliseconds.
        displayImageOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(400))
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中

                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .build();
    }

    /**
     * 自己实现的数据填充逻辑，根据数据bean
     *
     * @param data
     */
    @Override
    public void setSplashAdData(SplashBean data) {

    }



    /**
     * 设置广告图片
     *
     * @param imgUrl
     */
    @Override
    public void setSplashAdImage(String imgUrl) {
        // These options are the ones built in init. If the image was already fetched by the
        // preload in SplashDataRequestTask, it can come from cache.
        ImageLoader.getInstance().displayImage(imgUrl, iv_splash_ad, displayImageOptions);

    }

    /**
     * 设置广告动画
     *
     * @param imgUrl
     */
    @Override
    public void setSplashLottie(String imgUrl) {

    }

    /**
     * 点击广告区域的回调
     *
     * @param click 点击事件
     */
    @Override
    public void setSplashAdClick(View.OnClickListener click) {
        // Only the image area receives the ad click. The skip button has its own listener below.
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
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        btn_skip.setVisibility(View.GONE);
    }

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
