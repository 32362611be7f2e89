/*
 * Square-root easing that moves fastest at both ends and slowest mid-way, e.g. 0.125 maps to 0.25.
 */
package com.raldania.library.views.dialog.load;

import android.view.animation.Interpolator;

public class HesitateInterpolator implements Interpolator{

    private static double POW = 0.5;
    @Override
    public float getInterpolation(float input) {
        return input<0.5?(float) Math.pow(2.0f * input, POW) * 0.5f: (float) Math.pow(2 *(1- input), POW) * (-0.5f) + 1;

    }
}
