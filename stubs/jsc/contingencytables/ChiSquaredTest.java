// Stands in for jsc.contingencytables.ChiSquaredTest (Java Statistical Classes, not served by any
// registry). Computes for real the expected frequencies of the chi-squared test of independence.
package jsc.contingencytables;

public class ChiSquaredTest {

    private final double[][] expected;

    public ChiSquaredTest(ContingencyTable table) {
        int[][] f = table.getFrequencies();
        double[] rowTotals = new double[f.length];
        double[] colTotals = new double[f[0].length];
        double n = 0;
        for (int i = 0; i < f.length; i++) {
            for (int j = 0; j < f[0].length; j++) {
                rowTotals[i] += f[i][j];
                colTotals[j] += f[i][j];
                n += f[i][j];
            }
        }
        expected = new double[f.length][f[0].length];
        for (int i = 0; i < f.length; i++) {
            for (int j = 0; j < f[0].length; j++) {
                expected[i][j] = rowTotals[i] * colTotals[j] / n;
            }
        }
    }

    /** Row total times column total over the grand total, for each cell. */
    public double[][] getExpectedFrequencies() {
        return expected;
    }
}
