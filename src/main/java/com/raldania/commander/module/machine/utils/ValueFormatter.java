/*
 * Chart value formatter that labels every data point with the same fixed text, whatever the value
 * or entry is.
 */
package com.raldania.commander.module.machine.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ValueFormatter implements IValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        // The arguments are ignored, so each point in every data set shows the literal "value".
        return "value";
    }
}
