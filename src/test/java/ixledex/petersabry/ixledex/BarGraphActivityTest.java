package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarGraphActivityTest {

    /**
     * The graph of a paired t test (the example data) draws each of its nine graph types,
     * and shares its image. The example's columns sum to 67 and 108 over 9 rows: means 7.4444, 12.
     */
    @Test
    public void everyGraphTypeDrawsAndShares() throws Exception {
        Robolectric.setupActivity(WelcomeActivity.class);
        TableActivity table = dataEntry("Paired t test", 3);
        table.findViewById(R.id.btnExmpl).performClick();
        // The second column is renamed so that its label can be checked on the x axis at 2 for
        // every graph type.
        cell(table, R.id.tblTop, 0, 1).setText("After");
        table.findViewById(R.id.btnCalc).performClick();
        OptionsActivity options = next(table, OptionsActivity.class);
        options.findViewById(R.id.button2).performClick();
        ResultsActivity results = next(options, ResultsActivity.class);
        results.findViewById(R.id.btnGraph).performClick();
        BarGraphActivity graph = next(results, BarGraphActivity.class);

        Spinner spinner = graph.findViewById(R.id.spinnerGraph);
        // Nine graph types, numbered 0 to 8. The spinner's position is the type number.
        assertEquals(9, spinner.getCount());
        for (int type = 0; type < 9; type++) {
            select(spinner, type);
            // Choosing a type writes it to the static OptionsActivity.intGraph, which later
            // screens read.
            assertEquals(type, OptionsActivity.intGraph);
            // Types 0-7: a red bar from 0 up to each group's value, at x = 1 and 2.
            List<ILineDataSet> bars = new ArrayList<>();
            // A bar is a red data set with a drawn line. Red sets with zero line width are not
            // counted.
            for (ILineDataSet s : dataSets(graph, R.id.lineChart2)) if (s.getColor() == Color.RED && s.getLineWidth() > 0) bars.add(s);
            // Type 8, the ninth type, draws no bars.
            assertEquals(type < 8 ? 2 : 0, bars.size());
            for (int k = 0; k < bars.size(); k++)
                assertArrayEquals(new float[]{k + 1, (float) TableActivity.y[k]}, point(bars.get(k), 1), 1e-4f);
            // The delta is 0, so y holds means already rounded to four places: 67 / 9 = 7.4444 and
            // 108 / 9 = 12.
            if (type == 0) assertArrayEquals(new double[]{7.4444, 12}, TableActivity.y, 0);
            LineChart chart = graph.findViewById(R.id.lineChart2);
            // Type 8 labels the group with " ." after the name.
            assertEquals(type < 8 ? "After" : "After .", chart.getXAxis().getValueFormatter().getFormattedValue(2, chart.getXAxis()));
            // The After column runs from 3 to 19, so the range bar spans exactly those values.
            if (type == 4) assertArrayEquals(new float[]{3, 19}, errorBar(graph, 2), 0); // mean with range
        }
        // "Before and after": the first pair (3, 10) is one line from x = 1 to x = 2.
        ILineDataSet firstPair = null;
        // The first blue set found is taken as the first pair, so this depends on the order in
        // which sets are drawn.
        for (ILineDataSet s : dataSets(graph, R.id.lineChart2)) if (firstPair == null && s.getColor() == Color.BLUE) firstPair = s;
        assertArrayEquals(new float[]{1, 3}, point(firstPair, 0), 0);
        assertArrayEquals(new float[]{2, 10}, point(firstPair, 1), 0);

        assertSharesImage(graph);
    }

    /**
     * Trimming: with "Mean with SD" for A = -2, 1, 4 (mean 1, SD 3) the error bar runs from -2 to
     * 4; trimmed, it stops at the x axis. B = 10, 12, 14 (mean 12, SD 2) lies above it either way.
     */
    @Test
    public void trimmingStopsErrorBarsAtTheAxis() {
        // trimBool is static and may still be set by an earlier test, so it is cleared here.
        OptionsActivity.trimBool = false; // as on a fresh start: no options screen has set it
        DescActivity desc = DescActivityTest.analyze(new String[]{"A", "B"}, new String[][]{{"-2", "10"}, {"1", "12"}, {"4", "14"}});
        desc.findViewById(R.id.btnGraph).performClick();
        BarGraphActivity graph = next(desc, BarGraphActivity.class);

        CheckBox cbTrim = graph.findViewById(R.id.cbTrim);
        assertTrue(cbTrim.isShown() && !cbTrim.isChecked());
        // Untrimmed, A's bar is 1 ± 3, which is -2 to 4.
        assertArrayEquals(new float[]{-2, 4}, errorBar(graph, 1), 1e-4f);
        assertArrayEquals(new float[]{10, 14}, errorBar(graph, 2), 1e-4f);

        cbTrim.performClick();
        assertTrue(OptionsActivity.trimBool);
        // Trimmed, only A's low end moves, to 0. B's bar is all above 0 and stays 10 to 14.
        assertArrayEquals(new float[]{0, 4}, errorBar(graph, 1), 1e-4f);
        assertArrayEquals(new float[]{10, 14}, errorBar(graph, 2), 1e-4f);
    }

    /** The low and high ends of the blue vertical error line drawn at x. */
    private static float[] errorBar(BarGraphActivity graph, int x) {
        // An error bar is a blue set of exactly two entries that both lie at x, which makes a
        // vertical line. The first match is used.
        for (ILineDataSet s : dataSets(graph, R.id.lineChart2))
            if (s.getColor() == Color.BLUE && s.getEntryCount() == 2 && point(s, 0)[0] == x && point(s, 1)[0] == x)
                return new float[]{point(s, 0)[1], point(s, 1)[1]};
        // Throwing here makes a missing bar fail the test instead of returning null.
        throw new AssertionError("no error bar at " + x);
    }
}
