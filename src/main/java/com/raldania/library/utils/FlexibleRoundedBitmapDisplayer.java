/*
 * Provides a Drawable that stretches a bitmap over its bounds and rounds only the chosen corners.
 * The bitmap is painted through a BitmapShader whose local matrix is set in onBoundsChange. draw
 * fills a rounded rectangle with every corner rounded, then paints square patches over the corners
 * absent from cornerFlags, which squares them again. The outer class only holds the corner bit
 * flags.
 */
package com.raldania.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * 只对指定的角做圆角
 */
public class FlexibleRoundedBitmapDisplayer {

    /**
     * Each flag is its own bit, so they combine with |: CORNER_TOP_LEFT | CORNER_BOTTOM_RIGHT is
     * 9.
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 1 << 1;
    public static final int CORNER_BOTTOM_LEFT = 1 << 2;
    public static final int CORNER_BOTTOM_RIGHT = 1 << 3;

    /**
     * cornerFlags 是 CORNER_* 的组合，例如 3 为上方两个角
     */
    public static class FlexibleRoundedDrawable extends Drawable {

        private final Bitmap bitmap;
        private final int radius;
        private final int cornerFlags;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final BitmapShader shader;
        private final RectF rect = new RectF();

        public FlexibleRoundedDrawable(Bitmap bitmap, int radius, int cornerFlags) {
            this.bitmap = bitmap;
            this.radius = radius;
            this.cornerFlags = cornerFlags;
            // With CLAMP, any area outside the bitmap repeats its edge pixels; the matrix set in
            // onBoundsChange makes the bitmap fill rect exactly.
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            rect.set(bounds);
            Matrix matrix = new Matrix();
            // The two axes scale separately, so the aspect ratio is not kept: a 100x50 bitmap in
            // 200x200 bounds scales by 2 and 4.
            matrix.setScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
            // Moves the shader's origin to the bounds' corner so the bitmap lines up with rect.
            matrix.postTranslate(rect.left, rect.top);
            shader.setLocalMatrix(matrix);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(rect, radius, radius, paint);
            // 未选中的角用方块补齐
            if ((cornerFlags & CORNER_TOP_LEFT) == 0) {
                // Each patch is radius by radius and uses the same shader-backed paint, so it
                // shows the same pixels that lie beneath it.
                canvas.drawRect(rect.left, rect.top, rect.left + radius, rect.top + radius, paint);
            }
            if ((cornerFlags & CORNER_TOP_RIGHT) == 0) {
                canvas.drawRect(rect.right - radius, rect.top, rect.right, rect.top + radius, paint);
            }
            if ((cornerFlags & CORNER_BOTTOM_LEFT) == 0) {
                canvas.drawRect(rect.left, rect.bottom - radius, rect.left + radius, rect.bottom, paint);
            }
            if ((cornerFlags & CORNER_BOTTOM_RIGHT) == 0) {
                canvas.drawRect(rect.right - radius, rect.bottom - radius, rect.right, rect.bottom, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            // The intrinsic size is the bitmap's own size.
            return bitmap.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return bitmap.getHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Rounded corners leave transparent pixels, so the drawable is never opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
