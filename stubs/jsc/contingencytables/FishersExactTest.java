// Stands in for jsc.contingencytables.FishersExactTest (Java Statistical Classes, not served by any
// registry). Computes for real the two-sided p value from jdistlib's hypergeometric density.
package jsc.contingencytables;

import net.sourceforge.jdistlib.HyperGeometric;

public class FishersExactTest {

    private final double sp;

    public FishersExactTest(ContingencyTable2x2 table) {
        int[][] f = table.getFrequencies();
        // With the margins fixed, f[0][0] is hypergeometric: m = column 1 total, n = column 2
        // total, k = row 1 total.
        double m = f[0][0] + f[1][0];
        double n = f[0][1] + f[1][1];
        double k = f[0][0] + f[0][1];
        double observed = HyperGeometric.density(f[0][0], m, n, k, false);
        // Tables as likely as the observed one, up to a small relative tolerance, count as ties.
        double limit = observed * (1 + 1e-7);
        double p = 0;
        for (int x = (int) Math.max(0, k - n); x <= Math.min(k, m); x++) {
            double px = HyperGeometric.density(x, m, n, k, false);
            if (px <= limit) {
                p += px;
            }
        }
        sp = Math.min(1, p);
    }

    /** Two-sided p: the sum of the probabilities of all tables no more likely than the observed. */
    public double getSP() {
        return sp;
    }
}
