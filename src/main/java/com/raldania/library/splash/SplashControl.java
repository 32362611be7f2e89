/*
 * Runs a launch splash screen in a host activity from splash data cached in preferences. Builder
 * gathers the activity, container, listeners, request URL and header, and an ad view controller
 * per SplashType; create checks required parts and fills in default controllers. start shows an
 * optional full-screen logo, then a Handler runnable parses the cached JSON, takes the first
 * entry, picks the image or Lottie controller and shows it or dismisses at once. A daemon Timer
 * counts seconds down through the same Handler, and skip or ad clicks may end early. dismissSplash
 * runs once, notifies the listener, requests new data and finishes the activity 300 ms later.
 */
package com.raldania.library.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldania.library.splash.listeners.SplashADClickListener;
import com.raldania.library.splash.listeners.SplashADEventListener;
import com.raldania.library.splash.listeners.SplashADShowListener;
import com.raldania.library.splash.listeners.SplashADSkipClickListener;
import com.raldania.library.splash.listeners.SplashLogoViewCreater;
import com.raldania.library.splash.model.SplashBean;
import com.raldania.library.splash.model.SplashRootBean;
import com.raldania.library.splash.model.SplashType;
import com.raldania.library.splash.request.SplashDataRequestTask;
import com.raldania.library.splash.styles.SplashADViewControlerBase;
import com.raldania.library.splash.styles.SplashADViewControlerType1;
import com.raldania.library.splash.styles.SplashADViewControlerType2;
import com.raldania.library.splash.styles.SplashViewControler;
import com.raldania.library.splash.util.SplashPreferencesUtil;
import com.raldania.library.splash.util.SplashTimeUtils;
import com.raldania.library.utils.log.MLog;

import java.io.File;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪屏 接口类
 * <p>
 * 不设置 isEnableSplash 默认是开启闪屏的
 */

public class SplashControl {

    /**
     * Values of show_type: "image" selects SplashType.type1 and "lottie" selects type2; any other
     * value, null included, keeps type1.
     */
    private static final String SHOW_IMAGE = "image";
    private static final String SHOW_LOTTIE = "lottie";

    /**
     * Values of the entry's browser field read by dealSplashClick; any other value hands the click
     * to splashClickListener.
     */
    private static final String BROWSER_SYS = "sys_browser";
    private static final String BROWSER_WEBVIEW = "web_view";

    /**
     * A new Timer is made on each timerStart, but timerTask is built once in the constructor, and
     * a TimerTask can be scheduled only once, so the countdown can start only once per instance.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Created on the thread that builds SplashControl; the ad runnable, every countdown tick and
     * the delayed finish all run on that thread.
     */
    private Handler handler = new Handler();

    private Builder mBuilder;

    // Splash正文
    private SplashViewControler splashView;

    /**
     * Picked from Builder.splashAdViewSet inside showSplashAdRunable; it stays null until then, so
     * ticks and click handlers only touch it after that point.
     */
    private SplashADViewControlerBase splashAd;//闪屏的广告在此  可配置

    private Activity act;
    private Context ctx;

    /**
     * Seconds left in the countdown: seeded from skip_time, decremented by each tick and passed to
     * onAdSkipClickEvent when skip is pressed.
     */
    private int splashAdShowTime = 0;

    /**
     * Makes dismissSplash act once; later calls from the timer, skip or ad clicks return early.
     */
    private boolean isSplashDismissed = false;


    private SplashControl(Builder builder) {
        mBuilder = builder;
        this.ctx = builder.mActivity.getApplicationContext();
        this.act = builder.mActivity;
        // The splash view uses the application context, while the activity itself is kept for
        // launching pages and finishing.
        splashView = new SplashViewControler(this.ctx);

        // Prepared before start so timerStart has a task to schedule.
        initTimerTask();

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.mContainer.addView(splashView.getView(), layoutParams);
    }

