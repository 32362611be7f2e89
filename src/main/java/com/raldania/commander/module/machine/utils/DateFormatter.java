/*
 * Turns a chart's x-axis position into a date label by using the position as an index into the
 * work-time list. It passes that entry's date, together with today's "MM-dd" string, to
 * GeneralTools.subDate.
 */
package com.raldania.commander.module.machine.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.module.machine.model.WorkTime;

import java.util.List;

public class DateFormatter implements IAxisValueFormatter {

    private List<WorkTime> timeList;
    private String currentDate;

    /**
     * Today's date is read once, here, so a formatter that is still alive after midnight keeps
     * comparing against the day it was built.
     */
    public DateFormatter(List<WorkTime> tl) {
        this.timeList = tl;
        currentDate = GeneralTools.formatTime(System.currentTimeMillis(), "MM-dd");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The float is truncated to an index, so 2.7 reads entry 2; a position outside the list
        // throws IndexOutOfBoundsException.
        WorkTime workTime = timeList.get((int) value);
        return GeneralTools.subDate(workTime.getDate(), currentDate);
    }
}
