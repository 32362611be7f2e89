/*
 * Hides the soft keyboard through the input method service, using the window token of either the
 * activity's focused view or a given text view.
 */
package com.raldania.commander.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class XKeyboard {
    /**
     * 关闭键盘事件
     */
    public static void Close(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no token to pass, so the window's soft input mode is set
        // to always hidden instead.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        } else {
            Log.d("XKeyboard","close failed ");
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public static void Close(Activity activity, TextView ed) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed.getWindowToken(), 0); //隐藏键盘
    }

}
