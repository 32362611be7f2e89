/*
 * Shows one image, passed as a serialized ImageItem extra, in a CropImageView styled from the
 * ImagePicker settings. On confirm it writes the cropped bitmap to a file under the cache
 * directory. It then returns a one-item ArrayList<ImageItem> describing that file, with
 * ImagePicker.RESULT_CODE_ITEMS, so ImageGridActivity can forward it. Back, or a failed decode,
 * finishes without setting a result.
 */
package com.raldania.library.picker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.raldania.R;
import com.raldania.library.base.XActivity;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.picker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 按 ImagePicker 的裁剪设置裁剪一张图片，保存为 outPutX × outPutY 的文件后以 1004 返回
 */
public class ImageCropActivity extends XActivity {

    public static final String EXTRA_IMAGE_ITEM = "extra_image_item";

    /**
     * The longest edge, in pixels, the source may keep after subsampling, so large photos are not
     * decoded at full size.
     */
    private static final int MAX_DECODE_SIZE = 2048;

    private CropImageView cropView;
    private ImagePicker picker;
    private ImageItem source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_image_crop);
        picker = ImagePicker.getInstance();
        // Null when the starter sent no item; the check before decoding covers that.
        source = (ImageItem) getIntent().getSerializableExtra(EXTRA_IMAGE_ITEM);

        findViewById(R.id.library_crop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.library_crop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndReturn();
            }
        });

        cropView = (CropImageView) findViewById(R.id.library_crop_image);
        cropView.setFocusStyle(picker.getStyle());
        cropView.setFocusSize(picker.getFocusWidth(), picker.getFocusHeight());
        // A missing item and an unreadable file both end here as a null bitmap.
        Bitmap bitmap = source == null ? null : decode(source.path);
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropView.setImageBitmap(bitmap);
    }

    /**
     * 大图按 2 的幂缩小到不超过 MAX_DECODE_SIZE
     */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: it fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until both sides fit. For 5000x3000, a sample of 2 still leaves 2500,
        // so it stops at 4, giving 1250x750. An unreadable file reports -1 sizes, so the loop
        // stops at 1 and the second decode returns null.
        while (options.outWidth / sample > MAX_DECODE_SIZE || options.outHeight / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void saveAndReturn() {
        // The output size and saveRectangle flag are read from the shared picker at the moment of
        // confirm.
        Bitmap cropped = cropView.getCropBitmap(picker.getOutPutX(), picker.getOutPutY(), picker.isSaveRectangle());
        if (cropped == null) {
            // A null crop returns without finishing, so the screen stays open.
            return;
        }
        // PNG only for a circular crop not saved as a rectangle. The file extension and mimeType
        // below follow this same flag.
        boolean png = picker.getStyle() == CropImageView.Style.CIRCLE && !picker.isSaveRectangle();
        File dir = new File(getCacheDir(), "crop");
        // The mkdirs result is ignored. If the folder is missing, opening the stream fails and the
        // catch reports it.
        dir.mkdirs();
        // A millisecond timestamp names each file, so crops made at different times do not
        // overwrite each other.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 90 applies to JPEG; PNG is lossless and ignores it.
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        // Read after the stream is closed, so it is the complete file length.
        item.size = file.length();
        // Width and height are the configured output size, not values measured from the bitmap.
        item.width = picker.getOutPutX();
        item.height = picker.getOutPutY();
        item.mimeType = png ? "image/png" : "image/jpeg";
        item.addTime = System.currentTimeMillis();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        // Same code and extra key as the grid's own result, so ImageGridActivity can pass this
        // Intent straight to its caller.
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }
}
