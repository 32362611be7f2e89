package com.raldania.library.splash.listeners;

import com.raldania.library.splash.model.SplashBean;

/**
 * browser 既不是 web_view 也不是 sys_browser 时，广告点击交给 app 处理
 */
public interface SplashADClickListener {

    void onClick(SplashBean splashBean);
}
