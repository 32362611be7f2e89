/*
 * Static helpers around QR images. createQRImage encodes text with ZXing into a black-and-white
 * bitmap, optionally centers a logo on it, and writes a JPEG to a file path.
 * spliceDownloadQrCodeBitmap lays a name bitmap and a QR bitmap over a background.
 * saveImageToGallery inserts a JPEG into the shared image collection through MediaStore. The
 * helpers share no state, and the two that write report failure by returning false.
 */
package com.raldania.commander.module.machinedetail.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成、拼图与保存到相册
 */
public class QRCodeUtil {

    /**
     * 生成二维码图片(JPEG)写入 filePath，logo 不为空时画在中间
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logo, String filePath) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A quiet-zone margin of 2 modules around the code, inside the requested pixel size.
            hints.put(EncodeHintType.MARGIN, 2);
            // The matrix is requested at the full pixel size, so each matrix cell maps one-to-one
            // to a bitmap pixel below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major buffer where pixel (x, y) sits at y * widthPix + x. For example, x 3, y 2
            // in a 400-wide image is index 803.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logo != null) {
                // logo 占二维码宽度的 1/5，纠错等级 H 足以容下
                int size = widthPix / 5;
                Canvas canvas = new Canvas(bitmap);
                // For a 400x400 code, size is 80, so the logo square spans 160 to 240 on both
                // axes.
                int left = (widthPix - size) / 2;
                int top = (heightPix - size) / 2;
                // A null source rect draws the whole logo, scaled into the square whatever its own
                // size.
                canvas.drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            }
            // try-with-resources closes the file stream whether compress returns or throws.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                // Quality 100 is the highest JPEG setting. JPEG has no alpha, which suits the
                // opaque image.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (WriterException | IOException e) {
            // Encoding and file errors both end here, and the stack trace is their only record.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 以 background 为底，名称画在上部居中，二维码画在其下居中
     */
    public static Bitmap spliceDownloadQrCodeBitmap(Bitmap background, Bitmap qrcode, Bitmap nameText, Context ctx) {
        int width = background.getWidth();
        int height = background.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The background is drawn first so that the text and the code land on top of it.
        canvas.drawBitmap(background, 0, 0, null);

        // 文字位图按屏幕像素生成，按底图与屏幕宽度之比缩放
        float scale = (float) width / ctx.getResources().getDisplayMetrics().widthPixels;
        // The width is capped at the background width, so the text cannot run past either side.
        int textW = Math.min(width, (int) (nameText.getWidth() * scale));
        int textH = (int) (nameText.getHeight() * scale);
        // The text starts one tenth of the way down.
        int textTop = height / 10;
        int textLeft = (width - textW) / 2;
        canvas.drawBitmap(nameText, null, new Rect(textLeft, textTop, textLeft + textW, textTop + textH), null);

        // The QR square is 70% of the background width and centered. A width of 1080 gives 756
        // pixels with the left edge at 162.
        int codeSize = width * 7 / 10;
        int codeLeft = (width - codeSize) / 2;
        // Below the text by one twentieth of the height. With height 1920 and text height 60, the
        // top is 192 + 60 + 96 = 348.
        int codeTop = textTop + textH + height / 20;
        canvas.drawBitmap(qrcode, null, new Rect(codeLeft, codeTop, codeLeft + codeSize, codeTop + codeSize), null);
        return result;
    }

    /**
     * 通过 MediaStore 把图片存入系统相册
     */
    public static boolean saveImageToGallery(Context ctx, Bitmap bmp, String fileName) {
        ContentValues values = new ContentValues();
        // The millisecond suffix keeps repeated saves under the same name from colliding.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = ctx.getContentResolver();
        // The insert creates the gallery entry first, and the image bytes are then written through
        // the returned uri.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null uri means the insert did not create an entry, which is reported as false.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // openOutputStream can return null, so that is checked before compress. The stream
            // closes on exit either way.
            return out != null && bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
