// Stand-in for MPAndroidChart's BarChart: the app only declares a field of this type and hands it
// nothing, so it is a plain empty View (the bar graph screen draws its bars with LineChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
