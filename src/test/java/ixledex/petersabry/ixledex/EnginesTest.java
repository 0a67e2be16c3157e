package ixledex.petersabry.ixledex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.distribution.TDistribution;
import org.junit.Test;

/** The test engines through their My* callers, on data whose results are known by hand. */
public class EnginesTest {

    /**
     * Means 2, 5 and 8, each group with within-group SS 2, so SSw = 6 on 6 df. Shared by ANOVA,
     * Tukey, LSD, Dunnett and Kruskal-Wallis.
     */
    private static final double[][] THREE_GROUPS = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
    /**
     * Sum of squares about 3 is 10, over 4 df, giving variance 2.5.
     */
    private static final double SD_1_TO_5 = Math.sqrt(2.5);

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    /** Two-sided normal p of z. */
    private static double pNorm(double z) {
        // Twice the lower tail at -|z|, so the sign of z does not matter.
        return 2 * new NormalDistribution().cumulativeProbability(-Math.abs(z));
    }

    @Test
    public void tTestsRawAndSummarizedAgree() {
        MyTtest t = new MyTtest();
        // {1..5} against 1: mean 3, SD sqrt(2.5), t = 2/(sqrt(2.5)/sqrt(5)) = 2 sqrt(2) on 4 df.
        String[] single = t.singleSampleTtest(new double[]{1, 2, 3, 4, 5}, 1, 0.05);
        // Result layout: [0] decision, [1] P, [2] statistic, [3] critical value.
        assertEquals(2 * Math.sqrt(2), d(single[2]), 1e-9);
        // The two-sided 0.05 quantile of t on 4 df is 2.7764.
        assertEquals(2.7764, d(single[3]), 1e-4);
        assertEquals("true", single[0]);
        assertEquals(0.0474, d(single[1]), 1e-4);
        // Summary layout: {mean}, {SD}, {n}.
        String[] singleSum = t.singleSampleTtestSummary(new double[][]{{3}, {SD_1_TO_5}, {5}}, 1, 0.05);
        assertEquals(d(single[1]), d(singleSum[1]), 1e-9);

        // {1..5} against {5..9}: variances 2.5 each, SE sqrt(2.5 (1/5 + 1/5)) = 1, t = 4 on 8 df;
        // with equal variances and sizes Welch's df is 8 too.
        double[][] g = {{1, 2, 3, 4, 5}, {5, 6, 7, 8, 9}};
        for (boolean equalVar : new boolean[]{true, false}) {
            String[] raw = t.unPairedTtest(g, new int[]{5, 5}, 0.05, equalVar);
            assertEquals(4, d(raw[2]), 1e-9);
            assertEquals(2.3060, d(raw[3]), 1e-4);
            assertEquals("true", raw[0]);
            // Summary layout: {means}, {SDs}, {sizes}, one column per group.
            String[] sum = t.unPairedTtestSummary(new double[][]{{3, 7}, {SD_1_TO_5, SD_1_TO_5}, {5, 5}}, 0.05, equalVar);
            // The first group has the lower mean: the decision must not hang on the sign of t.
            assertEquals("true", sum[0]);
            assertEquals(d(raw[1]), d(sum[1]), 1e-12);
            // abs: the summarized t may carry the opposite sign from the raw one.
            assertEquals(4, Math.abs(d(sum[2])), 1e-9);
        }
        // Unequal variances: {2,4,..,14} has variance 56/3; t = -5/sqrt(0.5 + 8/3) = -2.8098, and
        // Welch's df = (19/6)^2 / (0.25/4 + (8/3)^2/6) = 8.037 for raw and summarized data alike.
        double[] wide = {2, 4, 6, 8, 10, 12, 14};
        String[] raw = t.unPairedTtest(new double[][]{{1, 2, 3, 4, 5}, wide}, new int[]{5, 7}, 0.05, false);
        // The raw path reports t without its sign here.
        assertEquals(2.8098, d(raw[2]), 1e-4);
        double welchDf = Math.pow(19 / 6.0, 2) / (0.25 / 4 + Math.pow(8 / 3.0, 2) / 6);
        // The delta is 1e-9, so the non-integer Welch df of 8.037 is used unrounded.
        assertEquals(new TDistribution(welchDf).inverseCumulativeProbability(0.975), d(raw[3]), 1e-9);
        String[] sum = t.unPairedTtestSummary(new double[][]{{3, 8}, {SD_1_TO_5, Math.sqrt(56 / 3.0)}, {5, 7}}, 0.05, false);
        assertEquals(d(raw[1]), d(sum[1]), 1e-12);
        assertEquals(d(raw[3]), d(sum[3]), 1e-12);
    }

