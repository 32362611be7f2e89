// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a bar chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** Colour of the stack value at the index (the colours repeat). */
    int getColor(int index);

    String[] getStackLabels();

    boolean isDrawValuesEnabled();
}
