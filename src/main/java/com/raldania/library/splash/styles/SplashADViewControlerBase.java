/*
 * Abstract contract for one splash ad style. A subclass builds the view returned by getView and
 * fills it with the item's data, image or Lottie content, the ad and skip click handlers, and the
 * skip button's text and dismissal. Callers must call init before any other method.
 */
package com.raldania.library.splash.styles;

import android.view.View;

import com.raldania.library.splash.model.SplashBean;

/**
 * 闪屏广告样式的控制器。init() 须在其他方法之前调用
 */
public abstract class SplashADViewControlerBase {

    public abstract void init();

    public abstract void setSplashAdData(SplashBean data);

    public abstract void setSplashAdImage(String imgUrl);

    public abstract void setSplashLottie(String imgUrl);

    public abstract void setSplashAdClick(View.OnClickListener click);

    public abstract void setSkipClick(View.OnClickListener click);

    public abstract void setSkipDismiss();

    public abstract void setSkipButtonText(String text);

    public abstract View getView();
}
