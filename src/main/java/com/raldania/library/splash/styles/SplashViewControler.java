/*
 * Holds one FrameLayout that shows a single child at a time. Both public methods go through show,
 * so putting up the ad removes the logo and the reverse.
 */
package com.raldania.library.splash.styles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 闪屏的容器：先显示全屏 logo，再换成广告
 */
public class SplashViewControler {

    private FrameLayout rootView;

    public SplashViewControler(Context context) {
        rootView = new FrameLayout(context);
    }

    public View getView() {
        return rootView;
    }

    public void showSplashFullScreenLogo(View logo) {
        show(logo);
    }

    public void showSplashAd(View ad) {
        show(ad);
    }

    private void show(View view) {
        rootView.removeAllViews();
        // A view may have only one parent, so it is detached first; otherwise addView would throw.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        rootView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
