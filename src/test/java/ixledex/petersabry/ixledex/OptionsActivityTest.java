package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.ResultsActivityTest.*;
import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    @Before
    public void openWelcome() {
        // Each test starts from the welcome screen before any Data Entry screen is built.
        Robolectric.setupActivity(WelcomeActivity.class);
    }

    private static String summary(ResultsActivity r) {
        // Reads the summary table through its body, top and side table IDs.
        return r.onGetData(R.id.tblSummary, R.id.tblTopSummary, R.id.tblSideSummary);
    }

    /** Value, tails, level and data summary chosen on the options screen reach the results (test 2, example data). */
    @Test
    public void goCarriesTheOptionsToTheResults() {
        // 3 12 9 7 4 6 7 10 5: mean 7, SD sqrt(68 / 8), SEM 0.9718; against 5, t = 2.058 on 8 df.
        TableActivity t = example(2);
        ResultsActivity r = analyze(t, o -> value(o, "5"));
        // Critical t 2.306 is the two-sided 0.05 value on 8 df; P 0.0736 is above 0.05, so not
        // significant.
        assertEquals("Statistical significance : false | P = 0.0736 | Calculated t Value = 2.058 | Critical t Value = 2.306", shown(r));
        assertTrue(summary(r).contains("Mean\t7.0\t"));
        // One-sided: half the P, and the critical t of 0.1 two-sided.
        r = analyze(t, o -> {
            value(o, "5");
            tick(o, R.id.rbOne);
        });
        assertEquals("Statistical significance : true | P = 0.0368 | Calculated t Value = 2.058 | Critical t Value = 1.8595", shown(r));
        // P < 0.01 against the mean itself, median summary.
        r = analyze(t, o -> {
            value(o, "7");
            tick(o, R.id.radioButton2);
            // radioButton2 is the 0.01 level: critical t 3.3554 on 8 df. Against the mean itself,
            // t = 0 and P = 1.
            tick(o, R.id.radioButton6);
        });
        assertEquals("Statistical significance : false | P = 1.0 | Calculated t Value = 0.0 | Critical t Value = 3.3554", shown(r));
        assertTrue(summary(r).contains("Median\t7.0\t"));
    }

    /** On Kruskal-Wallis, post hoc unticked and ticked again still gives the Dunn table. */
    @Test
    public void postHocTickedAgainStillGivesDunn() {
        OptionsActivity o = options(example(11));
        o.findViewById(R.id.checkBox2).performClick();
        // Unticking hides the post hoc block but keeps its space (INVISIBLE).
        assertEquals(View.INVISIBLE, o.findViewById(R.id.gpLout).getVisibility());
        o.findViewById(R.id.checkBox2).performClick();
        assertEquals(View.VISIBLE, o.findViewById(R.id.gpLout).getVisibility());
        ResultsActivity r = go(o);
        assertEquals("Statistical significance : true | P = 0.0003 (approximate) | Calculated H Value = 19.1812 | Critical Chi sq. Value = 7.8147", shown(r));
        // Groups 2 and 4: mean ranks 25.4 and 8.1, z = 4.34, Bonferroni P = 6 * 0.0000144.
        assertEquals("0.0001 *", cell(r, 1, 3));
    }

    /** Go stops with a message when the test lacks its value or enough rows for the chosen level. */
    @Test
    public void goRefusesTooLittleData() {
        OptionsActivity o = options(example(2));
        o.findViewById(R.id.button2).performClick();
        assertEquals("Insert the hypothetical value.", ShadowToast.getTextOfLatestToast());
        // No results screen opens while the value is missing.
        assertNull(nextStarted(o));

        // Against 7 two of the nine example values tie, leaving 7 rows: enough at 0.05 (6), not at 0.01 (8).
        o = options(example(7));
        value(o, "7");
        tick(o, R.id.radioButton2);
        o.findViewById(R.id.button2).performClick();
        // The message is matched exactly, including its leading dash and two trailing line breaks.
        assertEquals("- Number of filled rows doesn't match the test requirements.\n\n", message(ShadowDialog.getLatestDialog()));
        assertNull(nextStarted(o));
        tick(o, R.id.radioButton);
        // Back at 0.05 the same 7 rows are enough: W = 14 against a critical 2.
        assertEquals("Statistical significance : false | P = 1.0 | Calculated W Value = 14.0 | Critical W Value = 2.0", shown(go(o)));

        // Mann-Whitney needs 6 in each group at 0.05.
        o = options(fill(table(9, false), "1 7", "2 8", "3 9", "4 10", "5 11", "6 _"));
        o.findViewById(R.id.button2).performClick();
        assertEquals("- Number of filled rows doesn't match the test requirements.\n\n", message(ShadowDialog.getLatestDialog()));
        assertNull(nextStarted(o));
    }

    /** The post hoc block offers Tukey, Dunnett (with its control group) and LSD, and hides for summarized data without groups. */
    @Test
    public void postHocChoicesFollowTheData() {
        OptionsActivity o = options(example(6));
        RadioGroup tests = o.findViewById(R.id.gpRadio);
        assertEquals("Dunnett  ", ((RadioButton) tests.getChildAt(1)).getText().toString());
        // The tails choice is removed entirely (GONE) for this test.
        assertEquals(View.GONE, o.findViewById(R.id.rgTail).getVisibility());
        assertEquals(View.INVISIBLE, o.findViewById(R.id.loutControl).getVisibility());
        postHoc(o, 1);
        assertEquals(View.VISIBLE, o.findViewById(R.id.loutControl).getVisibility());
        // The control list is 0-based: index 3 is "Group 4".
        assertEquals("Group 4", ((Spinner) o.findViewById(R.id.spinner9)).getAdapter().getItem(3));
        postHoc(o, 2);
        assertEquals(View.INVISIBLE, o.findViewById(R.id.loutControl).getVisibility());

        // Between and within rows only: F = (40 / 2) / (60 / 12) = 4 is significant, but there are no groups to compare.
        TableActivity t = fill(table(6, true), "2 40", "12 60");
        t.findViewById(R.id.btnCalc).performClick();
        // Analyze shows a dialog for this data; its neutral button leads on to the options.
        press(dialog(), DialogInterface.BUTTON_NEUTRAL);
        o = next(t, OptionsActivity.class);
        // Summarized data without group rows leaves nothing to compare, so the post hoc block
        // stays hidden.
        assertEquals(View.INVISIBLE, o.findViewById(R.id.loutPosthoc).getVisibility());
        ResultsActivity r = go(o);
        assertEquals("Calculated F Value = 4.0", text(r, R.id.tvCalc));
        assertEquals(View.INVISIBLE, r.findViewById(R.id.loutPosthocResult).getVisibility());
    }
}
