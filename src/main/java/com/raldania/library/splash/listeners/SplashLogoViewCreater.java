package com.raldania.library.splash.listeners;

import android.view.View;

/**
 * 由 app 提供闪屏的 logo 视图
 */
public interface SplashLogoViewCreater {

    /**
     * 广告前显示的全屏 logo，返回 null 时不显示
     */
    View creatSplashFullscreenLogoView();

    /**
     * 广告底部的 logo，adViewType 为 SplashType 中的值
     */
    View creatSplashButtomLogoView(int adViewType);
}
