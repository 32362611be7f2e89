/*
 * Button callbacks that receive the dialog itself, so a listener can dismiss it when it chooses.
 */
package com.raldania.library.views.dialog;

import android.app.Dialog;

/**
 * 对话框按钮的回调。设置了回调时对话框不会自行关闭，由回调决定是否 dismiss
 */
public interface DialogInterface {

    interface PositiveClickListener {
        void onPositiveClick(Dialog dialog);
    }

    interface NegativeClickListener {
        void onNegativeClick(Dialog dialog);
    }
}
