package ixledex.petersabry.ixledex;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.stat.ranking.NaNStrategy;
import org.apache.commons.math3.stat.ranking.NaturalRanking;
import org.apache.commons.math3.stat.ranking.TiesStrategy;

/**
 * Wilcoxon signed rank test of paired samples whose tied pairs were already removed. The ranks of
 * the absolute differences use mid-ranks for ties.
 */
public class WilcoxonSignedRankTest {

    /** The smaller of W+ and W-, the sums of the ranks of the positive and negative differences. */
    public double wilcoxonSignedRank(double[] x, double[] y) {
        double[] d = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            // Only the magnitudes are ranked; the sign comes from comparing x and y below.
            d[i] = Math.abs(x[i] - y[i]);
        }
        double[] ranks = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE).rank(d);
        double wPlus = 0;
        double wMinus = 0;
        for (int i = 0; i < x.length; i++) {
            // A zero difference would fall into W-, which is why tied pairs must be removed first.
            if (x[i] > y[i]) {
                wPlus += ranks[i];
            } else {
                wMinus += ranks[i];
            }
        }
        // Example: differences 1, -2, 3 rank 1, 2, 3, so W+ = 4, W- = 2 and 2 is returned.
        return Math.min(wPlus, wMinus);
    }

    /**
     * Returns {two-sided p, 1 when that p is exact and 0 when it is approximate}. The p is exact,
     * from SignRank, when exactPValue is set and there are at most 30 pairs; otherwise it is the
     * normal approximation, with a 0.5 continuity correction when OptionsActivity.continuity is set.
     */
    public double[] wilcoxonSignedRankTest(double[] x, double[] y, boolean exactPValue) {
        int n = x.length;
        double w = wilcoxonSignedRank(x, y);
        if (exactPValue && n <= 30) {
            // Doubles the lower tail at the smaller W; capped at 1, since W can sit at the centre.
            double p = 2 * new SignRank(n).cumulative(w, true, false);
            return new double[]{Math.min(1, p), 1};
        }
        double mean = n * (n + 1) / 4.0;
        // The untied variance n(n+1)(2n+1)/24, with no adjustment for ties.
        double sd = Math.sqrt(n * (n + 1) * (2 * n + 1) / 24.0);
        double correction = OptionsActivity.continuity ? 0.5 : 0;
        double p = 2 * new NormalDistribution().cumulativeProbability(-(Math.abs(w - mean) - correction) / sd);
        return new double[]{Math.min(1, p), 0};
    }

    /**
     * Critical W for n nonzero pairs at the 0.05 or 0.01 level, from MyWilcoxon's tables, which
     * start at n = 6. Outside them it returns -1, which no W reaches.
     */
    public double getCriticalValue(int n, double p) {
        MyWilcoxon tables = new MyWilcoxon();
        // Any p other than exactly 0.01 or 0.05 finds no table.
        int[] table = p == 0.01 ? tables.TABLE_1 : p == 0.05 ? tables.TABLE_5 : null;
        if (table == null || n < 6 || n - 6 >= table.length) {
            return -1;
        }
        // Index 0 is n = 6.
        return table[n - 6];
    }
}