    @Test
    public void oneWayAnovaAndItsTukeyAndLsd() {
        // Means 2, 5, 8: SSb = 3 (9 + 0 + 9) = 54 on 2 df, SSw = 6 on 6 df, F = 27/1 = 27, and for
        // F(2, 6) the upper tail is (1 + 2F/6)^-3 = 10^-3.
        String[] raw = new MyANOVA().oneWay(THREE_GROUPS, new int[]{3, 3, 3}, 0.05);
        assertEquals(27, d(raw[2]), 1e-9);
        assertEquals(0.001, d(raw[1]), 1e-9);
        // The 0.05 critical value of F(2, 6) is 5.1433.
        assertEquals(5.1433, d(raw[3]), 1e-4);
        assertEquals("true", raw[0]);
        // Rows: {between df, SSb}, {within df, SSw}, then {mean, n} for each group.
        double[][] summary = {{2, 54}, {6, 6}, {2, 3}, {5, 3}, {8, 3}};
        assertEquals(0.001, d(new MyANOVA().oneWaySummarized(summary, 0.05)[1]), 1e-9);

        // Tukey: q = 3/sqrt(MSw/3) = 5.196 and 10.39, both above q(0.05; 3, 6) = 4.34.
        String[][] tukey = new MyTukey().pairWiseTukeyUnRelated(THREE_GROUPS, new int[]{3, 3, 3}, 0.05);
        // The diagonal, a group against itself, is "--".
        assertEquals("--", tukey[1][1]);
        assertTrue(tukey[0][1].endsWith(" *") && tukey[2][0].endsWith(" *"));
        // Raw and summarized inputs must give identical strings.
        assertArrayEquals(tukey, new MyTukey().pairWiseTukeyUnRelatedSummarized(summary, 0.05));

        // LSD: t = 3/sqrt(MSw (1/3 + 1/3)) on the ANOVA's 6 within df.
        String[][] lsd = new MyLSD().pairWiseLSDUnRelated(THREE_GROUPS, new int[]{3, 3, 3}, 0.05);
        double p = 2 * new TDistribution(6).cumulativeProbability(-3 / Math.sqrt(2 / 3.0));
        // P is rounded to four places, followed by " *" when significant.
        assertEquals(new MyCommons().round(p, 4) + " *", lsd[0][1]);
        assertEquals(lsd[0][1], lsd[1][0]);
        assertArrayEquals(lsd, new MyLSD().pairWiseLSDUnRelatedSummarized(summary, 0.05));
        // From summaries the LSD is two-sided too: the smaller mean first is rejected alike.
        assertEquals("true", new MyTtest().unPairedLSDSummarized(2, 8, 3, 3, 0.05, 1, 6)[0]);
        assertEquals("true", new MyTtest().pairedLSDSummarized(2, 8, 3, 0.05, 1, 6)[0]);
    }

    @Test
    public void repeatedMeasuresAnovaAndFriedman() {
        // Treatments (rows) 5 + (-2, 0, 2) over 3 subjects with residuals (1,-1,0), (-1,1,0), 0:
        // SS treatments 24 on 2 df, SS residual 4 on 4 df, F = 12/1, p = (1 + F/2)^-2 = 1/49.
        double[][] rm = {{4, 2, 3}, {4, 6, 5}, {7, 7, 7}};
        // Rows are treatments and columns are subjects.
        String[] anova = new MyANOVA().twoWay(rm, 0.05);
        assertEquals(12, d(anova[2]), 1e-9);
        assertEquals(1 / 49.0, d(anova[1]), 1e-9);
        // The 0.05 critical value of F(2, 4) is 6.9443.
        assertEquals(6.9443, d(anova[3]), 1e-4);
        // Friedman: 4 subjects all rank the conditions 1, 2, 3, so rank sums are 4, 8, 12 and
        // chi2 = 12/(4*3*4) (16 + 64 + 144) - 3*4*4 = 8, p = e^-4 on 2 df.
        String[] f = new MyFriedman().friedman(new double[][]{{1, 2, 1, 3}, {2, 5, 4, 6}, {9, 7, 8, 9}}, 0.05);
        assertEquals(8, d(f[2]), 1e-9);
        // e^-4 = 0.01832, and the delta of 1e-9 shows P is returned already rounded to 0.0183.
        assertEquals(0.0183, d(f[1]), 1e-9);
        assertEquals("true", f[0]);
    }

