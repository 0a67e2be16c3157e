package ixledex.petersabry.ixledex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegressionResultActivityTest {

    /**
     * Job 21, simple regression (13): X = 1..5, Y = 2, 4, 5, 4, 5. Sxy = 6, Sxx = 10, Syy = 6:
     * slope 0.6, intercept 4 - 0.6 * 3 = 2.2, R squared 36 / 60 = 0.6, t = 2.121 on 3 df, P 0.124.
     */
    @Test
    public void simpleRegressionShowsFitChartCopyAndShare() {
        RegressionResultActivity result = CorrelationCategoricalTest.analyze("Simple linear regression", 13, new String[]{"Y", "X"}, null,
                new String[][]{{"2", "1"}, {"4", "2"}, {"5", "3"}, {"4", "4"}, {"5", "5"}});

        assertEquals("Best fitting line:\nY = 0.6(X) + 2.2", text(result, R.id.tvEquation2));
        assertEquals("R squared: 0.6\n(P=0.124)", text(result, R.id.tvRegression));
        assertEquals("X", text(result, R.id.tvxaxis));

        // The chart: the data points (first (1, 2), last (5, 5)), then the fitted line.
        ILineDataSet points = chart(result).get(0), line = chart(result).get(1);
        assertArrayEquals(new float[]{1, 2}, point(points, 0), 0.01f);
        assertArrayEquals(new float[]{5, 5}, point(points, points.getEntryCount() - 1), 0.01f);
        float[] onLine = point(line, line.getEntryCount() / 2);
        assertEquals(0.6 * onLine[0] + 2.2, onLine[1], 1e-4);

        result.findViewById(R.id.btnCopy1).performClick();
        assertEquals("\nBest fitting line:\nY = 0.6(X) + 2.2\nR squared: 0.6\n(P=0.124)",
                ((ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        result.findViewById(R.id.btnShare).performClick();
        Intent send = TestSupport.nextStarted(result).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(Intent.ACTION_SEND.equals(send.getAction()) && "image/*".equals(send.getType()));
        File image = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(image.getName().endsWith(".jpg") && image.length() > 0);
    }

    /**
     * Job 21, multiple regression (14): X1 = 1..4 and X2 = 1, -1, -1, 1 are orthogonal, so
     * b1 = 11.5 / 5 = 2.3, b2 = 3 / 4 = 0.75 and b0 = 4.75 - 2.3 * 2.5 = -1; the residuals
     * -0.05, 0.15, -0.15, 0.05 leave R squared = 1 - 0.05 / 28.75 = 0.9983.
     */
    @Test
    public void multipleRegressionShowsEquationAndActualVersusPredicted() {
        RegressionResultActivity result = CorrelationCategoricalTest.analyze("Multiple linear regression", 14, new String[]{"Y", "X1", "X2"}, null,
                new String[][]{{"2", "1", "1"}, {"3", "2", "-1"}, {"5", "3", "-1"}, {"9", "4", "1"}});

        assertEquals("Regression Equation:\nY = 2.3(X1) + 0.75(X2) - 1.0", text(result, R.id.tvEquation));
        assertTrue(text(result, R.id.tvRegression).startsWith("R squared (actual vs predicted): 0.9983\n"));
        assertEquals("Predicted (Y)", text(result, R.id.tvxaxis));
        // Actual 2 against its prediction 2.05, the first point of the chart.
        assertArrayEquals(new float[]{2.05f, 2}, point(chart(result).get(0), 0), 1e-4f);
    }

    private static List<ILineDataSet> chart(RegressionResultActivity a) {
        return ((LineChart) a.findViewById(R.id.lineChart)).getData().getDataSets();
    }

    private static float[] point(ILineDataSet s, int i) {
        return new float[]{s.getEntryForIndex(i).getX(), s.getEntryForIndex(i).getY()};
    }

    private static String text(RegressionResultActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
