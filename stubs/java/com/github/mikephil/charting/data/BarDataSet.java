// Stand-in for MPAndroidChart (com.github.mikephil.charting): the bars of one data set and how they look.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private List<BarEntry> values;
    private int[] colors = {0xFF8CEAFF};
    private String[] stackLabels = {};
    private boolean drawValues = true;

    /** The label names the set in the legend; this chart's legend shows the stack labels instead. */
    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setStackLabels(String[] stackLabels) {
        this.stackLabels = stackLabels;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    /** The stand-in draws no entry icons. */
    public void setDrawIcons(boolean drawIcons) {
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }
}
