// Stand-in for MPAndroidChart's LineDataSet: entries plus line colour and width.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private int color = 0xFF000000;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) { this.entries = entries; }

    public List<Entry> getEntries() { return entries; }

    public void setColor(int color) { this.color = color; }

    public int getColor() { return color; }

    /**
     * Stored raw; MPAndroidChart clamps it and converts dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }

    public float getLineWidth() { return lineWidth; }
}
