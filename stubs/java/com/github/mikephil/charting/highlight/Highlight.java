// Stand-in for MPAndroidChart (com.github.mikephil.charting): the selected value of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
