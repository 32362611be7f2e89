/*
 * Builds and shows a confirm dialog as soon as it is constructed, offering retry through the
 * positive button; the object keeps no reference to the dialog. Both constructors use the same
 * title and button labels, and when XString.IsEmpty reports the message empty, a default
 * load-failure question is shown instead.
 */
package com.raldania.commander.common.views;

import android.app.Activity;
import android.app.Dialog;

import com.raldania.library.utils.XString;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;

public class RetryDialog {
    public RetryDialog(Activity act, String content, DialogInterface.PositiveClickListener listener) {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
        if (XString.IsEmpty(content)) {
            builder.setMessage("数据加载失败，重试？");
        } else {
            builder.setMessage(content);
        }
        builder.setTitle("温馨提示");
        builder.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        builder.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                // The dialog is dismissed before the listener runs, and the same dialog is passed
                // to it.
                dialog.dismiss();
                listener.onPositiveClick(dialog);
            }
        });
        DialogCustomText dialogCustom = builder.create();
        dialogCustom.show();
    }

    /**
     * Same as the first form, but cancel also forwards to negativeListener after dismissing; the
     * first form's cancel only dismisses.
     */
    public RetryDialog(Activity act, String content, DialogInterface.PositiveClickListener listener,
                       final DialogInterface.NegativeClickListener negativeListener) {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
        if (XString.IsEmpty(content)) {
            builder.setMessage("数据加载失败，重试？");
        } else {
            builder.setMessage(content);
        }
        builder.setTitle("温馨提示");
        builder.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
                negativeListener.onNegativeClick(dialog);
            }
        });
        builder.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                listener.onPositiveClick(dialog);
            }
        });
        DialogCustomText dialogCustom = builder.create();
        dialogCustom.show();
    }
}
