/*
 * Statistics callbacks for the splash ad: shown, skip pressed with the seconds left, and ad
 * clicked, each given its SplashBean.
 */
package com.raldania.library.splash.listeners;

import com.raldania.library.splash.model.SplashBean;

/**
 * 闪屏广告的统计事件
 */
public interface SplashADEventListener {

    void onAdShowEvent(SplashBean splashBean);

    /**
     * surplusTime 为点击时剩余的倒计时秒数
     */
    void onAdSkipClickEvent(SplashBean splashBean, int surplusTime);

    void onAdClickEvent(SplashBean splashBean);
}
