/*
 * Two callbacks, one when the splash appears and one when it closes.
 */
package com.raldania.library.splash.listeners;

/**
 * 闪屏显示与关闭的回调
 */
public interface SplashADShowListener {

    void onSplashShow();

    void onSplashDismissed();
}
