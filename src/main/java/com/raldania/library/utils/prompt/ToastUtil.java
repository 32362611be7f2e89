/*
 * Shows short Android toasts in several ways. Centered and plain toasts are built fresh on each
 * call, and a styled one goes through a lazily created ToastHelper. toastOnce reuses one shared
 * Toast, so repeated identical messages don't stack.
 */
package com.raldania.library.utils.prompt;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Toast;

import com.raldania.R;

/**
 * 吐司工具类
 */
public class ToastUtil {

    private static ToastHelper helper;

    /**
     * Used only by toastOnce; it is created with the first caller's Context and kept afterwards.
     */
    private static Toast toast;

    private static long time1;

    private static long time2;

    private static String oldMsg;

    public static void toastCenter(Context ctx, String msg) {
        // Null messages are ignored, while empty strings are still shown.
        if (msg != null) {
            Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void toast(Context ctx, String msg) {
        if (msg != null) {
            Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void toastColor(Context ctx, String msg) {
        if (msg != null) {

            if (helper == null) {
                helper = new ToastHelper();
            }
            helper.shortToast(ctx, msg).setToastBackground(Color.WHITE, R.drawable.toast_radius).show();

        }
    }

    public static void toastOnce(Context ctx, String msg) {
        if (ctx != null) {
            if (toast == null) {
                toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
                toast.show();
                time1 = System.currentTimeMillis();
            } else {
                time2 = System.currentTimeMillis();
                // A repeat of the last text is shown again only if more than 200 ms have passed
                // since the previous call, e.g. with the previous call at 1000 ms, a repeat at
                // 1150 ms is skipped and one at 1250 ms is shown.
                if (msg.equals(oldMsg)) {
                    if (time2 - time1 > 200) {
                        toast.show();
                    }
                } else {
                    oldMsg = msg;
                    toast.setText(msg);
                    toast.show();
                }
            }
            time1 = time2;
        }
    }
}