    @Test
    public void dunnettCriticalValuesMatchIndependentValues() {
        // With one comparison Dunnett's statistic is Student's t: its two-sided quantile.
        assertEquals(new TDistribution(10).inverseCumulativeProbability(0.975),
                new CriticalDunnett1().getCriticalDunnett(1, 10, 0.05), 1e-4);
        assertEquals(new TDistribution(30).inverseCumulativeProbability(0.995),
                new CriticalDunnett5().getCriticalDunnett(1, 30, 0.01), 1e-4);
        // Dunnett's two-sided table, 2 treatments, 10 df: 2.57 at 0.05 and 3.53 at 0.01.
        assertEquals(2.57, new CriticalDunnett1().getCriticalDunnett(2, 10, 0.05), 0.005);
        assertEquals(3.53, new CriticalDunnett5().getCriticalDunnett(2, 10, 0.01), 0.005);
    }

    @Test
    public void dunnettPostHocReadsItsPTables() {
        MyDunnett dunnett = new MyDunnett();
        double c05 = new CriticalDunnett1().getCriticalDunnett(2, 10, 0.05);
        double c0505 = new CriticalDunnett1().getCriticalDunnett(2, 10, 0.0505);
        // Just above the 0.05 row is p 0.05; about the 0.0505 half step it splits 0.05 / 0.051.
        assertEquals("0.05", dunnett.getCalcP(c05 + 1e-6, c05, 2, 10, 0.05));
        assertEquals("0.05", dunnett.getCalcP(c0505 + 1e-6, c05, 2, 10, 0.05));
        assertEquals("0.051", dunnett.getCalcP(c0505 - 1e-6, c05, 2, 10, 0.05));
        // A statistic far below every tabled value gives ">0.1".
        assertEquals(">0.1", dunnett.getCalcP(0.5, c05, 2, 10, 0.05));
        // Past the tables' df, only the side of the critical value is told.
        assertEquals("<0.05", dunnett.getCalcP(3, 2.5, 2, 200, 0.05));
        assertEquals(">0.05", dunnett.getCalcP(2, 2.5, 2, 200, 0.05));

        // Groups 2, 5, 8 against control 0: |diff|/sqrt(MSw (1/3 + 1/3)) = 3.67 and 7.35 on 6 df,
        // both above Dunnett's 2.86; only the control's row and column are compared.
        String[][] raw = dunnett.pairWiseDunnettUnRelated(THREE_GROUPS, new int[]{3, 3, 3}, 0.05, 0);
        // Groups 1 and 2 are not compared with each other, only with control 0.
        assertEquals("--", raw[1][2]);
        assertTrue(raw[1][0].endsWith("*") && raw[0][2].endsWith("*"));
        // Strip the marker before parsing the P.
        assertTrue(d(raw[1][0].replace("*", "")) < 0.05);
        assertArrayEquals(raw, dunnett.pairWiseDunnettUnRelatedSummerized(
                new double[][]{{2, 54}, {6, 6}, {2, 3}, {5, 3}, {8, 3}}, 0.05, 0));
        // Three groups of two leave 3 within df, below the tables: the critical value decides.
        String[][] small = dunnett.pairWiseDunnettUnRelated(
                new double[][]{{1, 2}, {1.5, 2.5}, {7, 8}}, new int[]{2, 2, 2}, 0.05, 0);
        assertEquals(">0.05", small[1][0]);
        // Below the tables, the marker is attached with no space: "<0.05*".
        assertEquals("<0.05*", small[2][0]);
    }

