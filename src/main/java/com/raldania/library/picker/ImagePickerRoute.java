/*
 * Configures the shared ImagePicker singleton for multi-select picking with a camera button and a
 * fixed 512-pixel rectangular crop, then opens ImageGridActivity for a result under IMAGE_PICKER.
 */
package com.raldania.library.picker;

import android.app.Activity;
import android.content.Intent;

import com.raldania.library.picker.ui.ImageGridActivity;
import com.raldania.library.picker.view.CropImageView;
import com.raldania.library.utils.loader.FrescoImageLoader;

public class ImagePickerRoute {

    /**
     * Request code that the calling activity's onActivityResult should match to recognize the
     * picker's result.
     */
    public static final int IMAGE_PICKER = 100;

    public static void pickImage(Activity act, boolean isCrop, boolean isSaveRectangle) {
        // Settings are written onto the shared instance, so each call replaces whatever an earlier
        // caller configured.
        ImagePicker imagePicker = ImagePicker.getInstance();

        imagePicker.setImageLoader(new FrescoImageLoader()); //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(true);   //多选
        imagePicker.setCrop(isCrop);
        imagePicker.setSaveRectangle(isSaveRectangle); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(512); //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(512);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(512);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(512);//保存文件的高度。单位像素

        Intent intent = new Intent(act, ImageGridActivity.class);
        act.startActivityForResult(intent, IMAGE_PICKER);
    }

}
