/*
 * Layout that paints a filled circle behind its children, centered and sized to its shorter side.
 */
package com.raldania.commander.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆形底色的头像容器，颜色为不带透明度的 RGB
 */
public class CircleRelativeLayout extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and this call turns it on so the circle gets painted.
        setWillNotDraw(false);
        paint.setColor(0xFFCCCCCC);
    }

    public void setColor(int color) {
        // The OR forces full opacity, so 0x3366CC becomes 0xFF3366CC.
        paint.setColor(0xFF000000 | color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        super.onDraw(canvas);
    }
}
