// Stand-in for MPAndroidChart's AxisBase: the label settings of an axis. The stand-in LineChart
// draws labelCount labels evenly from the smallest to the largest x, through the value formatter.
// Centering is only kept.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class AxisBase {

    private IAxisValueFormatter valueFormatter = (value, axis) -> new DecimalFormat("0.##").format(value);
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean centerAxisLabels;
    private float textSize = 10f;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Kept between 2 and 25 as the library does. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        // forceLabels is never read. The stub LineChart always draws exactly labelCount labels,
        // which the library does only when forced.
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    /** In dp, kept between 6 and 24 as the library does. */
    public void setTextSize(float size) {
        textSize = Math.max(6f, Math.min(24f, size));
    }

    public float getTextSize() {
        return textSize;
    }
}
