/*
 * Turns a list of integer samples into a single-line data set for a LineChart, with the sample
 * index on the x axis and the value on the y axis. initChart only sets the text shown while there
 * is no data.
 */
package app.heart.rate.common.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.oblazo.drwnz.swqf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a pulse curve (one value per sample) into a LineChart.
 */
public class ChartHelper {

    public Context context;
    public LineChart lineChart;

    public ChartHelper(Context context, LineChart lineChart) {
        this.context = context;
        this.lineChart = lineChart;
    }

    public void initChart() {
        lineChart.setNoDataText(context.getString(R.string.no_chart_data));
    }

    public void setData(List<Integer> values) {
        List<Entry> entries = new ArrayList<>();
        // Example: values [210, 215] become the points (0, 210) and (1, 215).
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }
        // Each call builds a new data set and replaces the chart's data, so earlier samples are
        // not kept. An empty list gives a data set with no points.
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        dataSet.setLineWidth(4f);
        lineChart.setData(new LineData(dataSet));
    }
}
