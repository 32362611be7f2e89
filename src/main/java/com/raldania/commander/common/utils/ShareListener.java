/*
 * Share callback that shows a toast on success, failure and cancel, and does nothing on start.
 */
package com.raldania.commander.common.utils;

import android.app.Activity;
import android.content.Context;

import com.raldania.library.utils.prompt.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果提示
 */
public class ShareListener implements UMShareListener {

    private final Context ctx;

    public ShareListener(Activity act) {
        // Keeps the application context rather than the activity, so the listener does not hold
        // the activity after it closes.
        this.ctx = act.getApplicationContext();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtil.toastColor(ctx, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtil.toastColor(ctx, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.toastColor(ctx, "分享已取消");
    }
}
