/*
 * Turns grouped samples into String tables for display: descriptive statistics, normality tests
 * and variance-homogeneity tests. Each method takes data with one group per row, plus n, the count
 * of leading values to use from each row, so rows may be longer than their counts. Every table
 * puts column headers in row 0 and row labels in column 0, and leaves cell 0,0 null. Statistics
 * fill the remaining cells, one column per group, or one per test in Var, and the normality and
 * homogeneity values arrive as strings from MyNormalityTest and MyVarianceHomogenity.
 */
package ixledex.petersabry.ixledex;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

public class MyDescriptive {

	/**
	 * Row numbers are fixed: rows 1 to 16 follow the order of the side labels, so adding a
	 * statistic means changing the row count, its index and the label list together. Statistics
	 * pass through MyCommons.round with three places, except the CI bounds and the interquartile
	 * range, which use two.
	 */
	public String[][] Desc(double[][] data, int[] n, String[] gpsList) {

        int x;
        String[][] descriptive = new String[17][n.length + 1];
        int decimals = 3;


        for (int j = 0; j < n.length; j++) {
            x = j + 1;
            // Only the first n[j] values are copied, so padding beyond the count never enters the
            // statistics.
            double[] effectiveData = new double[n[j]];
            for (int i = 0; i < n[j]; i++) {
                effectiveData[i] = data[j][i];
            }

            double nn = n[j];

            // Mean
            DescriptiveStatistics ds = new DescriptiveStatistics(effectiveData);
            descriptive[1][x] = new StringBuilder().append( new MyCommons().round(ds.getMean(),decimals)).append("").toString();

            // Geometric mean
            descriptive[2][x] = new StringBuilder().append( new MyCommons().round(ds.getGeometricMean(),decimals)).append("").toString();

            // Median
            descriptive[3][x] = new StringBuilder().append( new MyCommons().round(ds.getPercentile(50),decimals)).append("").toString();

            // Variance
            descriptive[4][x] = new StringBuilder().append( new MyCommons().round(ds.getVariance(),decimals)).append("").toString();

            // SD
            descriptive[5][x] = new StringBuilder().append( new MyCommons().round(ds.getStandardDeviation(),decimals)).append("").toString();

            // SEM
            descriptive[6][x] = new StringBuilder().append( new MyCommons().round(ds.getStandardDeviation() / Math.sqrt(nn),decimals)).append("").toString();

            // 95% CI of mean. A single value has no degrees of freedom for it: df is kept at 1 so
            // that the distribution can be built, and the row reads "N/A".
            TDistribution tdistribution = new TDistribution(Math.max(1, ds.getN() - 1));
            // The critical value is the negated 2.5% quantile of t with N - 1 degrees of freedom,
            // multiplied by the SEM after that has passed through round with four places; for
            // example N = 10 gives about 2.262 times the SEM.
            double errValue =  (-1 * tdistribution.inverseCumulativeProbability(0.025)) * new MyCommons().round(ds.getStandardDeviation() / Math.sqrt(nn),4);
            descriptive[7][x] = new StringBuilder().append( "(").append(new MyCommons().round(ds.getMean() - errValue,2)).append(") - (").append(new MyCommons().round(ds.getMean() + errValue,2)).append(")").toString();
            if (ds.getN() < 2) descriptive[7][x] = "N/A";

            // Minimum
            descriptive[8][x] = new StringBuilder().append( new MyCommons().round(ds.getMin(),decimals)).append("").toString();

            // Maximum
            descriptive[9][x] = new StringBuilder().append( new MyCommons().round(ds.getMax(),decimals)).append("").toString();

            // Range
            descriptive[10][x] = new StringBuilder().append( new MyCommons().round(ds.getMax() - ds.getMin(),decimals)).append("").toString();

            // Interquartile range
            descriptive[11][x] = new StringBuilder().append( new MyCommons().round(Math.abs(new MyCommons().round(ds.getPercentile(25),decimals) - new MyCommons().round(ds.getPercentile(75),decimals)),2)).append("").toString();

            // Skewness
            descriptive[12][x] = new StringBuilder().append( new MyCommons().round(ds.getSkewness(),decimals)).append("").toString();

            // Kurtosis
            descriptive[13][x] = new StringBuilder().append( new MyCommons().round(ds.getKurtosis(),decimals)).append("").toString();

            // Sum
            descriptive[14][x] = new StringBuilder().append( new MyCommons().round(ds.getSum(),decimals)).append("").toString();

            // Sum of squares
            descriptive[15][x] = new StringBuilder().append( new MyCommons().round(ds.getSumsq(),decimals)).append("").toString();

            // N
            descriptive[16][x] = new StringBuilder().append(ds.getN()).append("").toString();

        }

        String[] side = {"Mean", "Geometric mean", "Median", "Variance", "SD", "SEM",
                "95% CI of mean",
                "Minimum", "Maximum", "Range", "Interquartile range",
                "Skewness", "Kurtosis",
                "Sum", "Sum of squares", "N"};
        for (int i = 0; i < side.length; i++) {
            descriptive[i + 1][0] = side[i];
        }
        // Headers come from gpsList, so if it has fewer entries than n, the trailing header cells
        // stay null.
        for (int i = 0; i < gpsList.length; i++) {
            descriptive[0][i + 1] = gpsList[i];
        }
        return descriptive;
    }