    private Runnable showSplashAdRunable = new Runnable() {
        @Override
        public void run() {
            // Checked again because the logo delay may end after the activity has started
            // finishing.
            if (act == null || act.isFinishing()) {
                return;
            }

            //应用级别的开关，关闭时不显示闪屏直接进入
            if (!mBuilder.isEnableSplash) {
                MLog.d("splash部分功能已被关闭");
                dismissSplash();
                return;
            }
            //加载本地的闪屏数据
            SplashRootBean listBean = JSON.parseObject(SplashPreferencesUtil.getInstance(ctx).getSplashData(), SplashRootBean.class);
            // A null parse result, with nothing usable stored, skips the splash and dismisses at
            // once.
            if (listBean == null) {
                MLog.d("没有发现splash数据");
                dismissSplash();
                return;
            }

            // The current time is only logged; the shown code does not compare it with any time
            // window of the entry.
            long curentTime = System.currentTimeMillis();
            MLog.d("发现splash数据 当前时间为:" + SplashTimeUtils.timeStamp2Data(curentTime));

            // An empty result list is treated the same as no data.
            if (listBean.getXCmdrResult() == null || listBean.getXCmdrResult().isEmpty()) {
                MLog.d("没有发现splash数据");
                dismissSplash();
                return;
            }

            // 取第一条闪屏数据
            final SplashBean splashAdData = listBean.getXCmdrResult().get(0);

            // 根据展示类型选择图片或动画样式
            int splashADType = SplashType.type1;
            // Example: show_type "lottie" gives type2 and "image" gives type1; an unknown value
            // falls back to the type1 default set above.
            if (SHOW_IMAGE.equals(splashAdData.getShow_type())) {
                splashADType = SplashType.type1;

            } else if (SHOW_LOTTIE.equals(splashAdData.getShow_type())) {
                splashADType = SplashType.type2;
            }

            // create always puts both type1 and type2 into the set or throws, so this lookup finds
            // a controller for either type.
            splashAd = mBuilder.splashAdViewSet.get(splashADType);
            splashAd.init();

            splashAd.setSplashAdData(splashAdData);

            // For type1 this is an image URL looked up in the disk cache; for type2 it is passed
            // unchanged to setSplashLottie.
            final String imgUrl = splashAdData.getShow_resource();

            if (!TextUtils.isEmpty(imgUrl)) {
                //根据这个url 获取file的对应图片
                if (splashADType == SplashType.type1) {
                    // The image splash is shown only when Universal Image Loader already has this
                    // URL on disk; otherwise loadImage with no listener fetches it into the cache
                    // for the next launch and the splash is dismissed now.
                    File imageFile = ImageLoader.getInstance().getDiskCache().get(imgUrl);
                    boolean isSplashFind = false;
                    if (imageFile != null) {
                        //本地已有缓存图片 开启闪屏
                        starSplashAndTimerNow(true, splashAdData, "");

                        isSplashFind = true;
                    } else {
                        //开启下载 提供给下次使用
                        ImageLoader.getInstance().loadImage(imgUrl, null);
                    }
                    // False only when the cache lookup missed.
                    if (!isSplashFind) {
                        MLog.d("没有发现当前时间区间内的splash");
                        // 本地没有可用的splash图片 直接进入
                        dismissSplash();
                    }
                } else {
                    // The Lottie style is shown without any cache check; a non-empty imgUrl is
                    // what routes it to setSplashLottie.
                    starSplashAndTimerNow(false, splashAdData, imgUrl);
                }


            } else {
                // An entry with no resource shows nothing and dismisses straight away.
                dismissSplash();
            }
        }
    };

    public void start() {
        // create rejects a missing logo creator, so this is non-null for any built instance; only
        // a null logo view skips the delay.
        if (mBuilder.splashLogoViewCreater != null) {
            View fullscreenLogo = mBuilder.splashLogoViewCreater.creatSplashFullscreenLogoView();
            if (fullscreenLogo != null) {
                splashView.showSplashFullScreenLogo(fullscreenLogo);
                // The ad runnable waits for the logo time, which create sets to 300 ms when it was
                // never configured.
                handler.postDelayed(showSplashAdRunable, mBuilder.splashFullscreenLogoShowTime);
            } else {
                handler.post(showSplashAdRunable);
            }
        } else {
            handler.post(showSplashAdRunable);
        }
    }

