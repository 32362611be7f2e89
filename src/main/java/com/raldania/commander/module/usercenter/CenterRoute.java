/*
 * Static navigation helpers for the user-center screens: most build an Intent and start the target
 * Activity from the given context. The CHANGE_* strings are values sent under the CHANGE_TYPE
 * extra to ChangeNameActivity, which recognises job, mail and phone and treats any other value as
 * the real name. The image picker path writes settings onto the ImagePicker instance before
 * opening its grid, and the caller receives the result under request code IMAGE_PICKER. Phone
 * helpers try a direct call first and fall back to the dialer screen when starting it throws.
 */
package com.raldania.commander.module.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.login.activity.ChangePassworkActivity;
import com.raldania.commander.module.login.activity.LoginActivity;
import com.raldania.commander.module.usercenter.activity.ChangeNameActivity;
import com.raldania.commander.module.usercenter.activity.FeedbackActivity;
import com.raldania.commander.module.usercenter.activity.SettingActivity;
import com.raldania.commander.module.usercenter.activity.UserInfoActivity;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.ui.ImageGridActivity;
import com.raldania.library.picker.view.CropImageView;
import com.raldania.library.utils.loader.FrescoImageLoader;

public class CenterRoute {
    public static final String CHANGE_TYPE = "change_type";

    public static final String CHANGE_JOB = "change_job";
    public static final String CHANGE_MAIL = "change_mail";
    public static final String CHANGE_USERNAME = "change_username";
    public static final String CHANGE_AVATAR = "change_avatar";
    public static final String CHANGE_GENDER = "change_gender";
    public static final String CHANGE_PHONE = "change_phone";
    public static final String CHANGE_BIRTHDAY = "change_birthday";

    public static void goSetting(Context baseActivity) {
        Intent intent = new Intent(baseActivity, SettingActivity.class);
        baseActivity.startActivity(intent);
    }

    public static void goFeedback(Context baseActivity) {
        Intent intent = new Intent(baseActivity, FeedbackActivity.class);
        baseActivity.startActivity(intent);
    }

    public static void goPassword(Context baseActivity) {
        Intent intent = new Intent(baseActivity, ChangePassworkActivity.class);
        baseActivity.startActivity(intent);
    }

    public static void goUserDetail(Context baseActivity) {
        Intent intent = new Intent(baseActivity, UserInfoActivity.class);
        baseActivity.startActivity(intent);
    }

    //图片选择
    public static void goImagePicker(BaseActivity act) {
        // getInstance hands back a shared picker, so every setting below is written onto that
        // object and stays there for later launches that do not reset it.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new FrescoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(false);     //是否多选
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // Crop box and output size are both 512 px, so the saved file is the same 512 by 512
        // square the user framed.
        imagePicker.setFocusWidth(512);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(512);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(512);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(512);//保存文件的高度。单位像素
        Intent intent = new Intent(act, ImageGridActivity.class);
        // The picked image comes back in act's onActivityResult with requestCode IMAGE_PICKER,
        // which is 100.
        act.startActivityForResult(intent, IMAGE_PICKER);
    }

    public static final int IMAGE_PICKER = 100;

    public static void goLogin(BaseActivity act) {
        Intent intent_login = new Intent();
        intent_login.setClass(act, LoginActivity.class);
        //        clear all top
        intent_login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        act.startActivity(intent_login);
        // The calling screen is closed too, so Back from login does not return to it.
        act.finish();
    }

    public static void goChange(BaseActivity act, String type) {
        Intent intent = new Intent(act, ChangeNameActivity.class);
        // ChangeNameActivity reads this extra to decide which field to edit and validate.
        intent.putExtra(CenterRoute.CHANGE_TYPE, type);
        act.startActivity(intent);
    }


    public static void callPhone(Activity context, String number) {
        try {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback: opens the dialer with the number filled in so the user places the call
            // themselves.
            dialPhone(context, number);
        }
    }

    public static void dialPhone(Activity context, String number) {
        try {
            //用intent打开拨号界面
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            // ACTION_DIAL needs no permission; if no app can handle it, the exception is only
            // printed and nothing is shown.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