    /**
     * Rows 1 and 5 are section-heading rows, left as empty strings in the group columns. Rows 2 to
     * 4 hold the D'Agostino statistic, p value and pass flag, and rows 6 to 8 hold the same three
     * for Shapiro-Wilk.
     */
    public String[][] Norm(double[][] data, int[] n, String[] gpsList) {

        int x;
        String pValue;
        String[][] descriptive = new String[9][n.length + 1];
        String na = "N/A";

        for (int j = 0; j < n.length; j++) {

            x = j + 1;
            double[] effectiveData = new double[n[j]];
            for (int i = 0; i < n[j]; i++) {
                effectiveData[i] = data[j][i];
            }
            descriptive[1][x] = "";
            //N>=8
            if (n[j] >= 8) {
                // D'Agostino omnibus test


                String[] DAgostino = new MyNormalityTest().DAgostino(effectiveData);
                descriptive[2][x] = DAgostino[0];
                pValue = DAgostino[1];
                // The p value string is parsed only to test the threshold: below 0.0001 the
                // display text replaces it, and otherwise the helper's own string is kept.
                if (MyCommons.parseDouble(pValue) < 0.0001) {
                    descriptive[3][x] = "<0.0001";
                } else {
                    descriptive[3][x] = DAgostino[1];
                }
                descriptive[4][x] = DAgostino[2];
            } else {
                descriptive[2][x] = na;
                descriptive[3][x] = na;
                descriptive[4][x] = na;
            }

            descriptive[5][x] = "";
            //N>=3
            if (n[j] >= 3) {

                String[] shapiroWilk = new MyNormalityTest().ShapiroWilk(effectiveData);
                descriptive[6][x] = shapiroWilk[0];
                pValue = shapiroWilk[1];

                if (MyCommons.parseDouble(pValue) < 0.0001) {
                    descriptive[7][x] = "<0.0001";
                } else {
                    descriptive[7][x] = shapiroWilk[1];
                }
                descriptive[8][x] = shapiroWilk[2];

            } else {
                descriptive[6][x] = na;
                descriptive[7][x] = na;
                descriptive[8][x] = na;
            }
        }

        String[] side = {"D'Agostino omnibus test", "K2", "P value", "Passed test",
                "Shapiro-Wilk test", "W", "P value", "Passed test"};
        for (int i = 0; i < side.length; i++) {
            descriptive[i + 1][0] = side[i];
        }
        for (int i = 0; i < gpsList.length; i++) {
            descriptive[0][i + 1] = gpsList[i];
        }
        return descriptive;
    }


    /**
     * Variance-homogeneity table with one column per test in testNames. The j passed to the helper
     * is the 1-based index into testNames, so reordering that array changes which test runs.
     */
    public String[][] Var(double[][] data, int[] n, String[] gpsList) {
        String[] testNames = {"F\ntest", "Absolute Levene\ntest", "Brown\u2013Forsythe\ntest", "Bartlett's\ntest", "Squared Levene\ntest"};
        // The size is fixed at 4 rows by 6 columns, that is a header plus three result rows and a
        // label column plus five tests, so it must grow along with testNames.
        String[][] descriptive = new String[4][6];
        String na = "N/A";

        int nn = n.length;
        String[] result = new String[3];
        for (int j = 1; j <= testNames.length; j++) {
            //N=1 or (N>2 AND F test)
            if ((nn == 1) || ((nn > 2) && (j == MyVarianceHomogenity.FTEST))) {
                result[0] = na;
                result[1] = na;
                result[2] = na;
            } else {

                result = MyVarianceHomogenity.varianceHomogenity(data, n, testNames, j);
            }
            descriptive[1][j] = result[0];
            descriptive[2][j] = result[1];
            descriptive[3][j] = result[2];
        }

        String[] side = {"Test statistic", "P value", "Passed test"};
        for (int i = 0; i < side.length; i++) {
            descriptive[i + 1][0] = side[i];
        }
        for (int i = 0; i < testNames.length; i++) {
            descriptive[0][i + 1] = testNames[i];
        }
        return descriptive;
    }

}
