// Stand-in for MPAndroidChart's LineData: holds a single data set.
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) { this.dataSet = dataSet; }

    public LineDataSet getDataSet() { return dataSet; }
}