    @Test
    public void kruskalWallisExactAndApproximate() {
        // Ranks 1-3, 4-6, 7-9: H = 12/90 (36 + 225 + 576)/3 - 30 = 7.2, the largest possible;
        // exactly the 3! orders of the groups of 9!/(3!3!3!) = 1680 reach it, so p = 6/1680.
        String[] exact = new MyKruskal().kruskal(THREE_GROUPS, new int[]{3, 3, 3}, 0.05, true);
        assertEquals(7.2, d(exact[2]), 1e-9);
        // The delta of 1e-12 shows the exact P is not rounded.
        assertEquals(6 / 1680.0, d(exact[1]), 1e-12);
        assertEquals("false", exact[4]);
        // Chi-squared on 2 df: p = e^(-7.2/2).
        String[] approx = new MyKruskal().kruskal(THREE_GROUPS, new int[]{3, 3, 3}, 0.05, false);
        assertEquals(Math.exp(-3.6), d(approx[1]), 1e-12);
        assertEquals("true", approx[4]);
        // Groups of 6, 6, 6 have 18!/(6!)^3 = 17 million orders: too many, so approximate.
        double[][] big = {{1, 2, 3, 4, 5, 6}, {7, 8, 9, 10, 11, 12}, {13, 14, 15, 16, 17, 18}};
        // Asked for exact, but it falls back to the approximation because of the count.
        assertEquals("true", new MyKruskal().kruskal(big, new int[]{6, 6, 6}, 0.05, true)[4]);
        // Ties {1,1} {2,2}: rank sums 3 and 7, H = 0.6 * 29 - 15 = 2.4, over 1 - 12/60 gives 3;
        // 2 of the 6 orders are as extreme, and chi-squared on 1 df gives 2 Phi(-sqrt 3).
        double[][] tied = {{1, 1}, {2, 2}};
        String[] t = new MyKruskal().kruskal(tied, new int[]{2, 2}, 0.05, true);
        // With the tie correction, 2.4 / 0.8 = 3.
        assertEquals(3, d(t[2]), 1e-9);
        // Exact even with ties: 2 of the 6 orders, 1/3.
        assertEquals(1 / 3.0, d(t[1]), 1e-12);
        // Dunn on the same ties: A = 4*5/12 - 12/(12*3) = 4/3, z = 2/sqrt(4/3) = sqrt 3 again.
        assertEquals(new MyCommons().round(pNorm(Math.sqrt(3)), 4) + "",
                new MyDunn().dunnForKruskal(tied, new int[]{2, 2}, 0.05)[0][1]);
    }

    @Test
    public void mannWhitneyExactUpTo20ThenNormal() {
        MyMannWhitney mw = new MyMannWhitney();
        // 7.5 beats 5, 6, 7 and nothing else does: U = 3, above the exact critical U of 2 for 5
        // and 5, though the normal p, 2 Phi(-(12.5 - 3)/sqrt(25*11/12)), is below 0.05.
        String[] small = mw.mannWhitney(new double[][]{{1, 2, 3, 4, 7.5}, {5, 6, 7, 8, 10}}, new int[]{5, 5}, 0.05, 0);
        assertEquals(3, d(small[2]), 0);
        // At these sizes the exact critical U decides, and needs U ≤ 2, so U = 3 is not
        // significant although P < 0.05.
        assertEquals(2, d(small[3]), 0);
        assertEquals(pNorm(9.5 / Math.sqrt(275 / 12.0)), d(small[1]), 1e-12);
        assertEquals("false", small[0]);
        // Textbook exact critical U, two-sided 0.05.
        assertEquals(23, new MannWhitneyUTestIxledex().getCriticalUValueFromTable(10, 10, 0.05), 0);
        assertEquals(127, new MannWhitneyUTestIxledex().getCriticalUValueFromTable(20, 20, 0.05), 0);

        // 21 against 22 (1..22): 18 values beat 7 and 3 beat 8, U = 150; mean 231, SD sqrt(1694).
        double[][] big = new double[2][22];
        for (int i = 0; i < 22; i++) {
            big[1][i] = i + 1;
            // Entries 0 to 17 lie between 7 and 8; entries 18 to 20 are 8.1 to 8.3. The last
            // entry, 8.4, is beyond group 0's size of 21 and takes no part.
            big[0][i] = i < 18 ? 7.1 + i / 100.0 : 8.1 + (i - 18) / 10.0;
        }
        String[] plain = mw.mannWhitney(big, new int[]{21, 22}, 0.05, 0);
        String[] corrected = mw.mannWhitney(big, new int[]{21, 22}, 0.05, 0.5);
        assertEquals(150, d(plain[2]), 0);
        // Normal critical U: floor(231 - 1.96 sqrt(1694)) = 150.
        assertEquals(150, d(plain[3]), 0);
        // Mean 231 - U 150 = 81, and the 0.5 correction brings it to 80.5.
        assertEquals(pNorm(81 / Math.sqrt(1694)), d(plain[1]), 1e-12);
        assertEquals(pNorm(80.5 / Math.sqrt(1694)), d(corrected[1]), 1e-12);
        // z = 1.968 without the correction, 1.956 with it: only the first is significant.
        assertEquals("true", plain[0]);
        // 1.968 is above 1.96 and 1.956 is below it, so the correction alone flips the decision.
        assertEquals("false", corrected[0]);
    }

