package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegressionResultActivityTest {

    /**
     * Simple regression (13): X = 1..5, Y = 2, 4, 5, 4, 5. Sxy = 6, Sxx = 10, Syy = 6:
     * slope 0.6, intercept 4 - 0.6 * 3 = 2.2, R squared 36 / 60 = 0.6, t = 2.121 on 3 df, P 0.124.
     */
    @Test
    public void simpleRegressionShowsFitChartCopyAndShare() throws Exception {
        // Columns are Y then X, so each row reads {Y, X}.
        RegressionResultActivity result = CorrelationCategoricalTest.analyze("Simple linear regression", 13, new String[]{"Y", "X"}, null,
                new String[][]{{"2", "1"}, {"4", "2"}, {"5", "3"}, {"4", "4"}, {"5", "5"}});

        assertEquals("Best fitting line:\nY = 0.6(X) + 2.2", text(result, R.id.tvEquation2));
        // The static field keeps the equation without its "Best fitting line" heading.
        assertEquals("Y = 0.6(X) + 2.2", TableActivity.equation);
        // P 0.124 is the slope's t = 2.121 on 3 df, rounded to three places.
        assertEquals("R squared: 0.6\n(P=0.124)", text(result, R.id.tvRegression));
        assertEquals("X", text(result, R.id.tvxaxis));

        // The chart: the data points (first (1, 2), last (5, 5)), then the fitted line.
        ILineDataSet points = dataSets(result, R.id.lineChart).get(0), line = dataSets(result, R.id.lineChart).get(1);
        assertEquals(5, points.getEntryCount());
        assertArrayEquals(new float[]{1, 2}, point(points, 0), 0.01f);
        assertArrayEquals(new float[]{5, 5}, point(points, points.getEntryCount() - 1), 0.01f);
        // Any entry of the line must satisfy Y = 0.6X + 2.2; the middle one is used so the test
        // does not depend on where the line starts or ends.
        float[] onLine = point(line, line.getEntryCount() / 2);
        assertEquals(0.6 * onLine[0] + 2.2, onLine[1], 1e-4);

        result.findViewById(R.id.btnCopy1).performClick();
        // The copied text starts with a line break, then the equation and R squared lines.
        assertEquals("\nBest fitting line:\nY = 0.6(X) + 2.2\nR squared: 0.6\n(P=0.124)", clip(result));

        assertSharesImage(result);
    }

    /** One X value for all rows has no line, but its points are drawn at that X. */
    @Test(timeout = 60000)
    public void simpleRegressionOnOneXValueDrawsItsPoints() {
        RegressionResultActivity result = CorrelationCategoricalTest.analyze("Simple linear regression", 13, new String[]{"Y", "X"}, null,
                new String[][]{{"2", "3"}, {"4", "3"}, {"5", "3"}});
        ILineDataSet points = dataSets(result, R.id.lineChart).get(0);
        assertEquals(3, points.getEntryCount());
        // Zero tolerance: the points must be drawn at the entered values exactly.
        assertArrayEquals(new float[]{3, 5}, point(points, 2), 0);
    }

    /**
     * Multiple regression (14): X1 = 1..4 and X2 = 1, -1, -1, 1 are orthogonal, so
     * b1 = 11.5 / 5 = 2.3, b2 = 3 / 4 = 0.75 and b0 = 4.75 - 2.3 * 2.5 = -1; the residuals
     * -0.05, 0.15, -0.15, 0.05 leave R squared = 1 - 0.05 / 28.75 = 0.9983.
     */
    @Test
    public void multipleRegressionShowsEquationAndActualVersusPredicted() {
        RegressionResultActivity result = CorrelationCategoricalTest.analyze("Multiple linear regression", 14, new String[]{"Y", "X1", "X2"}, null,
                new String[][]{{"2", "1", "1"}, {"3", "2", "-1"}, {"5", "3", "-1"}, {"9", "4", "1"}});

        assertEquals("Regression Equation:\nY = 2.3(X1) + 0.75(X2) - 1.0", text(result, R.id.tvEquation));
        assertTrue(text(result, R.id.tvRegression).startsWith("R squared (actual vs predicted): 0.9983\n"));
        // With several X columns, the chart's X axis is the predicted Y.
        assertEquals("Predicted (Y)", text(result, R.id.tvxaxis));
        // Actual 2 against its prediction 2.05, the first point of the chart.
        assertArrayEquals(new float[]{2.05f, 2}, point(dataSets(result, R.id.lineChart).get(0), 0), 1e-4f);
    }
}
