package ixledex.petersabry.ixledex;

import net.sourceforge.jdistlib.Wilcoxon;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.stat.ranking.NaNStrategy;
import org.apache.commons.math3.stat.ranking.NaturalRanking;
import org.apache.commons.math3.stat.ranking.TiesStrategy;

/**
 * Mann-Whitney U test of two groups, with mid-ranks for ties. Samples of at most 20 each are
 * judged by the exact critical U; larger ones by the normal approximation.
 */
public class MannWhitneyUTestIxledex {

    private final double[][] groups = new double[2][];

    /** Sets the values of group 0 or group 1. */
    public void addAll(double[] values, int group) {
        // The array is kept as given. Both groups must be set before calcU or testing is called.
        groups[group] = values;
    }

    /** The smaller of U1 and U2. */
    public double calcU() {
        double[] x = groups[0];
        double[] ranks = ranks(x, groups[1]);
        double r1 = 0;
        for (int i = 0; i < x.length; i++) {
            r1 += ranks[i];
        }
        // U1 = R1 - n1(n1+1)/2 and U1 + U2 = n1 n2. Example: group 0 holding ranks 1, 2, 3 gives
        // U1 = 0.
        double u1 = r1 - x.length * (x.length + 1) / 2.0;
        return Math.min(u1, (double) x.length * groups[1].length - u1);
    }

    /** True when the two groups differ at the two-sided level alpha. */
    public boolean testing(double alpha, double continuity) {
        double[] x = groups[0];
        double[] y = groups[1];
        if (x.length <= 20 && y.length <= 20) {
            // A critical U of -1 means no U rejects at this alpha.
            return calcU() <= getCriticalUValueFromTable(x.length, y.length, alpha);
        }
        return calcP(x, y, calcU(), continuity) < alpha;
    }

    /**
     * Two-sided p of U by the normal approximation, with the continuity correction given (0.5 or
     * 0). The variance is that of a rank sum over all permutations of the mid-ranks, so ties lower
     * it.
     */
    public double calcP(double[] x, double[] y, double U, double continuity) {
        double n1 = x.length;
        double n2 = y.length;
        double n = n1 + n2;
        double[] ranks = ranks(x, y);
        double ss = 0;
        for (double r : ranks) {
            // Without ties this sum is n(n^2-1)/12, which turns the variance into the usual n1 n2
            // (n+1)/12.
            ss += (r - (n + 1) / 2) * (r - (n + 1) / 2);
        }
        double sd = Math.sqrt(n1 * n2 * ss / (n * (n - 1)));
        double z = (Math.abs(U - n1 * n2 / 2) - continuity) / sd;
        // Capped at 1, because the continuity correction can push z below 0.
        return Math.min(1, 2 * new NormalDistribution().cumulativeProbability(-z));
    }

    /**
     * Largest U whose two-sided exact p is at most alpha, or -1 when there is none. Beyond 20 in
     * a group it gives the normal approximation's critical U instead.
     */
    public double getCriticalUValueFromTable(int n1, int n2, double alpha) {
        if (n1 <= 20 && n2 <= 20) {
            Wilcoxon u = new Wilcoxon(n1, n2);
            int critical = -1;
            // Lower-tail, non-log probabilities; the loop steps up while P(U <= critical+1) stays
            // within alpha/2.
            while (u.cumulative(critical + 1, true, false) <= alpha / 2) {
                critical++;
            }
            return critical;
        }
        double z = new NormalDistribution().inverseCumulativeProbability(1 - alpha / 2);
        // Uses the untied variance n1 n2 (n1+n2+1)/12, rounded down.
        return Math.floor(n1 * (double) n2 / 2 - z * Math.sqrt(n1 * (double) n2 * (n1 + n2 + 1) / 12));
    }

    private static double[] ranks(double[] x, double[] y) {
        double[] all = new double[x.length + y.length];
        System.arraycopy(x, 0, all, 0, x.length);
        System.arraycopy(y, 0, all, x.length, y.length);
        return new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE).rank(all);
    }
}
