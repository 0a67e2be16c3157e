package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SizePowerActivityTest {

    /**
     * Standard normal distribution (mean 0, SD 1). Its quantiles and probabilities recompute each
     * expected power here, apart from the app's own code.
     */
    private static final NormalDistribution N = new NormalDistribution();

    /** Test spinner position, then solve-for position (0 power, 1 sample size, 2 detectable alternative). */
    private static void choose(SizePowerActivity a, int test, int solve) {
        select(a.spinTest, test);
        select(a.spinSolve, solve);
    }

    private static double shown(TextView view) {
        // This throws NumberFormatException on an empty box, so a missing result fails the test
        // instead of passing.
        return Double.parseDouble(view.getText().toString());
    }

    /** Sample size: each test's own formula, with weights and an "Other" power. */
    @Test
    public void sampleSizeForEachTest() {
        SizePowerActivity a = fromWelcome(R.id.btnSizePower, SizePowerActivity.class);
        // alpha 0.05: z = 1.95996; power 80%: z = 0.84162, 90%: 1.28155. (za+zb)^2 = 7.8489 at 80%.
        // Single mean, d/sd = 0.5: 7.8489/0.25 + za^2/2 (1.9207) = 33.32 -> 34.
        choose(a, 0, 1);
        a.etDiff.setText("5");
        a.etsd1.setText("10");
        click(a, R.id.btnCalc);
        assertEquals("34.0", a.etGp1.getText().toString());

        // Paired, "Other" power 90%: (1.95996+1.28155)^2 / 0.25 + 1.9207 = 43.95 -> 44.
        choose(a, 2, 1);
        // Position 19 is the "Other" power, which makes etPower's 90 the power used.
        select(a.spinPower, 19);
        a.etPower.setText("90");
        a.etDiff.setText("5");
        a.etsd1.setText("10");
        click(a, R.id.btnCalc);
        assertEquals("44.0", a.etGp1.getText().toString());
        // Position 14 again, so the later cases keep the 80% power their expected sizes assume.
        select(a.spinPower, 14);

        // Single proportion P0 0.5, P1 0.7: (1.95996*0.5 + 0.84162*sqrt(0.21))^2 / 0.04 = 46.63 -> 47.
        choose(a, 3, 1);
        a.etsd2.setText("0.5");
        a.etsd1.setText("0.7");
        click(a, R.id.btnCalc);
        assertEquals("47.0", a.etGp1.getText().toString());

        // McNemar, discordant 0.1 and 0.25 (Connor):
        // (1.95996*sqrt(0.35) + 0.84162*sqrt(0.35-0.0225))^2 / 0.0225 = 119.7 -> 120.
        choose(a, 6, 1);
        a.etsd1.setText("0.1");
        a.etsd2.setText("0.25");
        click(a, R.id.btnCalc);
        assertEquals("120.0", a.etGp1.getText().toString());

        // Unpaired, d/sd = 0.5, weights 1:2 (k = 2): (1 + 1/k) * 7.8489/0.25 = 47.09, plus the
        // correction (1+k^3) za^2 / (2k(1+k)^2) = 9*3.8415/36 = 0.96: 48.05 -> 49, group 2: 98.
        choose(a, 1, 1);
        a.etDiff.setText("5");
        a.etsd1.setText("10");
        a.etsd2.setText("10");
        a.etWt2.setText("2");
        click(a, R.id.btnCalc);
        assertEquals("49.0", a.etGp1.getText().toString());
        assertEquals("98.0", a.etGp2.getText().toString());
        assertEquals("147.0", a.etTotal.getText().toString());

        // 0.7 vs 0.4. Chi squared, weights 1:2 (k = 2), pbar 0.5 (Fleiss):
        // (1.95996*sqrt(0.25*(1+1/k)) + 0.84162*sqrt(0.21+0.24/k))^2 / 0.09 = 31.50 -> 32, group 2: 64.
        // Fisher, equal groups: (1.95996*sqrt(2*0.55*0.45) + 0.84162*sqrt(0.45))^2 / 0.09 = 41.97,
        // with the continuity correction n/4 (1 + sqrt(1 + 4/(n*0.3)))^2 = 48.41 -> 49 each.
        String[][] twoProportions = {{"4", "2", "32.0", "64.0", "96.0"}, {"5", "1", "49.0", "49.0", "98.0"}};
        for (String[] row : twoProportions) {
            choose(a, Integer.parseInt(row[0]), 1);
            a.etsd1.setText("0.7");
            a.etsd2.setText("0.4");
            a.etWt2.setText(row[1]);
            click(a, R.id.btnCalc);
            assertEquals(row[2], a.etGp1.getText().toString());
            assertEquals(row[3], a.etGp2.getText().toString());
            assertEquals(row[4], a.etTotal.getText().toString());
        }
    }

    /** Power: each test at an "Other" alpha of 0.1, checked against the textbook normal approximations. */
    @Test
    public void powerForEachTest() {
        SizePowerActivity a = fromWelcome(R.id.btnSizePower, SizePowerActivity.class);
        // Alpha 0.1 is split over two tails, so za is the 0.95 quantile, 1.6449.
        double za = N.inverseCumulativeProbability(0.95);
        // Spinner position 11 is the "Other" alpha, so the 0.1 typed into etAlpha below is the one
        // used.
        select(a.spinAlpha, 11);
        // {test position, n1, n2, mean difference, SD, P1 (P0 for the single proportion), P2}
        double[][] rows = {
                {0, 20, 0, 5, 10, 0, 0}, {2, 15, 0, 3, 6, 0, 0}, {1, 40, 40, 5, 10, 0, 0},
                {3, 30, 0, 0, 0, 0.5, 0.7}, {6, 60, 0, 0, 0, 0.1, 0.25},
                {4, 30, 45, 0, 0, 0.7, 0.4}, {5, 30, 45, 0, 0, 0.7, 0.4}};
        for (double[] r : rows) {
            int test = (int) r[0];
            // k is |P1 - P2|. On mean rows both proportions are 0, so k is 0 and no branch uses
            // it.
            double n1 = r[1], n2 = r[2], d = r[3], sd = r[4], p1 = r[5], p2 = r[6], k = Math.abs(p1 - p2);
            choose(a, test, 0);
            a.etAlpha.setText("0.1");
            a.etGp1.setText((int) n1 + "");
            a.etGp2.setText((int) n2 + "");
            a.etDiff.setText(d + "");
            // Proportion rows have sd 0, so the two SD boxes carry P1 and P2 instead.
            a.etsd1.setText((sd > 0 ? sd : p1) + "");
            a.etsd2.setText((sd > 0 ? sd : p2) + "");
            double zb;
            if (test == 0 || test == 2) {          // one sample or paired, n - za^2/2 (Guenther)
                zb = d / sd * Math.sqrt(n1 - za * za / 2) - za;
            } else if (test == 1) {                // two means, equal groups, n - za^2/4
                zb = d / sd * Math.sqrt((n1 - za * za / 4) / 2) - za;
            } else if (test == 3) {                // one proportion: P0 in the second box
                // The boxes are swapped: P0 (0.5) goes in etsd2 and P1 (0.7) in etsd1. zb then
                // takes p1 as P0 and p2 as the alternative.
                a.etsd2.setText(p1 + "");
                a.etsd1.setText(p2 + "");
                zb = (k * Math.sqrt(n1) - za * Math.sqrt(p1 * (1 - p1))) / Math.sqrt(p2 * (1 - p2));
            } else if (test == 6) {                // McNemar (Connor)
                double t = p1 + p2;
                zb = (k * Math.sqrt(n1) - za * Math.sqrt(t)) / Math.sqrt(t - k * k);
            } else {                               // two proportions; Fisher with continuity correction
                double pbar = (n1 * p1 + n2 * p2) / (n1 + n2), inv = 1 / n1 + 1 / n2;
                double num = k - (test == 5 ? inv / 2 : 0) - za * Math.sqrt(pbar * (1 - pbar) * inv);
                zb = num / Math.sqrt(p1 * (1 - p1) / n1 + p2 * (1 - p2) / n2);
            }
            click(a, R.id.btnCalc);
            // The app shows power as a percentage, so 0.01 here means 0.01 percentage points.
            assertEquals("test " + test, 100 * N.cumulativeProbability(zb), shown(a.etPower), 0.01);
        }
    }

    /**
     * Detectable alternative, from the example button (sizes 30 and 15, SD 7, P1 0.7 or
     * P0 0.4, alpha 0.05, power 80%): the means' difference, a proportion's single root, and the
     * two roots of the single proportion offered in a dialog.
     */
    @Test
    public void detectableAlternativeFromExample() {
        SizePowerActivity a = fromWelcome(R.id.btnSizePower, SizePowerActivity.class);
        // Alpha 0.05 over two tails: za is the 0.975 quantile, 1.95996.
        double za = N.inverseCumulativeProbability(0.975);
        // One sample and paired: d = 7 (za+zb) / sqrt(30 - za^2/2) = 7*2.80158/sqrt(28.0793) = 3.7009.
        // Two means, k = 15/30: d = 7 (za+zb) sqrt((1 + 1/k) / (30 - c)), c = (1+k^3) za^2 / (2k(1+k)^2)
        // = 0.5 za^2 = 1.9207: 7*2.80158*sqrt(3/28.0793) = 6.4102.
        String[][] means = {{"0", "3.7009"}, {"2", "3.7009"}, {"1", "6.4102"}};
        for (String[] row : means) {
            choose(a, Integer.parseInt(row[0]), 2);
            // The example is reloaded on every pass, so each test starts from the same inputs
            // rather than the previous result.
            a.findViewById(R.id.btnExmpl).performClick();
            click(a, R.id.btnCalc);
            assertEquals(row[1], a.etDiff.getText().toString());
        }

        // McNemar, chi squared, Fisher: P2 goes to the second box; at it the power is 80% (the
        // solver scans P2 in steps of 0.0001 for a size within 0.1 of n, so about 0.2% off).
        for (int test = 4; test <= 6; test++) {
            choose(a, test, 2);
            a.findViewById(R.id.btnExmpl).performClick();
            click(a, R.id.btnCalc);
            double p1 = shown(a.etsd1), p2 = shown(a.etsd2), k = p1 - p2, z;
            // P1 comes back exactly as the example's 0.7. The solver writes only P2.
            assertEquals(0.7, p1, 0);
            assertTrue(p2 < p1);
            if (test == 6) {
                z = (k * Math.sqrt(30) - za * Math.sqrt(p1 + p2)) / Math.sqrt(p1 + p2 - k * k);
            } else {
                double pbar = (30 * p1 + 15 * p2) / 45, inv = 1 / 30.0 + 1 / 15.0;
                z = (k - (test == 5 ? inv / 2 : 0) - za * Math.sqrt(pbar * (1 - pbar) * inv))
                        / Math.sqrt(p1 * (1 - p1) / 30 + p2 * (1 - p2) / 15);
            }
            assertEquals("test " + test, 0.8, N.cumulativeProbability(z), 0.004);
        }

        // Single proportion, P0 0.4, n 30: one P1 below P0 and one above, offered in a dialog.
        choose(a, 3, 2);
        a.findViewById(R.id.btnExmpl).performClick();
        click(a, R.id.btnCalc);
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.getListView();
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            double p = Double.parseDouble((String) list.getAdapter().getItem(i));
            // This is the single-proportion power at P0 0.4, where P0(1 - P0) = 0.24. The absolute
            // difference lets the same check serve the root below P0 and the root above it.
            double z = (Math.abs(p - 0.4) * Math.sqrt(30) - za * Math.sqrt(0.24)) / Math.sqrt(p * (1 - p));
            assertEquals(0.8, N.cumulativeProbability(z), 0.004);
        }
        // The roots are listed in order: the one below P0 comes first.
        assertTrue(Double.parseDouble((String) list.getAdapter().getItem(0)) < 0.4);
        // Picking the upper root must write it into the P1 box and close the dialog.
        list.performItemClick(null, 1, 1);
        idle(list);
        assertEquals(list.getAdapter().getItem(1), a.etsd1.getText().toString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Missing or wrong input: the field's message and no result; no root leaves the box
     * empty; text that is no number raises the error dialog.
     */
    @Test
    public void missingInputShowsMessage() {
        SizePowerActivity a = fromWelcome(R.id.btnSizePower, SizePowerActivity.class);
        // Opens on single mean, sample size.
        a.etsd1.setText("10");
        click(a, R.id.btnCalc);
        assertEquals("Please specify 'means difference' value", ShadowToast.getTextOfLatestToast());
        // The group box stays empty: the check stops before any size is written.
        assertEquals("", a.etGp1.getText().toString());

        a.etDiff.setText("5");
        select(a.spinPower, 19);
        click(a, R.id.btnCalc);
        assertEquals("Please specify power value", ShadowToast.getTextOfLatestToast());
        select(a.spinPower, 14);
        select(a.spinAlpha, 11);
        a.etAlpha.setText("1.5");
        click(a, R.id.btnCalc);
        assertEquals("Alpha error must be less than 1 and greater than 0", ShadowToast.getTextOfLatestToast());
        // The rejected alpha is also cleared from its box.
        assertEquals("", a.etAlpha.getText().toString());
        assertEquals("", a.etGp1.getText().toString());
        select(a.spinAlpha, 2);

        // Single proportion, power: P0 is the second box.
        choose(a, 3, 0);
        a.etGp1.setText("30");
        a.etsd1.setText("0.7");
        click(a, R.id.btnCalc);
        assertEquals("Please specify 'P0' value", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.etPower.getText().toString());

        // Chi squared, power: a group size must be a whole number above 1.
        choose(a, 4, 0);
        a.etGp1.setText("30");
        a.etGp2.setText("2.5");
        a.etsd1.setText("0.7");
        a.etsd2.setText("0.4");
        click(a, R.id.btnCalc);
        assertEquals("Sample size must be a positive integer > 1", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.etGp2.getText().toString());
        assertEquals("", a.etPower.getText().toString());

        // Single proportion, detectable P1 with n = 3: no P1 reaches 80%, so nothing is shown.
        choose(a, 3, 2);
        a.etGp1.setText("3");
        a.etsd2.setText("0.5");
        click(a, R.id.btnCalc);
        assertEquals("", a.etsd1.getText().toString());
        // No dialog at all. This tells "no root" apart from the two-root choice.
        assertNull(ShadowDialog.getLatestDialog());

        // Text that is no number: the error dialog, and no result.
        choose(a, 0, 0);
        a.etGp1.setText("30");
        a.etsd1.setText("10");
        a.etDiff.setText("1.2.3");
        click(a, R.id.btnCalc);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(message(error).startsWith("- IxleDex couldn't extract data from textboxes."));
        assertEquals("", a.etPower.getText().toString());
    }

    /**
     * MySizePower's error paths: a method code outside 1..7 gives {0, 0} in each solve-for kind;
     * McNemar, chi squared and Fisher find no P2 with 80% power for n = 3 (single proportion: above).
     */
    @Test
    public void unknownMethodOrUnreachablePowerGivesNoResult() {
        for (int method : new int[]{0, 8}) {
            double[] zeros = {0, 0};
            // Both entries are zero for a method code outside 1..7, whatever the solve-for kind.
            assertArrayEquals(zeros, MySizePower.getSize(method, 0.05, 0.8, 5, 10, 10, 1, 1, 0.5, 0.7), 0);
            assertArrayEquals(zeros, MySizePower.getDiff(method, 0.05, 0.8, 0, 10, 10, 30, 30, 0.5, 0), 0);
            assertArrayEquals(zeros, MySizePower.getPower(method, 0.05, 0, 5, 10, 10, 30, 30, 0.5, 0.7), 0);
        }
        for (int method : new int[]{MySizePower.MCNEMAR, MySizePower.CHI, MySizePower.FISHER}) {
            // An empty array, not {0, 0}, so an unreachable power can be told apart from an
            // unknown method.
            assertEquals(0, MySizePower.getDiff(method, 0.05, 0.8, 0, 0, 0, 3, 3, 0.5, 0).length);
        }
    }
}
