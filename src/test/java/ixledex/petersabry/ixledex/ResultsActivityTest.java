package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Data Entry, Analyze, Options, Go, and what the results screen shows (helpers shared with OptionsActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {

    @Before
    public void openWelcome() {
        // Each test starts from the welcome screen before any Data Entry screen is built.
        Robolectric.setupActivity(WelcomeActivity.class);
    }

    /** Data Entry for test id as Test Selection opens it; summarized picks "Summarized data". */
    static TableActivity table(int id, boolean summarized) {
        // Data Entry is opened with the test name stored for this ID in the Scheme table.
        Cursor c = TableActivity.main.rawQuery("SELECT Test FROM Scheme WHERE ID = " + id, null);
        // An ID missing from Scheme leaves the cursor empty, and getString then throws.
        c.moveToFirst();
        String test = c.getString(0);
        c.close();
        TableActivity t = dataEntry(test, id);
        // Position 1 of the data type list is "Summarized data".
        if (summarized) select(t.findViewById(R.id.spinDataType), 1);
        return t;
    }

    static TableActivity example(int id) {
        TableActivity t = table(id, false);
        t.findViewById(R.id.btnExmpl).performClick();
        return t;
    }

    /** Types rows of space-separated cells ("_" left as it is), adding grid rows as needed. */
    static TableActivity fill(TableActivity t, String... rows) {
        TableLayout tbl = t.findViewById(R.id.tbl);
        while (tbl.getChildCount() < rows.length) t.findViewById(R.id.btnAddRow).performClick();
        for (int r = 0; r < rows.length; r++) {
            // Cells are split on single spaces; "_" leaves a cell's text as it is, so refills
            // change only the cells given.
            String[] cells = rows[r].split(" ");
            for (int c = 0; c < cells.length; c++)
                if (!cells[c].equals("_")) TestSupport.cell(t, R.id.tbl, r, c).setText(cells[c]);
        }
        return t;
    }

    /** Pastes rows of space-separated cells ("_" empty) into the grid, which takes their size. */
    static TableActivity paste(TableActivity t, String... rows) {
        ((ClipboardManager) t.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText("dataset", String.join("\n", rows).replace("_", "").replace(' ', '\t')));
        t.findViewById(R.id.btnPaste).performClick();
        // The paste asks for confirmation; the positive button accepts it.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        return t;
    }

    /** Analyze: the options screen it opens. */
    static OptionsActivity options(TableActivity t) {
        t.findViewById(R.id.btnCalc).performClick();
        return next(t, OptionsActivity.class);
    }

    /** Go: the results screen it opens. */
    static ResultsActivity go(OptionsActivity o) {
        o.findViewById(R.id.button2).performClick();
        return next(o, ResultsActivity.class);
    }

    static ResultsActivity analyze(TableActivity t, Consumer<OptionsActivity> choose) {
        OptionsActivity o = options(t);
        // A null choice keeps the options screen's defaults.
        if (choose != null) choose.accept(o);
        return go(o);
    }

    /** Significance, P, calculated and critical lines of the results screen. */
    static String shown(ResultsActivity r) {
        // Beyond a test's exact range the critical line is empty, so the string then ends in " |
        // ".
        return text(r, R.id.tvSign) + " | " + text(r, R.id.tvP) + " | " + text(r, R.id.tvCalc) + " | " + text(r, R.id.tvCritic);
    }

    /** Post hoc table cell of a row group and a column group (0-based). */
    static String cell(ResultsActivity r, int row, int col) {
        return text(r, R.id.tbl, row, col);
    }

    static void value(OptionsActivity o, String v) {
        ((EditText) o.findViewById(R.id.etSingleValue)).setText(v);
    }

    static void tick(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).setChecked(true);
    }

    static void postHoc(OptionsActivity o, int i) {
        ((CompoundButton) ((RadioGroup) o.findViewById(R.id.gpRadio)).getChildAt(i)).setChecked(true);
    }

    /** Paired and unpaired (Welch) t on the example data, paired from summarized differences. */
    @Test
    public void tTests() {
        // Example data of test 3 (paired t), all defaults: two-sided, 0.05.
        assertEquals("Statistical significance : true | P = 0.0051 | Calculated t Value = 3.8233 | Critical t Value = 2.306",
                shown(analyze(example(3), null)));
        // Welch: 7 vs 13.125, SDs 2.9155 and 3.7583, n 9 and 8: t 3.7206 on 13.19 df.
        assertEquals("Statistical significance : true | P = 0.0025 | Calculated t Value = 3.7206 | Critical t Value = 2.1572",
                shown(analyze(example(4), o -> tick(o, R.id.radioButton5))));
        // Mean difference -3, SD 2, 9 pairs: t = 3 / (2 / 3) = 4.5 on 8 df.
        assertEquals("Statistical significance : true | P = 0.002 | Calculated t Value = 4.5 | Critical t Value = 2.306",
                shown(analyze(fill(table(3, true), "-3", "2", "9"), null)));
    }

    /** Repeated measures ANOVA with Tukey, one-way with Dunnett against group 4, summarized with LSD. */
    @Test
    public void anovaWithPostHoc() {
        ResultsActivity r = analyze(example(5), null);
        assertEquals("Calculated F Value = 16.8689", text(r, R.id.tvCalc));
        assertEquals("0.0013 *", cell(r, 0, 1));
        r = analyze(example(6), o -> {
            postHoc(o, 1);
            ((Spinner) o.findViewById(R.id.spinner9)).setSelection(3);
        });
        assertEquals("Statistical significance : true | P < 0.0001 | Calculated F Value = 14.438 | Critical F Value = 2.9467", shown(r));
        // Dunnett p against group 4: 0.047 for group 1, 0.20 for group 3; pairs without the control are not tested.
        assertEquals("0.047*", cell(r, 0, 3));
        assertEquals(">0.1", cell(r, 2, 3));
        // "--" marks pairs that leave out the control.
        assertEquals("--", cell(r, 0, 1));
        // SSb 40 on 2 df, residual SS 20 on 8 df: F = 20 / 2.5 = 8; LSD 8 vs 12, n 5: t = 4 / sqrt(2.5 * 2 / 5) = 4, P 0.0039.
        r = analyze(fill(table(5, true), "2 40", "8 20", "_ _", "_ _", "8 5", "10 5", "12 5"), o -> postHoc(o, 2));
        assertEquals("Statistical significance : true | P = 0.0123 | Calculated F Value = 8.0 | Critical F Value = 4.459", shown(r));
        assertEquals("0.0039 *", cell(r, 0, 2));
        // LSD 8 vs 10: t = 2 / 1 = 2 on 8 df, P 0.0805, not starred.
        assertEquals("0.0805", cell(r, 0, 1));
    }

    /** One-sample Wilcoxon, paired Wilcoxon and Mann-Whitney, small samples. */
    @Test
    public void wilcoxonAndMannWhitney() {
        // Differences from 10: -3, 1, 2, 4..8; W- = 3, exact P = 2 * 5 / 2^8; critical W (n 8) = 3.
        assertEquals("Statistical significance : true | P = 0.0391 | Calculated W Value = 3.0 | Critical W Value = 3.0",
                shown(analyze(fill(table(7, false), "7", "11", "12", "14", "15", "16", "17", "18"), o -> value(o, "10"))));
        // Differences -7, 1, -5, -5, -6, -10, -2, (0), -7: W+ = 1 of 8 pairs, exact P = 2 * 2 / 2^8.
        assertEquals("Statistical significance : true | P = 0.0156 | Calculated W Value = 1.0 | Critical W Value = 3.0",
                shown(analyze(example(8), null)));
        // n 9 and 8: U = 6.5, exact critical U 15; tie-corrected normal P with continuity 0.0051.
        assertEquals("Statistical significance : true | P = 0.0051\n(approximate P with continuity correction) | Calculated U Value = 6.5 | Critical U Value = 15.0",
                shown(analyze(example(9), null)));
    }

    /** Friedman with Dunn on the example; Kruskal-Wallis on three groups of three, through the small-groups notice. */
    @Test
    public void friedmanAndKruskalWallisWithDunn() {
        ResultsActivity r = analyze(example(10), null);
        assertEquals("Statistical significance : true | P = 0.0002 (approximate) | Calculated S Value = 19.9412 | Critical Chi sq. Value = 7.8147", shown(r));
        // Mean ranks 1.89 and 3.11 of 4 in 9 blocks: z = 1.22 / sqrt(4 * 5 / 54) = 2.65, Bonferroni P = 6 * 0.0081.
        assertEquals("0.0487 *", cell(r, 0, 3));

        OptionsActivity o = options(fill(table(11, false), "1 4 7", "2 5 8", "3 6 9"));
        o.findViewById(R.id.button2).performClick();
        // Groups this small bring a notice first; the positive button goes on to the results.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        r = next(o, ResultsActivity.class);
        // Rank sums 6, 15, 24: H = 12 / 90 * 279 - 30 = 7.2, P = exp(-3.6).
        assertEquals("Statistical significance : true | P = 0.0273 (approximate) | Calculated H Value = 7.2 | Critical Chi sq. Value = 5.9915", shown(r));
        // Dunn: z = (8 - 2) / sqrt(9 * 10 / 12 * 2 / 3) = 2.683, P = 3 * 0.0073.
        assertEquals("0.0219 *", cell(r, 0, 2));
    }

    /** Summarized data of tests 2, 4, 6 and 12 from Data Entry to the results screen. */
    @Test
    public void summarizedDataRuns() {
        // Mean 105, SD 15, N 36 against 100: t = 5 / 2.5 = 2 on 35 df.
        assertEquals("Statistical significance : false | P = 0.0533 | Calculated t Value = 2.0 | Critical t Value = 2.0301",
                shown(analyze(fill(table(2, true), "105", "15", "36"), o -> value(o, "100"))));
        // Means 10 and 12, SDs 2, N 8 each: t = 2 / (2 * sqrt(1/4)) = 2 on 14 df. No raw groups to draw: no Graph button.
        ResultsActivity r = analyze(fill(table(4, true), "10 12", "2 2", "8 8"), null);
        assertEquals("Statistical significance : false | P = 0.0653 | Calculated t Value = 2.0 | Critical t Value = 2.1448", shown(r));
        assertEquals(View.INVISIBLE, r.findViewById(R.id.btnGraph).getVisibility());
        // Means 8, 10, 12 of 5: SSb = 40 on 2 df, SSw 60 on 12 df, F = 20 / 5 = 4; Tukey q(8 vs 12) = 4 / sqrt(5 / 5) = 4.
        r = analyze(fill(table(6, true), "2 40", "12 60", "_ _", "_ _", "8 5", "10 5", "12 5"), null);
        assertEquals("Statistical significance : true | P = 0.0467 | Calculated F Value = 4.0 | Critical F Value = 3.8853", shown(r));
        assertEquals("0.0376 *", cell(r, 0, 2));
        // x 1..5, y 2 4 5 4 5: r = (5 * 66 - 15 * 20) / sqrt(50 * 30) = 0.7746, t = 2.12 on 3 df. No options screen.
        TableActivity t = fill(table(12, true), "5", "66", "15", "20", "55", "86");
        t.findViewById(R.id.btnCalc).performClick();
        // This test has no options screen: Analyze opens the results directly.
        r = next(t, ResultsActivity.class);
        assertEquals("0.7746", cell(r, 0, 1));
        // The summary table holds the P of r, 0.1240 as in the regression test.
        assertEquals("0.1240", text(r, R.id.tblSummary, 0, 1));
    }

    /** Wilcoxon is exact up to 30 pairs, then approximate; Mann-Whitney shows the exact critical U up to 20 a group. */
    @Test
    public void rankTestsTurnApproximateBeyondTheirExactRange() {
        String[] rows = new String[31];
        // Before i + 1, after 0: all 31 differences positive, so W = 0.
        for (int i = 0; i < 31; i++) rows[i] = (i + 1) + " 0";
        // Pasted, as the grid takes the size of the pasted rows.
        TableActivity t = paste(table(8, false), rows);
        // 31 positive differences: W = 0, z = -248 / sqrt(2604) = -4.86.
        assertEquals("Statistical significance : true | P < 0.0001\n(approximate P with continuity correction) | Calculated W Value = 0.0 | ",
                shown(analyze(t, null)));
        // A tied last pair leaves 30: exact P = 2 / 2^30, critical W (n 30) = 137.
        rows[30] = "31 31";
        assertEquals("Statistical significance : true | P < 0.0001 | Calculated W Value = 0.0 | Critical W Value = 137.0",
                shown(analyze(fill(t, rows), null)));
        // 32 pairs, W = 171 against a mean of 264: with continuity P = 2 Phi(-92.5 / sqrt(2860)) = 0.08369 (without it, 0.0820).
        String[] after = "9.5 12.5 14 11 17 18.5 12.5 21.5 23 14 26 27.5 15.5 30.5 32 17 35 36.5 18.5 39.5 41 20 44 45.5 21.5 48.5 50 23 53 54.5 24.5 57.5".split(" ");
        rows = new String[32];
        // Before values are 10 to 41, paired with the list above.
        for (int i = 0; i < 32; i++) rows[i] = (i + 10) + " " + after[i];
        assertEquals("Statistical significance : false | P = 0.0837\n(approximate P with continuity correction) | Calculated W Value = 171.0 | ",
                shown(analyze(paste(table(8, false), rows), null)));

        // 1..21 against 1.5 .. 6.5, 8.5, 12.5: U = 1 + 2 + .. + 6 + 8 + 12 = 41. With 21, the normal approximation only.
        String[] second = {"1.5", "2.5", "3.5", "4.5", "5.5", "6.5", "8.5", "12.5"};
        rows = new String[21];
        // Only the first 8 rows have a second-group value; the rest stay empty.
        for (int i = 0; i < 21; i++) rows[i] = (i + 1) + " " + (i < 8 ? second[i] : "_");
        t = paste(table(9, false), rows);
        assertEquals("Statistical significance : true | P = 0.0381\n(approximate P with continuity correction) | Calculated U Value = 41.0 | ",
                shown(analyze(t, null)));
        // 20 vs 8: the exact critical U 41 decides, though the approximate P is above 0.05.
        rows[20] = " _";
        assertEquals("Statistical significance : true | P = 0.0502\n(approximate P with continuity correction) | Calculated U Value = 41.0 | Critical U Value = 41.0",
                shown(analyze(fill(t, rows), null)));
    }
}
