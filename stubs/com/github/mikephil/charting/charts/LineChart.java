// Stand-in for MPAndroidChart's LineChart: a plain View that keeps the data, x axis, legend and
// description the app hands it and draws each data set simply (entries joined by lines in the
// set's colour, circles, values through the set's formatter), with the x labels through the axis
// formatter. No touch, zoom or animation; the legend is not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Extends View directly, unlike the library, where LineChart derives from BarLineChartBase, so of
 * the library's chart methods only those written below exist here.
 */
public class LineChart extends View {

    // As in the library, values are drawn only while the chart holds fewer entries than this.
    private static final int MAX_VISIBLE_COUNT = 100;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean doubleTapToZoomEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    /** In dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /**
     * Only stores the flag, since this stub handles no touches and never zooms, whereas the
     * library zooms on a double tap while this is enabled.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the stub draws nothing, while the library draws its no-data text in the
        // chart's place.
        if (data == null) {
            return;
        }
        List<ILineDataSet> sets = data.getDataSets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        int count = 0;
        for (ILineDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        if (xMax == xMin) {
            xMin -= 1;
            xMax += 1;
        }
        if (yMax == yMin) {
            yMin -= 1;
            yMax += 1;
        }
        // Room above and below the data, so the value texts fit.
        float ySpace = (yMax - yMin) * 0.1f;
        yMin -= ySpace;
        yMax += ySpace;

        float dp = getResources().getDisplayMetrics().density;
        boolean bottomLabels = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float angle = xAxis.getLabelRotationAngle();

        // The x labels, and the band they need beside the plot.
        int labelCount = xAxis.getLabelCount();
        float[] labelX = new float[labelCount];
        String[] labels = new String[labelCount];
        float band = 0;
        paint.setTextSize(xAxis.getTextSize() * dp);
        if (xAxis.isDrawLabelsEnabled()) {
            for (int i = 0; i < labelCount; i++) {
                // Labels sit evenly from the smallest to the largest x whatever the force flag,
                // while the library, without force, chooses rounded steps.
                labelX[i] = xMin + i * (xMax - xMin) / (labelCount - 1);
                labels[i] = xAxis.getValueFormatter().getFormattedValue(labelX[i], xAxis);
                band = Math.max(band, angle == 0 ? paint.getTextSize() : paint.measureText(labels[i]));
            }
            band += 4 * dp;
        }

        float left = extraLeft * dp;
        float right = getWidth() - extraRight * dp;
        float top = extraTop * dp + (bottomLabels ? 0 : band);
        float bottom = getHeight() - extraBottom * dp - (bottomLabels ? band : 0);
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        // Neither y axis nor any grid or axis line is drawn here, while the library by default
        // draws a left and a right y axis with grid lines.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        if (xAxis.isDrawLabelsEnabled()) {
            float edge = bottomLabels ? bottom + 2 * dp : top - 2 * dp;
            for (int i = 0; i < labelCount; i++) {
                float px = left + (labelX[i] - xMin) * xScale;
                canvas.save();
                if (angle == 0) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(labels[i], px, bottomLabels ? edge + paint.getTextSize() : edge, paint);
                } else {
                    canvas.rotate(angle, px, edge);
                    paint.setTextAlign(bottomLabels ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    // Lowering the baseline by a third of the text size centres the turned text
                    // on its position.
                    canvas.drawText(labels[i], px, edge + paint.getTextSize() / 3, paint);
                }
                canvas.restore();
            }
        }

        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            int n = set.getEntryCount();
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                px[i] = left + (e.getX() - xMin) * xScale;
                py[i] = bottom - (e.getY() - yMin) * yScale;
            }
            // A width of 0 hides the line (Paint would draw 0 as a hairline).
            if (set.getLineWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth() * dp);
                for (int i = 1; i < n; i++) {
                    canvas.drawLine(px[i - 1], py[i - 1], px[i], py[i], paint);
                }
            }
            paint.setStyle(Paint.Style.FILL);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                for (int i = 0; i < n; i++) {
                    canvas.drawCircle(px[i], py[i], 4 * dp, paint);
                }
            }
            if (set.isDrawValuesEnabled() && count < MAX_VISIBLE_COUNT) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * dp);
                paint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < n; i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler),
                            px[i], py[i] - 5 * dp, paint);
                }
            }
        }

        if (!description.getText().isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(8 * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - extraRight * dp - 5 * dp,
                    getHeight() - extraBottom * dp - 5 * dp, paint);
        }
    }
}
