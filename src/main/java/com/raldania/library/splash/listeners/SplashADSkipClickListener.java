/*
 * Single callback given the SplashBean when the skip button is pressed.
 */
package com.raldania.library.splash.listeners;

import com.raldania.library.splash.model.SplashBean;

/**
 * 点击跳过按钮的回调
 */
public interface SplashADSkipClickListener {

    void onClick(SplashBean splashBean);
}
