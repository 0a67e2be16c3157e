package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CorrelationCategoricalTest {

    /**
     * Pearson: X = 1..5, Y = 2, 4, 5, 4, 5 give Sxy = 6, Sxx = 10, Syy = 6, so
     * r = 6 / sqrt(60) = 0.7746 and t = 2.121 on 3 df, P = 0.124. Spearman: Y ranks 2, 1, 4, 3, 5
     * differ from X's by 1, 1, 1, 1, 0, so rho = 1 - 6 * 4 / (5 * 24) = 0.8.
     */
    @Test
    public void pearsonAndSpearmanShowTheirMatrices() {
        // Each test name comes with the number that Test Selection passes along with it.
        ResultsActivity pearson = analyze("Pearson correlation", 12, new String[]{"X", "Y"}, null,
                new String[][]{{"1", "2"}, {"2", "4"}, {"3", "5"}, {"4", "4"}, {"5", "5"}});
        // Cell (0, 1) of the matrix is r between X and Y, 0.7746.
        assertEquals("0.7746", text(pearson, R.id.tbl, 0, 1));
        // Two-sided P for t = 2.121 on 3 df.
        assertEquals("0.124", text(pearson, R.id.tblSummary, 0, 1));

        ResultsActivity spearman = analyze("Spearman correlation", 15, new String[]{"X", "Y"}, null,
                new String[][]{{"1", "2"}, {"2", "1"}, {"3", "4"}, {"4", "3"}, {"5", "5"}});
        // rho is read at (1, 0), below the diagonal.
        assertEquals("0.8", text(spearman, R.id.tbl, 1, 0));
        // Spearman shows no summary panel, unlike Pearson.
        assertFalse(spearman.findViewById(R.id.loutSummary).isShown());
    }

    /**
     * Chi squared (17) and the copy buttons. Rows 30, 10, 20 and 10, 30, 20: every expected count
     * is 20, so chi squared = 4 * 100 / 20 = 20 on 2 df, P = e^-10 < 0.0001 (critical 5.9915).
     * Adjusted residuals: 10 / sqrt(20 * 1/2 * 2/3) = 3.8730 and 0 in column C; with Bonferroni
     * over 6 cells, 6 * P(chi2(1) > 15) = 0.0006.
     */
    @Test
    public void chiSquaredWithAdjustedResidualsAndCopyButtons() {
        ResultsActivity result = goWithContinuity(analyze("Chi squared test", 17, new String[]{"A", "B", "C"},
                new String[]{"R1", "R2"}, new String[][]{{"30", "10", "20"}, {"10", "30", "20"}}), true);
        assertEquals("P < 0.0001", text(result, R.id.tvP));
        // Bonferroni over all 6 cells gives 6 × 0.0001 = 0.0006. A trailing " *" marks a
        // significant cell.
        assertEquals("0.0006 *", text(result, R.id.tbl, 1, 1));
        // R2 in column A is -3.8730, the mirror of R1's 3.8730, because each column's residuals
        // cancel.
        assertEquals("-3.8730", text(result, R.id.tblSummary, 1, 0));

        result.findViewById(R.id.btnCopy1).performClick();
        // The first copy button joins the significance, P and both chi squared lines with
        // newlines.
        assertEquals("Chi squared test\nStatistical significance : true\nP < 0.0001\n"
                + "Calculated Chi sq. Value = 20.0\nCritical Chi sq. Value = 5.9915", clip(result));
        result.findViewById(R.id.btnCopy2).performClick();
        // Tab-separated, with a tab after every cell and a space as the corner cell. Column C's
        // adjusted P is shown as >0.9999 because 6 × 1 exceeds 1.
        assertEquals(" \tA\tB\tC\t\nR1\t0.0006 *\t0.0006 *\t>0.9999\t\nR2\t0.0006 *\t0.0006 *\t>0.9999\t\n", clip(result));
        result.findViewById(R.id.btnCopy3).performClick();
        // Residuals are copied with four decimals, and 0 is copied as 0.0000.
        assertEquals(" \tA\tB\tC\t\nR1\t3.8730\t-3.8730\t0.0000\t\nR2\t-3.8730\t3.8730\t0.0000\t\n", clip(result));
    }

    /**
     * McNemar (16): discordant pairs 19 and 7, so with continuity correction
     * (|19 - 7| - 1)^2 / 26 = 4.6538, P = 0.031. Fisher (18) on 3, 1 / 1, 3: the tables with the
     * same margins have probabilities 1, 16, 36, 16, 1 (/ 70); those not above 16/70 sum to 34/70.
     */
    @Test
    public void mcNemarAndFisher() {
        ResultsActivity mcNemar = goWithContinuity(analyze("McNemar's test", 16, new String[]{"A", "B"}, null,
                new String[][]{{"26", "19"}, {"7", "41"}}), true);
        // 3.8415 is the 0.05 critical value of chi squared on 1 df.
        assertEquals("Calculated Chi sq. Value = 4.6538", text(mcNemar, R.id.tvCalc));
        assertEquals("Critical Chi sq. Value = 3.8415", text(mcNemar, R.id.tvCritic));
        // The P text says whether the continuity correction was applied.
        assertEquals("P = 0.031\n(Approximate with continuity correction)", text(mcNemar, R.id.tvP));
        assertEquals("Statistical significance : true", text(mcNemar, R.id.tvSign));

        ResultsActivity fisher = goWithContinuity(analyze("Fisher's exact test", 18, new String[]{"A", "B"}, null,
                new String[][]{{"3", "1"}, {"1", "3"}}), true);
        // Fisher's P = 34 / 70 = 0.4857, above 0.05.
        assertEquals("P = 0.4857", text(fisher, R.id.tvP));
        assertEquals("Statistical significance : false", text(fisher, R.id.tvSign));
    }

    /**
     * McNemar without continuity correction: 12^2 / 26 = 5.5385, P = 0.0186. A chi squared test
     * that is not significant (12, 10 / 10, 12: chi squared 0.3636) shows no post hoc table.
     */
    @Test
    public void continuitySwitchAndPostHocOnlyWhenSignificant() {
        ResultsActivity mcNemar = goWithContinuity(analyze("McNemar's test", 16, new String[]{"A", "B"}, null,
                new String[][]{{"26", "19"}, {"7", "41"}}), false);
        assertEquals("Calculated Chi sq. Value = 5.5385", text(mcNemar, R.id.tvCalc));
        // Without the correction: 12² / 26 = 5.5385.
        assertEquals("P = 0.0186\n(Approximate without continuity correction)", text(mcNemar, R.id.tvP));

        ResultsActivity chi = goWithContinuity(analyze("Chi squared test", 17, new String[]{"A", "B"}, new String[]{"R1", "R2"},
                new String[][]{{"12", "10"}, {"10", "12"}}), true);
        assertEquals("Statistical significance : false", text(chi, R.id.tvSign));
        // The post hoc panel is hidden when the test is not significant, but the summary stays
        // visible.
        assertFalse(chi.findViewById(R.id.loutPosthocResult).isShown());
        assertTrue(chi.findViewById(R.id.loutSummary).isShown());
    }

    /** Data Entry opened as Test Selection does: types the grid, presses Analyze, opens the next screen. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T analyze(String test, int id, String[] heads, String[] sides, String[][] rows) {
        Robolectric.setupActivity(WelcomeActivity.class);
        TableActivity table = dataEntry(test, id);
        type(table, heads, sides, rows);
        table.findViewById(R.id.btnCalc).performClick();
        // The next screen is not fixed: it is read from the intent that Analyze started.
        Intent next = nextStarted(table);
        try {
            // Builds whichever activity the intent names, with that intent, so its extras reach
            // the activity. The cast is unchecked, so a wrong type only fails at the caller.
            return (T) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** On the options screen, sets continuity correction and presses Go. */
    private static ResultsActivity goWithContinuity(Activity options, boolean continuity) {
        ((CheckBox) options.findViewById(R.id.checkBox3)).setChecked(continuity);
        // Go reads the continuity checkbox just set above.
        options.findViewById(R.id.button2).performClick();
        return next(options, ResultsActivity.class);
    }
}
