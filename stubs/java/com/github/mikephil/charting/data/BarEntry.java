// Stand-in for MPAndroidChart (com.github.mikephil.charting): one bar, stacked from several values.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    private final float[] yVals;

    /** The bar's value (getY) is the sum of the stacked values; the stand-in draws no icon. */
    public BarEntry(float x, float[] yVals, Drawable icon) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }

    public float[] getYVals() {
        return yVals;
    }
}
