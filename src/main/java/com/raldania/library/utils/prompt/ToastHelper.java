/*
 * Builds a short toast whose view is a padded 14sp TextView, lets the caller recolour it, then
 * shows it. shortToast must run first, because setToastBackground and show use the textView and
 * toast fields it creates. A later call replaces both fields.
 */
package com.raldania.library.utils.prompt;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义背景的吐司：shortToast 建立，setToastBackground 设置文字颜色和背景，show 显示
 */
public class ToastHelper {

    private Toast toast;
    private TextView textView;

    public ToastHelper shortToast(Context ctx, String msg) {
        // The application context is used for both the TextView and the Toast, so neither is tied
        // to the context passed in.
        Context app = ctx.getApplicationContext();
        textView = new TextView(app);
        textView.setText(msg);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padH = dp(app, 16);
        int padV = dp(app, 10);
        textView.setPadding(padH, padV, padH, padV);
        toast = new Toast(app);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(textView);
        return this;
    }

    public ToastHelper setToastBackground(int textColor, int backgroundRes) {
        textView.setTextColor(textColor);
        textView.setBackgroundResource(backgroundRes);
        return this;
    }

    public void show() {
        toast.show();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example, 10 dp at density 1.75
     * gives 17.5 + 0.5 = 18, and at density 1.33 it gives 13.8, truncated to 13.
     */
    private static int dp(Context ctx, int dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
