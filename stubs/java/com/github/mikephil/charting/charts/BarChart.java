// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart that keeps its data and settings and draws plain stacked bars, labels and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {

    /**
     * The description is kept here but never drawn, whereas MPAndroidChart draws an enabled
     * description's text in a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BarData data;
    private OnChartValueSelectedListener selectedListener;
    private int maxVisibleValueCount = 100;
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private float downX, downY;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public BarData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        calculateOffsets();
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    /** Value texts are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** The stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** A tap selects the bar's entry, whichever stack value it hits (see onTouchEvent). */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /** Pads the x range by half a bar width, so the first and last bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /** The stand-in does not scroll its content. */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /** Keeps the parent from scrolling while the chart is touched. */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /** The width of the widest value axis label. */
    private float maxWidth() {
        float width = 0f;
        for (int i = 0; i < axisLeft.getLabelCount(); i++) {
            width = Math.max(width, paint.measureText(axisLeft.getFormattedLabel(valueAt(i, axisLeft.getLabelCount()))));
        }
        return width;
    }

    /** Sets the content area: the view less the room for axis labels and the legend. */
    public void calculateOffsets() {
        float gap = 4 * density;
        float line = paint.getTextSize() + gap;
        float left = gap, top = gap, right = gap, bottom = gap;
        if (data != null && data.getDataSetCount() > 0) {
            boolean bottomAxis = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            if (xAxis.isEnabled()) {
                if (bottomAxis) bottom += line; else top += line;
            }
            if (axisLeft.isEnabled()) left += maxWidth() + gap;
            if (axisRight.isEnabled()) right += maxWidth() + gap;
            if (legend.isEnabled()) {
                if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += line; else bottom += line;
            }
        }
        viewPortHandler.getContentRect().set(left, top, Math.max(left, getWidth() - right), Math.max(top, getHeight() - bottom));
    }

    private float valueMin() {
        return Float.isNaN(axisLeft.getAxisMinimum()) ? data.getYMin() : axisLeft.getAxisMinimum();
    }

    private float valueMax() {
        return Math.max(data.getYMax(), valueMin() + 1f);
    }

    private float valueAt(int index, int count) {
        return valueMin() + (valueMax() - valueMin()) * index / Math.max(1, count - 1);
    }

    private float categoryPad() {
        return fitBars ? data.getBarWidth() / 2f : 0.5f;
    }

    private float categoryPx(float x) {
        RectF r = viewPortHandler.getContentRect();
        float min = data.getXMin() - categoryPad();
        float max = data.getXMax() + categoryPad();
        float fraction = (x - min) / (max - min);
        return r.left + fraction * r.width();
    }

    private float valuePx(float v) {
        RectF r = viewPortHandler.getContentRect();
        float fraction = (v - valueMin()) / (valueMax() - valueMin());
        return r.bottom - fraction * r.height();
    }

    private RectF barRect(float x, float v0, float v1) {
        float a = categoryPx(x - data.getBarWidth() / 2f);
        float b = categoryPx(x + data.getBarWidth() / 2f);
        float p = valuePx(v0);
        float q = valuePx(v1);
        return new RectF(Math.min(a, b), Math.min(p, q), Math.max(a, b), Math.max(p, q));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        calculateOffsets();
        // With no data nothing is drawn, while MPAndroidChart shows its no-data text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        RectF r = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, paint);
        }
        int entryCount = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            entryCount += set.getEntryCount();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barRect(entry.getX(), valueMin(), valueMax()), paint);
                }
                float base = 0f;
                float[] values = entry.getYVals();
                for (int k = 0; k < values.length; k++) {
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(barRect(entry.getX(), base, base + values[k]), paint);
                    base += values[k];
                }
            }
        }
        // Grid lines and axis lines are never drawn here, though the library draws them by
        // default.
        paint.setColor(Color.DKGRAY);
        drawAxisLabels(canvas, r);
        if (entryCount < maxVisibleValueCount) {
            drawValues(canvas);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private void drawAxisLabels(Canvas canvas, RectF r) {
        float gap = 4 * density;
        float text = paint.getTextSize();
        boolean bottomAxis = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled()) {
            IBarDataSet set = data.getDataSetByIndex(0);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xAxis.getFormattedLabel(x), categoryPx(x), bottomAxis ? r.bottom + gap + text : r.top - gap, paint);
            }
        }
        YAxis[] axes = {axisLeft, axisRight};
        for (int a = 0; a < 2; a++) {
            YAxis axis = axes[a];
            if (!axis.isEnabled()) {
                continue;
            }
            for (int i = 0; i < axis.getLabelCount(); i++) {
                float v = valueAt(i, axis.getLabelCount());
                paint.setTextAlign(a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axis.getFormattedLabel(v), a == 0 ? r.left - gap : r.right + gap, valuePx(v) + text / 3, paint);
            }
        }
    }

    /**
     * Each bar gets one text, the entry's total, placed at its top. For stacked entries
     * MPAndroidChart draws a separate value for each stack segment.
     */
    private void drawValues(Canvas canvas) {
        paint.setColor(data.getValueTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(entry.getY(), entry, s, viewPortHandler)
                        : String.valueOf(entry.getY());
                RectF bar = barRect(entry.getX(), 0f, entry.getY());
                canvas.drawText(text, bar.centerX(), bar.top + (drawValueAboveBar ? -2 * density : paint.getTextSize()), paint);
            }
        }
    }

    /**
     * The legend is built only from the first data set's stack labels. The library makes legend
     * entries from every data set.
     */
    private void drawLegend(Canvas canvas) {
        IBarDataSet set = data.getDataSetByIndex(0);
        String[] labels = set.getStackLabels();
        float form = legend.getFormSize() * density;
        float formSpace = legend.getFormToTextSpace() * density;
        float entrySpace = legend.getXEntrySpace() * density;
        float width = 0f;
        for (String label : labels) {
            width += form + formSpace + paint.measureText(label) + entrySpace;
        }
        float gap = 4 * density;
        float text = paint.getTextSize();
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - gap - width : gap;
        float baseline = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? gap + text : getHeight() - gap;
        paint.setTextAlign(Paint.Align.LEFT);
        for (int k = 0; k < labels.length; k++) {
            paint.setColor(set.getColor(k));
            canvas.drawRect(x, baseline - text / 2 - form / 2, x + form, baseline - text / 2 + form / 2, paint);
            x += form + formSpace;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels[k], x, baseline, paint);
            x += paint.measureText(labels[k]) + entrySpace;
        }
    }

    /** A tap on a bar selects its entry; a tap beside the bars selects nothing. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled, and a selected bar is not drawn highlighted. MPAndroidChart also
        // pans and zooms on drag, pinch and double tap, and marks the highlighted bar.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || selectedListener == null || data == null
                || Math.hypot(event.getX() - downX, event.getY() - downY) > 8 * density) {
            return true;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (barRect(entry.getX(), valueMin(), valueMax()).contains(event.getX(), event.getY())) {
                    selectedListener.onValueSelected(entry, new Highlight());
                    return true;
                }
            }
        }
        selectedListener.onNothingSelected();
        return true;
    }
}
