/*
 * Formats chart axis values by cutting them to at most two decimal places, logging each value it
 * is asked to format.
 */
package com.raldania.commander.module.machine.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.raldania.library.utils.log.MLog;

public class WorkTimeFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        MLog.e("dev", value + "WorkTimeFormatter");
        // Scaling by 100 and casting truncates toward zero: 3.14159 becomes 314 and then 3.14, and
        // -1.239 becomes -123 and then -1.23.
        int valueInt = (int) (value * 100);

        return valueInt / 100f + "";
    }
}
