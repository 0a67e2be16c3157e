// Stands in for jsc.relatedsamples.FriedmanTest (Java Statistical Classes, not served by any
// registry). Computes for real the tie-corrected Friedman statistic, ranking within each subject.
package jsc.relatedsamples;

import java.util.Arrays;

import jsc.datastructures.MatchedData;

public class FriedmanTest {

    private final double statistic;

    /**
     * tolerance: values of one subject within this distance of each other are ranked as ties.
     * exact: whether an exact p is wanted; only the statistic is computed here, and the caller
     * (passing false) takes the chi-squared p itself.
     */
    public FriedmanTest(MatchedData matchedData, double tolerance, boolean exact) {
        double[][] x = matchedData.getData();
        int n = x.length;
        int k = x[0].length;
        double[] rankSums = new double[k];
        double ties = 0;
        for (int i = 0; i < n; i++) {
            Integer[] order = new Integer[k];
            for (int j = 0; j < k; j++) {
                order[j] = j;
            }
            final double[] row = x[i];
            Arrays.sort(order, (a, b) -> Double.compare(row[a], row[b]));
            int start = 0;
            while (start < k) {
                int end = start + 1;
                while (end < k && row[order[end]] - row[order[start]] <= tolerance) {
                    end++;
                }
                // Positions start..end-1 share the mid-rank.
                double midRank = (start + 1 + end) / 2.0;
                for (int p = start; p < end; p++) {
                    rankSums[order[p]] += midRank;
                }
                double t = end - start;
                ties += t * t * t - t;
                start = end;
            }
        }
        double sumRankSquares = 0;
        for (double r : rankSums) {
            sumRankSquares += r * r;
        }
        double chi = 12.0 / (n * k * (k + 1.0)) * sumRankSquares - 3.0 * n * (k + 1);
        statistic = chi / (1 - ties / (n * k * (k * k - 1.0)));
    }

    public double getTestStatistic() {
        return statistic;
    }
}
