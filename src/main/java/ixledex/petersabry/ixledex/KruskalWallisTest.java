package ixledex.petersabry.ixledex;

import java.util.Arrays;

import jsc.datastructures.GroupedData;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.stat.ranking.NaNStrategy;
import org.apache.commons.math3.stat.ranking.NaturalRanking;
import org.apache.commons.math3.stat.ranking.TiesStrategy;
import org.apache.commons.math3.util.CombinatoricsUtils;

/**
 * Kruskal-Wallis test with the tie-corrected H. The exact p counts, over every way of sharing the
 * observed mid-ranks among groups of the observed sizes, those whose H is at least the observed
 * one; it is worked out only up to MAX_PARTITIONS ways, beyond which the chi-squared p is used.
 */
public class KruskalWallisTest {

    /**
     * The limit applies to the multinomial count N!/(n1!...nk!), since share visits every
     * assignment one by one.
     */
    private static final double MAX_PARTITIONS = 1000000;

    /** True when the p that getSP gives is the chi-squared approximation. */
    public boolean approxBool;

    private final double h;
    private final double approxP;
    private double exactP;

    private long partitions;
    private long extreme;

    /** Groups are labelled 0, 1, 2, ...; approx skips the exact p. */
    public KruskalWallisTest(GroupedData data, boolean approx) {
        double[] values = data.getData();
        int[] labels = data.getGroupIndices();
        int total = values.length;
        // Tied values get mid-ranks; NaNStrategy.FIXED leaves a NaN value as a NaN rank.
        double[] ranks = new NaturalRanking(NaNStrategy.FIXED, TiesStrategy.AVERAGE).rank(values);
        int size = 0;
        for (int label : labels) {
            // The group count comes from the largest label; an unused label gives an empty group,
            // which sumOfSquaresOverN skips.
            size = Math.max(size, label + 1);
        }
        int[] n = new int[size];
        double[] rankSums = new double[size];
        for (int i = 0; i < total; i++) {
            n[labels[i]]++;
            rankSums[labels[i]] += ranks[i];
        }
        // Sum of R^2/n over the groups, the only part of H that changes between assignments.
        double observed = sumOfSquaresOverN(rankSums, n);

        // Tie correction: 1 - sum(t^3 - t) / (N^3 - N) over the runs of equal values.
        double[] sorted = values.clone();
        Arrays.sort(sorted);
        double ties = 0;
        double t = 1;
        // The loop runs to i == total so that the last run is closed; a run of length 1 adds 0.
        for (int i = 1; i <= total; i++) {
            if (i < total && sorted[i] == sorted[i - 1]) {
                t++;
            } else {
                ties += t * t * t - t;
                t = 1;
            }
        }
        // When every value is equal, the correction is 0 and h is not finite.
        double correction = 1 - ties / ((double) total * total * total - total);
        h = (12.0 / (total * (total + 1.0)) * observed - 3 * (total + 1.0)) / correction;
        approxP = 1 - new ChiSquaredDistribution(data.getGroupCount() - 1).cumulativeProbability(h);

        // Example: sizes 5, 5, 5 give C(15,5) C(10,5) C(5,5) = 3003 * 252 = 756756 ways, under the
        // limit.
        double ways = 1;
        int left = total;
        for (int groupSize : n) {
            ways *= CombinatoricsUtils.binomialCoefficientDouble(left, groupSize);
            left -= groupSize;
        }
        approxBool = approx || ways > MAX_PARTITIONS;
        if (!approxBool) {
            // Rank sums are exact in doubles (multiples of 0.5); the tolerance only absorbs the
            // rounding of the divisions.
            share(0, ranks, n.clone(), new double[size], n, observed * (1 - 1e-12));
            // Tied ranks swapped between groups count as separate ways, just as distinct values
            // would.
            exactP = (double) extreme / partitions;
        }
    }

    private void share(int i, double[] ranks, int[] room, double[] sums, int[] n, double observed) {
        if (i == ranks.length) {
            partitions++;
            // With N and the ties fixed, H rises with sum R^2/n, so comparing that sum is enough.
            if (sumOfSquaresOverN(sums, n) >= observed) {
                extreme++;
            }
            return;
        }
        // Each rank goes to any group with room left, and the state is restored after each branch.
        // room counts down from a copy of n, so n still holds the sizes.
        for (int g = 0; g < room.length; g++) {
            if (room[g] > 0) {
                room[g]--;
                sums[g] += ranks[i];
                share(i + 1, ranks, room, sums, n, observed);
                sums[g] -= ranks[i];
                room[g]++;
            }
        }
    }

    private static double sumOfSquaresOverN(double[] rankSums, int[] n) {
        double s = 0;
        for (int g = 0; g < n.length; g++) {
            if (n[g] > 0) {
                s += rankSums[g] * rankSums[g] / n[g];
            }
        }
        return s;
    }

    /** The tie-corrected H. */
    public double getTestStatistic() {
        return h;
    }

    /** The exact p, or the chi-squared one when approxBool is set. */
    public double getSP() {
        return approxBool ? approxP : exactP;
    }

    /** Upper tail of chi-squared with k - 1 degrees of freedom at H. */
    public double getApproxP() {
        return approxP;
    }
}
