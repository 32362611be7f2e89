// Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles; a plain background with the overlays drawn on it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Points are placed by the spherical Mercator projection; at zoom 18 one metre is one dp.
 * Dragging pans the map; tapping a marker calls the marker click listener.
 */
public class MapView extends FrameLayout {

    private static final double EARTH_RADIUS = 6378137;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private final float density;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean panning;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        // No engine to create: the stand-in keeps its state in BaiduMap.
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void showZoomControls(boolean show) {
        // The stand-in draws no zoom controls.
    }

    /**
     * The load callback fires once, a main-loop turn after attach, because there are no tiles to
     * wait for, unlike in the SDK.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                map.loaded();
            }
        });
    }

    private double scale() {
        return Math.pow(2, map.getMapStatus().zoom - 18) * density;
    }

    private static double mercatorX(double longitude) {
        return EARTH_RADIUS * Math.toRadians(longitude);
    }

    private static double mercatorY(double latitude) {
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private float screenX(LatLng point) {
        LatLng center = map.getMapStatus().target;
        return (float) (getWidth() / 2f + (mercatorX(point.longitude) - mercatorX(center.longitude)) * scale());
    }

    private float screenY(LatLng point) {
        LatLng center = map.getMapStatus().target;
        return (float) (getHeight() / 2f - (mercatorY(point.latitude) - mercatorY(center.latitude)) * scale());
    }

    private Bitmap icon(BitmapDescriptor descriptor) {
        if (descriptor.bitmap != null) return descriptor.bitmap;
        Bitmap bitmap = icons.get(descriptor.resourceId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), descriptor.resourceId);
            icons.put(descriptor.resourceId, bitmap);
        }
        return bitmap;
    }

    private List<Overlay> drawOrder() {
        List<Overlay> list = new ArrayList<>(map.overlays);
        Collections.sort(list, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return a.zIndex - b.zIndex;
            }
        });
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(0x3E, 0x52, 0x3A) : Color.rgb(0xF2, 0xEF, 0xE9));
        for (Overlay overlay : drawOrder()) {
            if (overlay instanceof Circle) {
                drawCircle(canvas, (Circle) overlay);
            } else if (overlay instanceof Polyline) {
                drawPolyline(canvas, (Polyline) overlay);
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay);
            }
        }
        MyLocationData location = map.getLocationData();
        if (map.isMyLocationEnabled() && location != null) {
            LatLng point = new LatLng(location.latitude, location.longitude);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x300D9CE6);
            canvas.drawCircle(screenX(point), screenY(point), Math.max(8 * density, (float) (location.accuracy * scale())), paint);
            paint.setColor(Color.rgb(0x0D, 0x9C, 0xE6));
            canvas.drawCircle(screenX(point), screenY(point), 6 * density, paint);
        }
    }

    private void drawCircle(Canvas canvas, Circle circle) {
        float radius = (float) (circle.radius / Math.cos(Math.toRadians(circle.center.latitude)) * scale());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.fillColor);
        canvas.drawCircle(screenX(circle.center), screenY(circle.center), radius, paint);
        if (circle.stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.stroke.strokeWidth);
            paint.setColor(circle.stroke.color);
            canvas.drawCircle(screenX(circle.center), screenY(circle.center), radius, paint);
        }
    }

    private void drawPolyline(Canvas canvas, Polyline polyline) {
        Path path = new Path();
        for (int i = 0; i < polyline.points.size(); i++) {
            LatLng point = polyline.points.get(i);
            if (i == 0) {
                path.moveTo(screenX(point), screenY(point));
            } else {
                path.lineTo(screenX(point), screenY(point));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(polyline.width);
        paint.setColor(polyline.color);
        canvas.drawPath(path, paint);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        float x = screenX(marker.position);
        float y = screenY(marker.position);
        Bitmap bitmap = icon(marker.icon);
        canvas.save();
        canvas.rotate(-marker.rotate, x, y);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x - marker.anchorX * bitmap.getWidth(), y - marker.anchorY * bitmap.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, 8 * density, paint);
        }
        canvas.restore();
    }

    private boolean hits(Marker marker, float touchX, float touchY) {
        float x = screenX(marker.position);
        float y = screenY(marker.position);
        Bitmap bitmap = icon(marker.icon);
        if (bitmap == null) {
            return Math.hypot(touchX - x, touchY - y) <= 12 * density;
        }
        float left = x - marker.anchorX * bitmap.getWidth();
        float top = y - marker.anchorY * bitmap.getHeight();
        return touchX >= left && touchX <= left + bitmap.getWidth() && touchY >= top && touchY <= top + bitmap.getHeight();
    }

    /**
     * Only a one-finger drag and a tap are handled. The pinch and double-tap zoom of the SDK's map
     * are absent, and a second finger adds nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    panning = true;
                }
                if (panning) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    map.statusChanged();
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void pan(float dx, float dy) {
        MapStatus status = map.getMapStatus();
        double x = mercatorX(status.target.longitude) - dx / scale();
        double y = mercatorY(status.target.latitude) + dy / scale();
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS)) - Math.PI / 2);
        map.moveTo(new MapStatus(new LatLng(latitude, Math.toDegrees(x / EARTH_RADIUS)), status.zoom));
    }

    private void tap(float x, float y) {
        List<Overlay> overlays = drawOrder();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && hits((Marker) overlay, x, y)) {
                map.markerClicked((Marker) overlay);
                return;
            }
        }
        MyLocationData location = map.getLocationData();
        if (map.isMyLocationEnabled() && location != null) {
            LatLng point = new LatLng(location.latitude, location.longitude);
            if (Math.hypot(x - screenX(point), y - screenY(point)) <= 12 * density) {
                map.myLocationClicked();
            }
        }
    }
}