    @Test
    public void wilcoxonExactUpTo30PairsThenNormal() {
        MyWilcoxon w = new MyWilcoxon();
        // Six values above 0: W = 0, exact p = 2/2^6, critical W 0 at 0.05.
        double[] six = {1, 2, 3, 4, 5, 6};
        // The static table data is set to the samples passed in before each call.
        TableActivity.dataArrayDouble = new double[][]{six};
        String[] r6 = w.oneSampleWilcoxon(six, 0, 0.05);
        // All ranks on one side: 2 / 2^6 = 1/32. The delta of 1e-12 shows this is unrounded.
        assertEquals(1 / 32.0, d(r6[1]), 1e-12);
        assertEquals("true", r6[0]);
        // Result [4] is "1.0" for the exact P and "0.0" for the normal one.
        assertEquals("1.0", r6[4]);
        // Five pairs are below the table: no critical W, never significant.
        double[] five = {1, 2, 3, 4, 5};
        TableActivity.dataArrayDouble = new double[][]{five};
        assertEquals("false", w.oneSampleWilcoxon(five, 0, 0.05)[0]);
        // 30 positive differences: exact p = 2/2^30.
        double[] x = new double[31];
        double[] y = new double[31];
        for (int i = 0; i < 31; i++) x[i] = i + 1;
        double[] thirty = java.util.Arrays.copyOf(x, 30);
        // The second sample is all zeros, so the differences are x itself.
        TableActivity.dataArrayDouble = new double[][]{thirty, new double[30]};
        String[] r30 = w.twoSampleWilcoxon(thirty, new double[30], 0.01);
        // 2 / 2^30 = 2^-29, hence the tiny delta.
        assertEquals(Math.pow(2, -29), d(r30[1]), 1e-20);
        assertEquals("1.0", r30[4]);
        // 31 pairs, the four largest negative: W = 28+29+30+31 = 118, the 0.01 table value, but
        // beyond 30 the normal p decides: z = (118 - 248)/sqrt(2604) = -2.548, p = 0.0108 (no
        // continuity correction).
        OptionsActivity.continuity = false;
        // Negates the values 28 to 31.
        for (int i = 27; i < 31; i++) x[i] = -x[i];
        TableActivity.dataArrayDouble = new double[][]{x, y};
        String[] r31 = w.twoSampleWilcoxon(x, y, 0.01);
        assertEquals(118, d(r31[2]), 0);
        // The statistic equals the table's critical value, yet above 30 pairs the normal P of
        // 0.0108, over 0.01, decides.
        assertEquals(118, d(r31[3]), 0);
        assertEquals(pNorm(130 / Math.sqrt(2604)), d(r31[1]), 1e-12);
        assertEquals("0.0", r31[4]);
        assertEquals("false", r31[0]);
    }

