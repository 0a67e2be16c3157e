// Stands in for jsc.contingencytables.McNemarTest (Java Statistical Classes, not served by any
// registry). Computes for real McNemar's chi-squared statistic on 1 df and its p value.
package jsc.contingencytables;

import jsc.distributions.ChiSquared;

public class McNemarTest {

    private final double statistic;

    public McNemarTest(ContingencyTable2x2 table, boolean continuityCorrection) {
        int[][] f = table.getFrequencies();
        double b = f[0][1];
        double c = f[1][0];
        double d = Math.abs(b - c);
        if (continuityCorrection) {
            d = d - 1;
        }
        statistic = d * d / (b + c);
    }

    public double getTestStatistic() {
        return statistic;
    }

    public double getSP() {
        return ChiSquared.upperTailProb(statistic, 1);
    }
}
