/*
 * Custom view that draws a 24-hour activity timeline. It shows nine hour labels, a dashed grid
 * line for each hour, and one coloured horizontal bar for each record. setData swaps the record
 * list and invalidates the view. onDraw then paints the labels, the grid and the bars in that
 * order, so the bars sit on top of the grid. All horizontal positions share one scale: the
 * measured width minus one ninth is split into 24 slots, and every x is shifted right by half of
 * that ninth.
 */
package com.raldania.commander.module.machinedetail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.module.machinedetail.model.RecordDetail;

import java.util.ArrayList;
import java.util.List;

public class AnalysisView extends View {
    /**
     * Shared paint used for the gray hour labels; the grid and the bars build their own Paint
     * objects.
     */
    private Paint paint;
    private List<RecordDetail> details = new ArrayList<>();
    private Context ctx;

    private static final String TYPE_WORK = "working";
    private static final String TYPE_IDLE = "idle";

    public AnalysisView(Context context) {
        super(context);
        this.ctx = context;
        paint = new Paint();
    }

    /**
     * Only the constructors that take attributes reach initViews, so a view built with the
     * context-only constructor keeps the default background and padding.
     */
    public AnalysisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
        paint = new Paint();
        initViews();
    }

    public AnalysisView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.ctx = context;
    }

    private void initViews() {
        setBackgroundColor(Color.WHITE);
        setPadding(0, 0, 0, DisplayUtils.dip2px(ctx, 12));
    }

    /**
     * The caller's list reference is stored as is and iterated directly in drawAnalysis, so it
     * must not be null.
     */
    public void setData(List<RecordDetail> details) {
        this.details = details;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        drawTimeText(canvas);
        drawTimeLine(canvas);
        drawAnalysis(canvas);
    }

    private void drawAnalysis(Canvas canvas) {
        Paint paint = new Paint();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dip2px(ctx, 16));

        Path path = new Path();
        // getMeasuredWidth()/9 is integer division before widening; for a width of 900 px,
        // startWidth is 100 and perPix is 800/24 ≈ 33.33.
        float startWidth = getMeasuredWidth() / 9;
        float perPix = (getMeasuredWidth() - startWidth) / 24;

        // Bars are centred at 44 dp with a 16 dp stroke, covering roughly 36–52 dp inside the
        // 30–76 dp grid band.
        float y = DisplayUtils.dip2px(ctx, 44);

        for (RecordDetail detail : details) {
            path.reset();
            // Only the exact type "working" is blue; any other value, including null, falls to the
            // amber idle colour.
            if (TYPE_WORK.equals(detail.getType())) {
                paint.setColor(Color.parseColor("#0D9CE6"));
            } else {
                paint.setColor(Color.parseColor("#F7BA2A"));
            }
            // Start and end are placed on the 0–24 slot scale; with the 900 px example, a record
            // from 8 to 17 runs from x ≈ 316.7 to x ≈ 616.7.
            float start = detail.getStart() * perPix + startWidth / 2;
            float end = detail.getEnd() * perPix + startWidth / 2;
            path.moveTo(start, y);
            path.lineTo(end, y);
            canvas.drawPath(path, paint);
        }
    }

    private void drawTimeLine(Canvas canvas) {
        // Despite their names, these are the top and bottom y coordinates of every grid line.
        float textX = DisplayUtils.dip2px(ctx, 30);
        float textY = DisplayUtils.dip2px(ctx, 76);
        // Dashes are 4 px on and 12 px off, with a phase of 1.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{4, 12}, 1);
        Paint paint = new Paint();
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.5f);
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setPathEffect(pathEffect);
        Path path = new Path();
        float startWidth = getMeasuredWidth() / 9;
        float perWidth = (getMeasuredWidth() - startWidth) / 24;
        float x;
        // There are 25 lines for 24 slots: the first is at startWidth/2 and the last at width −
        // startWidth/2.
        for (int i = 0; i < 25; i++) {
            x = i * perWidth + startWidth / 2;
            path.reset();
            path.moveTo(x, textX);
            path.lineTo(x, textY);
            canvas.drawPath(path, paint);
        }
    }

    private void drawTimeText(Canvas canvas) {
        paint.setTextSize(DisplayUtils.dip2px(ctx, 11));
        paint.setAntiAlias(true);
        float paddingLeft = DisplayUtils.dip2px(ctx, 8);
        float y = DisplayUtils.dip2px(ctx, 20);

        // width/9 equals three grid slots, so the labels 0:00, 3:00 … 24:00 step in line with
        // every third grid line, though they are offset by 8 dp rather than by half a ninth.
        float perWidth = getMeasuredWidth() / 9;
        float x;
        String value;
        for (int i = 0; i < 9; i++) {
            x = i * perWidth + paddingLeft;
            value = (i * 3) + ":00";
            canvas.drawText(value, x, y, paint);
        }
    }

    /**
     * Adds nothing to the default measurement.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