    @Test
    public void categoricalTestsMatchHandValues() {
        // Fisher, tea tasting: all 4 right has hypergeometric p 1/70, two-sided 2/70; with 3 right
        // (16/70) the tables no more likely are 1 + 16 + 16 + 1 of 70.
        assertEquals(2 / 70.0, d(new MyFisher().fisher(new double[][]{{4, 0}, {0, 4}}, 0.05)[1]), 1e-12);
        String[] three = new MyFisher().fisher(new double[][]{{3, 1}, {1, 3}}, 0.05);
        assertEquals(34 / 70.0, d(three[1]), 1e-12);
        assertEquals("false", three[0]);
        // McNemar, b = 5 and c = 15: chi2 = 10^2/20 = 5, or 9^2/20 = 4.05 with the correction.
        String[] mc = new MyMcNemar().mcNemar(new double[][]{{10, 5}, {15, 10}}, 0.05, false);
        assertEquals(5, d(mc[2]), 1e-12);
        // Chi squared on 1 df equals z², so P = 2Φ(-sqrt 5).
        assertEquals(pNorm(Math.sqrt(5)), d(mc[1]), 1e-9);
        assertEquals(3.8415, d(mc[3]), 1e-4);
        assertEquals(4.05, d(new MyMcNemar().mcNemar(new double[][]{{10, 5}, {15, 10}}, 0.05, true)[2]), 1e-12);
        // Chi squared 2x3: expected 15, 5, 15 in each row; chi2 = 4 * 25/15 = 20/3 on 2 df, so
        // p = e^(-10/3).
        double[][] table = {{10, 5, 20}, {20, 5, 10}};
        String[] chi = new MyChisq().chisq(table, 0.05);
        assertEquals(20 / 3.0, d(chi[2]), 1e-9);
        assertEquals(Math.exp(-10 / 3.0), d(chi[1]), 1e-9);
        assertEquals("true", chi[0]);
        // Adjusted residuals: corners -5/sqrt(15 * 1/2 * 4/7), p times 6 cells; middle 0, p = 6.
        String[][] post = new MyChisq().chiPosthoc(table, 0.05);
        // The middle column's residual is 0. Bonferroni's 6 × 1 is shown as >0.9999.
        assertEquals(">0.9999", post[0][1]);
        // The corner at (1, 2) has residual -5 / sqrt(15 × 1/2 × 4/7), and its P is multiplied by
        // 6.
        assertEquals(new MyCommons().round(6 * pNorm(5 / Math.sqrt(15 * 2 / 7.0)), 4) + "", post[1][2]);
    }

    @Test
    public void shapiroWilkSortsItsInput() {
        // n = 3, {1, 2, 4}: W = (x3 - x1)^2 / 2 / SS = 4.5 / (42/9) = 0.96429, and
        // p = 6/pi (asin sqrt W - asin sqrt 3/4) = 0.6369.
        String[] sw = new MyNormalityTest().ShapiroWilk(new double[]{4, 1, 2});
        assertEquals("0.9643", sw[0]);
        assertEquals("0.6369", sw[1]);
        // [2]: normality not rejected.
        assertEquals("true", sw[2]);
    }

    @Test
    public void dAgostinoOnAFlatSampleTakesTheSignedCubeRoot() {
        // 18 zeros and 17 ones: excess kurtosis -2.12 drives the kurtosis term's base negative;
        // K2 = 0.159^2 + 98.946^2 = 9790.4251, as scipy's normaltest gives.
        double[] twoValued = new double[35];
        // Entries 0 to 17 stay 0, and the rest are 1.
        for (int i = 18; i < 35; i++) twoValued[i] = 1;
        String[] k2 = new MyNormalityTest().DAgostino(twoValued);
        // A real cube root of the negative base keeps its sign. Raising a negative base to the
        // power 1/3 would give NaN.
        assertEquals(9790.4251, d(k2[0]), 1e-4);
        assertEquals("false", k2[2]);
    }

    @Test
    public void distributionsAtTheEdgesOfTheirRange() {
        // No pair: the empty sum 0 is certain.
        assertEquals(1, new SignRank(0).density(0, false), 0);
        // Nothing lies below 0, so all of the exponential is above it.
        assertEquals(1, Exponential.cumulative(0, 2, false, false), 0);
        assertEquals(0, Exponential.cumulative(-1, 2, false, true), 0);
    }
}
