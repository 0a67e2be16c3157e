package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescActivityTest {

    /**
     * Descriptive statistics from Data Entry. Column A is Shapiro and Wilk's (1965) own
     * example, the weights of 11 men (sum 1892, mean 172, median 162, variance 622.6; their W =
     * 0.79); B is 1..11 (variance 11), so the F test gives 622.6 / 11 = 56.6.
     */
    @Test
    public void summaryNormalityVarianceCopyAndGraph() {
        // Column A's sum is 1892 over 11 values. Its median is the sixth sorted value, 162.
        DescActivity desc = analyze(new String[]{"A", "B"}, new String[][]{{"148", "1"}, {"154", "2"},
                {"158", "3"}, {"160", "4"}, {"161", "5"}, {"162", "6"}, {"166", "7"}, {"170", "8"},
                {"182", "9"}, {"195", "10"}, {"236", "11"}});

        assertEquals("172.0", text(desc, R.id.tbl, 0, 0));    // mean
        assertEquals("162.0", text(desc, R.id.tbl, 2, 0));    // median
        // SD is shown to three decimals: sqrt(622.6) = 24.952.
        assertEquals("24.952", text(desc, R.id.tbl, 4, 0));   // SD = sqrt(622.6)
        // The count row, 15, for column B.
        assertEquals("11", text(desc, R.id.tbl, 15, 1));      // N
        // Shown to four places, 0.7888, where the published value is 0.79.
        assertEquals("0.7888", text(desc, R.id.tblSummary, 5, 0));  // Shapiro-Wilk W
        assertEquals("false", text(desc, R.id.tblSummary, 7, 0));
        assertEquals("true", text(desc, R.id.tblSummary, 7, 1));
        // 622.6 / 11 = 56.6, with A's variance on top.
        assertEquals("56.6", text(desc, R.id.tblVar, 0, 0));  // F test
        assertEquals("false", text(desc, R.id.tblVar, 2, 0));

        desc.findViewById(R.id.btnCopy1).performClick();
        // The copy starts with a space as the corner cell, then a tab-separated header. B's mean
        // is 66 / 11 = 6.0.
        assertTrue(clip(desc).startsWith(" \tA\tB\t\nMean\t172.0\t6.0\t\n"));
        desc.findViewById(R.id.btnCopy3).performClick();
        assertTrue(clip(desc).contains("Test statistic\t56.6\t"));

        // The graph opens on "Mean with SD": bars at the means, error bars one SD either side.
        desc.findViewById(R.id.btnGraph).performClick();
        // The graph reads the static TableActivity arrays, which are filled before the graph
        // starts.
        assertEquals(BarGraphActivity.class.getName(), nextStarted(desc).getComponent().getClassName());
        assertArrayEquals(new String[]{"A", "B"}, TableActivity.x);
        assertArrayEquals(new double[]{172, 6}, TableActivity.y, 1e-9);
        // The upper end of A's error bar is the mean plus one SD.
        assertEquals(172 + 24.952, TableActivity.errMax[0], 1e-9);
    }

    /** D'Agostino needs 8 values, Shapiro-Wilk 3, and the F test compares two groups only. */
    @Test
    public void testsLeftOutWhereDataAreTooFew() {
        // Empty cells count as missing, so A has 2 values, B has 3 and C has 8.
        DescActivity desc = analyze(new String[]{"A", "B", "C"}, new String[][]{{"1", "1", "1"},
                {"2", "2", "2"}, {"", "3", "3"}, {"", "", "4"}, {"", "", "5"}, {"", "", "6"},
                {"", "", "7"}, {"", "", "9"}});

        // Row 1 is D'Agostino and row 5 is Shapiro-Wilk. A, with 2 values, gets neither.
        assertEquals("N/A", text(desc, R.id.tblSummary, 1, 0));
        assertEquals("N/A", text(desc, R.id.tblSummary, 5, 0));
        // B, with 3 values, is below D'Agostino's 8 but meets Shapiro-Wilk's 3.
        assertEquals("N/A", text(desc, R.id.tblSummary, 1, 1));
        assertEquals("1.0", text(desc, R.id.tblSummary, 5, 1)); // three evenly spaced values: W = 1
        // C, with 8 values, reaches D'Agostino's minimum.
        assertTrue(!text(desc, R.id.tblSummary, 1, 2).equals("N/A"));
        // With three groups, column 0 of the variance table is N/A, while column 1 is still
        // filled.
        assertEquals("N/A", text(desc, R.id.tblVar, 0, 0));
        assertTrue(!text(desc, R.id.tblVar, 0, 1).equals("N/A"));
        // One value has no confidence interval (Data Entry asks for two, the table allows one).
        assertEquals("N/A", new MyDescriptive().Desc(new double[][]{{5}}, new int[]{1}, new String[]{"A"})[7][1]);
    }

    /** Opens Data Entry from the welcome screen's first button, types the grid and presses Analyze. */
    static DescActivity analyze(String[] heads, String[][] rows) {
        // btnDesc opens Data Entry for descriptive statistics.
        TableActivity table = fromWelcome(R.id.btnDesc, TableActivity.class);
        type(table, heads, null, rows);
        table.findViewById(R.id.btnCalc).performClick();
        return next(table, DescActivity.class);
    }
}
