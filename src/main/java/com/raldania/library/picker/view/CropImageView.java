/*
 * Shows a bitmap through an image matrix and dims everything outside a centred crop frame, which
 * is either a rectangle or a circle. setImageBitmap and setFocusSize raise needInit, and the next
 * onLayout calls initMatrix, which sizes the frame and scales and centres the image so it covers
 * the frame. Dragging in onTouchEvent and pinching in the ScaleGestureDetector listener both
 * change the shared matrix and then call fixBounds, which restores the rule that the image covers
 * the frame. getCropBitmap maps the frame back through the inverse matrix to bitmap pixels and
 * draws that region into a new bitmap.
 */
package com.raldania.library.picker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 裁剪视图：中间是固定的裁剪框，图片可拖动和双指缩放，始终铺满裁剪框
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style style = Style.RECTANGLE;
    /**
     * Requested frame size in pixels; initMatrix may shrink it but never enlarges it.
     */
    private int focusWidth = 250;
    private int focusHeight = 250;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * lastX of -1 marks that there is no usable previous point for a drag.
     */
    private float lastX, lastY;
    /**
     * Cleared only when initMatrix actually runs, so a request made before the view has a size or
     * a bitmap waits for a later onLayout.
     */
    private boolean needInit;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke converted to pixels.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point; fixBounds may then enlarge or shift the
                // image back over the frame.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                fixBounds();
                return true;
            }
        });
    }

    /**
     * The drawn shape changes at once, but the equal sides used for CIRCLE are only set when
     * initMatrix next runs.
     */
    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    /**
     * 裁剪框大小（像素）；比视图大时按比例缩小
     */
    public void setFocusSize(int width, int height) {
        focusWidth = width;
        focusHeight = height;
        needInit = true;
        // Requests a layout pass so onLayout runs and sees needInit.
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        needInit = true;
        super.setImageBitmap(bm);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // changed covers a new view size; needInit covers a new bitmap or frame size when the size
        // did not change.
        if (changed || needInit) {
            initMatrix();
        }
    }

    private void initMatrix() {
        int w = getWidth(), h = getHeight();
        if (bitmap == null || w == 0 || h == 0) {
            return;
        }
        needInit = false;
        float fw = focusWidth, fh = focusHeight;
        // The frame may use at most 90% of each side, keeping its aspect ratio: in a 400x800 view
        // a 500x250 frame gives fit = min(360/500, 720/250) = 0.72, so the frame becomes 360x180.
        float fit = Math.min(w * 0.9f / fw, h * 0.9f / fh);
        if (fit < 1) {
            fw *= fit;
            fh *= fit;
        }
        if (style == Style.CIRCLE) {
            // A circle uses the shorter side so the frame is square.
            fw = fh = Math.min(fw, fh);
        }
        focusRect.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        int bw = bitmap.getWidth(), bh = bitmap.getHeight();
        // Takes the larger of the fit-inside-view scale and the cover-the-frame scale: a 1000x500
        // bitmap in a 400x800 view with a 360x180 frame gives max(min(0.4, 1.6), max(0.36, 0.36))
        // = 0.4, showing 400x200.
        float scale = Math.max(Math.min((float) w / bw, (float) h / bh), Math.max(fw / bw, fh / bh));
        matrix.setScale(scale, scale);
        // Centres the image in the view, which is also the frame's centre.
        matrix.postTranslate((w - bw * scale) / 2, (h - bh * scale) / 2);
        setImageMatrix(matrix);
    }

    /**
     * 图片不小于裁剪框，且不露出裁剪框
     */
    private void fixBounds() {
        // The image's current rectangle on screen.
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(r);
        // Above 1 when the image is narrower or shorter than the frame; for example, a 300-wide
        // image under a 360-wide frame gives 1.2. Scaling about the frame centre restores cover,
        // and the rectangle is mapped again.
        float grow = Math.max(focusRect.width() / r.width(), focusRect.height() / r.height());
        if (grow > 1) {
            matrix.postScale(grow, grow, focusRect.centerX(), focusRect.centerY());
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(r);
        }
        float dx = 0, dy = 0;
        // Once the image is at least as large as the frame, at most one side per axis can leave a
        // gap, so one shift closes it.
        if (r.left > focusRect.left) dx = focusRect.left - r.left;
        else if (r.right < focusRect.right) dx = focusRect.right - r.right;
        if (r.top > focusRect.top) dy = focusRect.top - r.top;
        else if (r.bottom < focusRect.bottom) dy = focusRect.bottom - r.bottom;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap the view takes no part in the gesture.
        if (bitmap == null) {
            return false;
        }
        // The detector sees every event before the switch, so isInProgress below reflects this
        // event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // When a finger is added or lifted the previous point is dropped, so the next
                // one-finger move only records a position instead of jumping by the distance
                // between fingers.
                lastX = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with a single pointer and no pinch running.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    if (lastX >= 0) {
                        matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                        fixBounds();
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before initMatrix has run the frame is empty and only the image is drawn.
        if (focusRect.isEmpty()) {
            return;
        }
        Path path = new Path();
        // With EVEN_ODD, the area inside both the full rectangle and the frame is not filled,
        // which cuts the frame out of the mask.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == Style.CIRCLE) {
            path.addOval(focusRect, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            canvas.drawOval(focusRect, borderPaint);
        } else {
            path.addRect(focusRect, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            canvas.drawRect(focusRect, borderPaint);
        }
    }

    /**
     * 裁剪框内的图像缩放到 outX × outY；圆形且不按矩形保存时框外透明
     */
    public Bitmap getCropBitmap(int outX, int outY, boolean saveRectangle) {
        if (bitmap == null || focusRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(focusRect);
        // The frame mapped into bitmap pixels, then rounded to whole pixels for drawBitmap.
        inverse.mapRect(src);
        Rect srcRect = new Rect();
        src.round(srcRect);
        Bitmap out = Bitmap.createBitmap(outX, outY, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Pixels outside the oval are left as created, so a CIRCLE crop is transparent at the
        // corners unless saveRectangle is set.
        if (style == Style.CIRCLE && !saveRectangle) {
            Path clip = new Path();
            clip.addOval(new RectF(0, 0, outX, outY), Path.Direction.CW);
            canvas.clipPath(clip);
        }
        // The source region is stretched to outX by outY, so an output ratio unlike the frame's
        // distorts the image; the filter flag smooths the scaling.
        canvas.drawBitmap(bitmap, srcRect, new RectF(0, 0, outX, outY), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