    /**
     * The two call sites pass (true, data, "") for a cached image and (false, data, url) for
     * Lottie; the order is notify, show the view, load content, apply level rules, wire clicks,
     * then start the countdown.
     */
    private void starSplashAndTimerNow(boolean isSplashFind, final SplashBean splashAdData, String imgUrl) {

        // Never null here, since create requires the show listener.
        mBuilder.splashShowListener.onSplashShow();

        if (mBuilder.splashADEventListener != null) {
            mBuilder.splashADEventListener.onAdShowEvent(splashAdData);
        }

        splashView.showSplashAd(splashAd.getView());

        // Example: the image path arrives with an empty imgUrl and isSplashFind true, so
        // setSplashAdImage loads show_resource; the Lottie call with a URL goes to the else
        // branch.
        if (TextUtils.isEmpty(imgUrl) && isSplashFind) {
            splashAd.setSplashAdImage(splashAdData.getShow_resource());
        } else {
            splashAd.setSplashLottie(imgUrl);
        }

        // For levels 3 and 4 new data is requested while the splash is showing and the skip button
        // is removed; timerStart schedules no ticks and ad clicks don't dismiss, so neither ends
        // these splashes.
        if (splashAdData.getLevel() == 3 || splashAdData.getLevel() == 4) {
            if (mBuilder.isEnableSplash) {
                SplashDataRequestTask splashDataRequestTask = new SplashDataRequestTask(act, mBuilder.splashUrl, mBuilder.key, mBuilder.value);
                splashDataRequestTask.execute();
            }

            //取消 跳过按钮
            splashAd.setSkipDismiss();
        }
        // Skip only works when the entry allows it; the timer is cancelled before dismissing so no
        // later tick posts, and the remaining seconds are reported.
        splashAd.setSkipClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (splashAdData.isSkip()) {
                    timerStop();
                    dismissSplash();
                    // 点击跳过的时候进行处理
                    dealSplashSkipClick(splashAdData);
                    if (mBuilder.splashADEventListener != null) {
                        mBuilder.splashADEventListener.onAdSkipClickEvent(splashAdData, splashAdShowTime);
                    }
                }
            }
        });
        // Levels 3 and 4 open the target without dismissing or reporting; other levels dismiss
        // first only when skipping is allowed, then open the target and fire onAdClickEvent.
        splashAd.setSplashAdClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (splashAdData.getLevel() == 3 || splashAdData.getLevel() == 4) {
                    dealSplashClick(splashAdData);
                } else {
                    if (splashAdData.isSkip()) {
                        timerStop();
                        dismissSplash();
                    }
                    // 点击广告的时候进行处理
                    dealSplashClick(splashAdData);
                    if (mBuilder.splashADEventListener != null) {
                        mBuilder.splashADEventListener.onAdClickEvent(splashAdData);
                    }
                }
            }
        });

        // Example: skip_time 5 ticks at 0 to 4 seconds showing "跳过 5" down to "跳过 1", and the
        // fifth tick dismisses; with 0 or less the label stays static and no countdown ends the
        // splash.
        if (splashAdData.getSkip_time() > 0) {
            splashAdShowTime = splashAdData.getSkip_time();
            timerStart(splashAdData);
        } else {
            splashAd.setSkipButtonText("跳过");
        }
    }

    private void timerStart(final SplashBean splashAdData) {

        // A daemon timer, so its thread does not keep the process alive; it is created even for
        // levels 3 and 4, leaving timerStop a timer to cancel.
        timer = new Timer(true);

        // level 为 3 或 4 时不启动倒计时
        if (splashAdData.getLevel() != 3 && splashAdData.getLevel() != 4) {
            // 立即开始，每 1000ms 执行一次
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Only future ticks are stopped; Timer.cancel has no further effect when called again.
     */
    private void timerStop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initTimerTask() {
        // run executes on the timer's thread, so the body is posted to the handler to update views
        // on the handler's thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stops ticking once the activity is finishing, so no text is set on a
                        // closing screen.
                        if (act == null || act.isFinishing()) {
                            timerStop();
                            return;
                        }
                        splashAd.setSkipButtonText("跳过 " + String.valueOf(splashAdShowTime));
                        // At 1 the last label is already shown, so the countdown ends instead of
                        // going to 0.
                        if (splashAdShowTime <= 1) {
                            timerStop();
                            dismissSplash();
                        } else {
                            splashAdShowTime--;
                        }

                    }
                });
            }
        };
    }

    /**
     * The skip listener is optional; nothing happens when it was not set.
     */
    private void dealSplashSkipClick(SplashBean mSplashAdData) {
        if (mBuilder.splashSkipClickListener != null) {
            mBuilder.splashSkipClickListener.onClick(mSplashAdData);
        }
    }

    /**
     * An empty browser_url ignores the click; "web_view" opens SplashWebPageActivity with the
     * entry's title, "sys_browser" fires a VIEW intent, and any other value goes to
     * splashClickListener, which must then be set or an IllegalArgumentException is thrown.
     */
    private void dealSplashClick(SplashBean mSplashAdData) {
        String url = mSplashAdData.getBrowser_url();
        if (!TextUtils.isEmpty(url)) {
            if (mSplashAdData.getBrowser().equals(BROWSER_WEBVIEW)) {
                SplashWebPageActivity.startActivity(act, url, mSplashAdData.getWeb_view_title());
                return;
            }
            if (mSplashAdData.getBrowser().equals(BROWSER_SYS)) {
                try {
                    Intent intent = new Intent();
                    // This action string equals Intent.ACTION_VIEW; a failure to start, such as no
                    // app handling the URL, is only printed.
                    intent.setAction("android.intent.action.VIEW");
                    Uri contentUrl = Uri.parse(url);
                    intent.setData(contentUrl);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    act.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (mBuilder.splashClickListener == null) {
                throw new IllegalArgumentException("使用了type为1的action（type为1时action将由app自己处理） 但是并没有设置splashClickListener，这条异常在非DEBUG模式下不会弹出");
            }
            mBuilder.splashClickListener.onClick(mSplashAdData);
        }
    }


    /**
     * 关闭闪屏
     */

    private void dismissSplash() {

        // Returns when the activity is already closing or a dismissal has happened, so callbacks
        // and the data request fire once.
        if (act == null || act.isFinishing() || isSplashDismissed) {
            return;
        }
        // Set before the callbacks so any call they trigger hits the guard above.
        isSplashDismissed = true;

        // 以下是splash回调

        mBuilder.splashShowListener.onSplashDismissed();

        //关闭闪屏时 请求新的splash数据
        if (mBuilder.isEnableSplash) {
            // Uses the URL and header key/value given to the Builder, which stay empty strings
            // when never set.
            SplashDataRequestTask splashDataRequestTask = new SplashDataRequestTask(act, mBuilder.splashUrl, mBuilder.key, mBuilder.value);
            splashDataRequestTask.execute();
        }


        // The activity finishes 300 ms after the dismissal callback rather than immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                act.finish();
            }
        }, 300);
    }

    /**
     * 闪屏初始化配置参数的类
     */
    public static class Builder {

        /**
         * Used by create when no logo time was set.
         */
        private static final long DEFAULT_SPLASH_FULLSCREEN_LOGO_SHOW_TIME = 300;

        private SplashADShowListener splashShowListener;

        private Activity mActivity;
        private ViewGroup mContainer;

        private SplashADClickListener splashClickListener;
        private SplashADSkipClickListener splashSkipClickListener;
        private SplashADEventListener splashADEventListener;
        private SplashLogoViewCreater splashLogoViewCreater;
        /**
         * 0 means unset; the setter only accepts 100 ms or more, and create turns 0 into the
         * default.
         */
        private long splashFullscreenLogoShowTime = 0;
        /**
         * Maps SplashType to the controller used for it; filled by the adapter, then completed by
         * complementSplashAdSet in create.
         */
        private Hashtable<Integer, SplashADViewControlerBase> splashAdViewSet = new Hashtable<>();

        private boolean isEnableSplash = true;

        private String splashUrl = "";
        private String key = "";
        private String value = "";

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public Builder setEnableSplash(boolean enableSplash) {
            isEnableSplash = enableSplash;
            return this;
        }

        public Builder setSplashUrl(String splashUrl) {
            // Empty input is ignored and the earlier value, an empty string by default, is kept;
            // the same holds for the header key and value setters.
            if (!TextUtils.isEmpty(splashUrl)) {
                this.splashUrl = splashUrl;
            }
            return this;
        }

        public Builder setHeaderKey(String header) {
            if (!TextUtils.isEmpty(header)) {
                this.key=header;
            }
            return this;
        }

        public Builder setHeaderValue(String value) {
            if (!TextUtils.isEmpty(value)) {
                this.value=value;
            }
            return this;
        }


        public Builder setSplashShowListener(SplashADShowListener splashShowListener) {
            this.splashShowListener = splashShowListener;
            return this;
        }

        /**
         * 初始化 splash 的容器
         */
        public Builder setSplashContainer(ViewGroup container) {
            this.mContainer = container;
            return this;
        }

        /**
         * 设置 splash 点击监听
         */
        public Builder setSplashADClickListener(SplashADClickListener splashClickListener) {
            // The listener setters reject null, so an optional listener is null only when its
            // setter was never called.
            if (splashClickListener == null) {
                throw new IllegalArgumentException("splashClickListener error: listener null");
            }
            this.splashClickListener = splashClickListener;
            return this;
        }

        /**
         * 设置 splash 跳过点击监听
         */
        public Builder setSplashADSkipClickListener(SplashADSkipClickListener splashSkipClickListener) {
            if (splashSkipClickListener == null) {
                throw new IllegalArgumentException("SplashADSkipClickListener error: listener null");
            }
            this.splashSkipClickListener = splashSkipClickListener;
            return this;
        }

        /**
         * 设置 splash event 监听
         */
        public Builder setSplashADEventListener(SplashADEventListener splashEvent) {
            if (splashEvent == null) {
                throw new IllegalArgumentException("SplashADEventListener error: listener null");
            }
            this.splashADEventListener = splashEvent;
            return this;
        }

        /**
         * 创建 splash view 的接口
         */
        public Builder setSplashLogoViewCreater(SplashLogoViewCreater creater) {
            if (creater == null) {
                throw new IllegalArgumentException("splashClickEvent error: clickEvent null");
            }
            this.splashLogoViewCreater = creater;
            return this;
        }

        /**
         * 设置全屏的 logo 显示时间
         */
        public Builder setSplashFullscreenLogoShowTime(long splashFullscreenLogoShowTime) {
            // Example: 50 throws and 100 is accepted, since only values below 100 are rejected.
            if (splashFullscreenLogoShowTime < 100) {
                throw new IllegalArgumentException("splashFirstShowTime 必须大于100毫秒");
            }
            this.splashFullscreenLogoShowTime = splashFullscreenLogoShowTime;
            return this;
        }

        public Builder setSplashViewAdAdapter(SplashViewAdAdapter adAdapter) {
            if (adAdapter == null) {
                throw new IllegalArgumentException("adAdapter 不能设置为null");
            }
            // Earlier entries are dropped; a type for which the adapter returns null is later
            // filled with the default controller.
            splashAdViewSet.clear();
            SplashADViewControlerBase splashADViewType1 = adAdapter.getSplashViewAd(SplashType.type1);
            if (splashADViewType1 != null) {
                splashAdViewSet.put(SplashType.type1, splashADViewType1);
            }
            SplashADViewControlerBase splashADViewType2 = adAdapter.getSplashViewAd(SplashType.type2);
            if (splashADViewType2 != null) {
                splashAdViewSet.put(SplashType.type2, splashADViewType2);
            }
            MLog.d("setSplashViewAdAdapter:" + splashAdViewSet.size());
            return this;
        }

        /**
         * Type1 defaults to SplashADViewControlerType1; type2's default needs a bottom logo view
         * from the creator, and a null view throws, so an adapter that gives no type2 controller
         * makes that view required.
         */
        private void complementSplashAdSet() {
            if (!splashAdViewSet.containsKey(SplashType.type1)) {
                // type 1为标准配置
                SplashADViewControlerBase splashADViewType1 = new SplashADViewControlerType1(mActivity);

                splashAdViewSet.put(SplashType.type1, splashADViewType1);
            }

            if (!splashAdViewSet.containsKey(SplashType.type2)) {
                View logoview = null;
                if (splashLogoViewCreater != null) {
                    logoview = splashLogoViewCreater.creatSplashButtomLogoView(SplashType.type2);
                }
                if (logoview == null) {
                    throw new IllegalArgumentException("creatSplashButtomLogoView不可以返回null 请设置");
                }
                SplashADViewControlerBase splashADViewType2 = new SplashADViewControlerType2(mActivity, logoview);

                splashAdViewSet.put(SplashType.type2, splashADViewType2);
            }

        }


        /**
         * 创建 splash
         */
        public SplashControl create() {

            // Container, show listener and logo creator are all required; after these checks the
            // logo time is defaulted, the controller set completed, and the constructor adds the
            // splash view to the container.
            if (mContainer == null) {
                throw new IllegalArgumentException("create error: 没有设置闪屏container");
            }

            if (splashShowListener == null) {
                throw new IllegalArgumentException("create error: 没有设置闪屏监听器 请使用setSplashShowListener进行设置");
            }

            if (splashLogoViewCreater == null) {
                throw new IllegalArgumentException("create error: 没有设置app logo界面 请使用setSplashLogoViewCreater进行设置");
            }

            if (splashFullscreenLogoShowTime == 0) {
                splashFullscreenLogoShowTime = DEFAULT_SPLASH_FULLSCREEN_LOGO_SHOW_TIME;
            }
            complementSplashAdSet();
            return new SplashControl(this);
        }

        /**
         * 闪屏视图适配接口 用户可以根据自己需求 来定制化 splash 视图
         */
        public interface SplashViewAdAdapter {

            /**
             * Returns the controller for the given type, or null to use the built-in one.
             */
            SplashADViewControlerBase getSplashViewAd(Integer splashType);
        }
    }
}
