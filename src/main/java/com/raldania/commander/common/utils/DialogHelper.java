/*
 * Builds and shows DialogCustomText prompts titled "提示" with one or two buttons. Each negative
 * button only dismisses. Positive buttons either dismiss or hand the Dialog to a listener from the
 * caller. create411Error builds on showDialog: it sends the user to the trial application screen
 * and closes the calling activity.
 */
package com.raldania.commander.common.utils;

import android.app.Dialog;
import android.content.Context;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;

public class DialogHelper {

    /**
     * Two buttons with labels from string resources. Cancel dismisses, and confirm runs the
     * caller's listener.
     */
    public static void showWornDialog(Context ctx, String wornText, DialogInterface.PositiveClickListener listener) {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(ctx);
        builder.setTitle("提示");
        builder.setMessage(wornText);
        builder.setOnNegativeClickListener(ctx.getString(R.string.worn_cancel), new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        builder.setOnPositiveClickListener(ctx.getString(R.string.worn_confirm), listener);
        DialogCustomText dialogCustomText = builder.create();
        dialogCustomText.show();
    }


    /**
     * A single button with the caller's label that only dismisses the dialog.
     */
    public static void showErrorDialog(Context ctx, String wornText, String singleBtn) {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(ctx);
        builder.setTitle("提示");
        builder.setMessage(wornText);

        builder.setOnPositiveClickListener(singleBtn, new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
            }
        });

        DialogCustomText dialogCustomText = builder.create();
        dialogCustomText.show();
    }

    /**
     * A single button whose click goes entirely to the caller's listener.
     */
    public static void showWornDialog(Context ctx, String wornText, String singleBtn, DialogInterface.PositiveClickListener listener) {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(ctx);
        builder.setTitle("提示");
        builder.setMessage(wornText);

        builder.setOnPositiveClickListener(singleBtn, listener);

        DialogCustomText dialogCustomText = builder.create();
        dialogCustomText.show();
    }

    /**
     * Like the resource-labelled two-button version, but the caller supplies both labels.
     */
    public static void showDialog(Context ctx, String wornText, String confirm, String cancel, DialogInterface.PositiveClickListener listener) {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(ctx);
        builder.setTitle("提示");
        builder.setMessage(wornText);
        builder.setOnPositiveClickListener(confirm, listener);
        builder.setOnNegativeClickListener(cancel, new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }
        });

        DialogCustomText dialogCustomText = builder.create();
        dialogCustomText.show();
    }

    /**
     * Used when the phone number has no account. "申请试用" opens the apply screen with an empty
     * argument and then finishes act, while "取消" only dismisses and leaves act open.
     */
    public static void create411Error(final BaseActivity act) {
        String wornText = "您的手机号尚未开通机械指挥官，请您联系公司管理员或申请试用。";
        showDialog(act, wornText, "申请试用", "取消", new DialogInterface.PositiveClickListener() {

            @Override
            public void onPositiveClick(Dialog dialog) {
                // The apply screen is started while act is still alive, and only then is act
                // finished.
                LoginRouter.goApply(act, "");
                act.finish();
            }
        });
    }
}
