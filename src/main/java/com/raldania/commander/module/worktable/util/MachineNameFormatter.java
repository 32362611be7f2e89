/*
 * Turns an X-axis value of the working-hour chart into the machine name of the bar at that index.
 * The names come from the WorkHourList given at construction.
 */
package com.raldania.commander.module.worktable.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.raldania.commander.module.worktable.model.WorkHour;
import com.raldania.commander.module.worktable.model.WorkHourList;

import java.util.List;

/**
 * X axis labels of the working-hour chart: the bar at index i is sortList().get(i).
 */
public class MachineNameFormatter implements IAxisValueFormatter {

    private WorkHourList workHourList;

    public MachineNameFormatter(WorkHourList workHourList) {
        this.workHourList = workHourList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // sortList() is called for every label, so its order must match the order in which the
        // bars were added.
        List<WorkHour> list = workHourList.sortList();
        // Rounds to the nearest bar, so 2.4 gives index 2. Values outside 0..size-1 get an empty
        // label.
        int index = Math.round(value);
        if (index < 0 || index >= list.size()) {
            return "";
        }
        return list.get(index).getMachine_name();
    }
}
