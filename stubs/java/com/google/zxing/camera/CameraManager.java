// Stands in for the zxing Android scanner's CameraManager (com.google.zxing.camera): there is no
// camera device, so it only holds where the framing rectangle sits on the screen.
package com.google.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class CameraManager {
    private static CameraManager cameraManager;

    private final Context context;
    // Top edge of the framing rectangle in pixels; -1 centres it.
    private int top = -1;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * A square of three quarters of the screen width, centred across.
     */
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int size = metrics.widthPixels * 3 / 4;
        int left = (metrics.widthPixels - size) / 2;
        int y = top >= 0 ? top : (metrics.heightPixels - size) / 2;
        return new Rect(left, y, left + size, y + size);
    }
}
